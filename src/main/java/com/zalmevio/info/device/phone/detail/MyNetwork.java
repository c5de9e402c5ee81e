/*
 * Shows five facts about the device's current network (connection type, operator name, country
 * code, roaming state and an IPv4 address) and lets the user share or copy any one of them.
 * onCreate binds every view, applies one font, loads an ad, and fills each value in its own try
 * block so that one failing lookup leaves only its own row unfilled. A click on a row reads that
 * row's label and value at that moment and passes "label : value" to showDialogFull, which offers
 * Share and Copy buttons. getIP_Address walks the network interfaces for the address row. The
 * values are read only once, in onCreate.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class MyNetwork extends Activity {

	private TextView txtinfoname;
	/**
	 * The one typeface loaded in onCreate and set on the header and on every label and value view.
	 */
	Typeface mFace;

	private TelephonyManager telephonyManager;
	private ConnectivityManager connectivityManager;

	/**
	 * Each row has three views: its layout is the click target, its label supplies the text before
	 * the colon and its value view supplies the text after it.
	 */
	private LinearLayout llConnection_Type,llNetwork_Operator,llNetwork_Country_ISO,llRoaming,llIP_Address;
	private TextView lblConnection_Type,lblNetwork_Operator,lblNetwork_Country_ISO,lblRoaming,lblIP_Address;
	private TextView txtConnection_Type,txtNetwork_Operator,txtNetwork_Country_ISO,txtRoaming,txtIP_Address;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An exception anywhere in setup that is not caught by an inner block is logged here, and
		// every step after it is skipped. For example, a missing view id stops the rows below it
		// from being filled and wired.
		try
		{
			setContentView(R.layout.my_network);

			txtinfoname=(TextView)findViewById(R.id.txt_header);
			txtinfoname.setText(getString(R.string.Network_Details));
			// createFromAsset throws if the font asset cannot be found, which sends control to the
			// outer catch before any row is bound.
			mFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cronus Round.otf");
			telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
			connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			// Look up the AdView as a resource and load a request.
			AdView mAdView = (AdView) findViewById(R.id.ad_view);
			AdRequest adRequest = new AdRequest.Builder().build();
			// The ad is requested with default settings before any row is looked up, so an
			// exception here leaves every row empty.
			mAdView.loadAd(adRequest);
			llConnection_Type=(LinearLayout)findViewById(R.id.llConnection_Type);
			llNetwork_Operator=(LinearLayout)findViewById(R.id.llNetwork_Operator);
			llNetwork_Country_ISO=(LinearLayout)findViewById(R.id.llNetwork_Country_ISO);
			llRoaming=(LinearLayout)findViewById(R.id.llRoaming);
			llIP_Address=(LinearLayout)findViewById(R.id.llIP_Address);

			lblConnection_Type=(TextView)findViewById(R.id.lblConnection_Type);
			lblNetwork_Operator=(TextView)findViewById(R.id.lblNetwork_Operator);
			lblNetwork_Country_ISO=(TextView)findViewById(R.id.lblNetwork_Country_ISO);
			lblRoaming=(TextView)findViewById(R.id.lblRoaming);
			lblIP_Address=(TextView)findViewById(R.id.lblIP_Address);

			lblConnection_Type.setTypeface(mFace);
			lblNetwork_Operator.setTypeface(mFace);
			lblNetwork_Country_ISO.setTypeface(mFace);
			lblRoaming.setTypeface(mFace);
			lblIP_Address.setTypeface(mFace);
			txtinfoname.setTypeface(mFace);

			txtConnection_Type=(TextView)findViewById(R.id.txtConnection_Type);
			txtNetwork_Operator=(TextView)findViewById(R.id.txtNetwork_Operator);
			txtNetwork_Country_ISO=(TextView)findViewById(R.id.txtNetwork_Country_ISO);
			txtRoaming=(TextView)findViewById(R.id.txtRoaming);
			txtIP_Address=(TextView)findViewById(R.id.txtIP_Address);

			txtConnection_Type.setTypeface(mFace);
			txtNetwork_Operator.setTypeface(mFace);
			txtNetwork_Country_ISO.setTypeface(mFace);
			txtRoaming.setTypeface(mFace);
			txtIP_Address.setTypeface(mFace);

			// get Connection Type: WIFI, MOBILE...
			try
			{
				// getActiveNetworkInfo returns null when there is no default network, and the row
				// then shows the not_available string. Otherwise it shows the type name, for
				// example "WIFI" or "MOBILE".
				NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
				if(networkInfo != null){
					Log.e("getTypeName", ""+networkInfo.getTypeName());
					txtConnection_Type.setText(networkInfo.getTypeName());
				}else{
					txtConnection_Type.setText(getResources().getString(R.string.not_available));
				}
			}
			catch(Exception e)
			{
				Log.e("getActiveNetworkInfo", ""+e.toString());
			}
			// get Network Operator:
			try
			{
				String network_operator = telephonyManager.getNetworkOperatorName();
				Log.e("getNetworkOperatorName", ""+network_operator);
				// An empty operator name is treated like null, so the row shows not_available
				// rather than a blank.
				if(network_operator != null && !network_operator.equalsIgnoreCase("")){
					txtNetwork_Operator.setText(network_operator);
				}else{
					txtNetwork_Operator.setText(getResources().getString(R.string.not_available));
				}
			}
			catch(Exception e)
			{
				Log.e("getNetworkOperatorName", ""+e.toString());
			}
			// get Network Country Code:
			try
			{
				String network_country_ISO = telephonyManager.getNetworkCountryIso();
				Log.e("getNetworkCountryIso", ""+network_country_ISO);
				// The country code is shown as returned, for example "us". Null or empty gives
				// not_available.
				if(network_country_ISO != null && !network_country_ISO.equalsIgnoreCase("")){
					txtNetwork_Country_ISO.setText(network_country_ISO);
				}else{
					txtNetwork_Country_ISO.setText(getResources().getString(R.string.not_available));
				}
			}
			catch(Exception e)
			{
				Log.e("getNetworkCountryIso", ""+e.toString());
			}
			// get Roaming:
			try
			{
				if(telephonyManager.isNetworkRoaming()){
					// "Yes" and "No" are literals rather than string resources, so they stay the
					// same in every locale.
					txtRoaming.setText("Yes");
				}else{
					txtRoaming.setText("No");
				}
			}catch(Exception e){
				Log.e("isNetworkRoaming", ""+e.toString());
			}
			// get IP Address:
			try
			{
				// A null result means no interface had a non-loopback IPv4 address. A
				// SocketException goes to the catch below and leaves the row's text as it was laid
				// out.
				String ip_address = getIP_Address();
				if(ip_address != null){
					Log.e("ip_address", ip_address);
					txtIP_Address.setText(ip_address);
				}else{
					txtIP_Address.setText(getResources().getString(R.string.not_available));
				}
			}catch(Exception e){
				Log.e("ip_address", e.toString());
			}

			// All five listeners follow the same pattern. The text is read when the user clicks,
			// not when the listener is created, so the dialog carries whatever the row shows at
			// that moment.
			llConnection_Type.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtConnection_Type.getText().toString();
					String key=lblConnection_Type.getText().toString();
					if(detail == null){
						detail="";
					}
					// The message is the label, " : " and the value. For example, a label
					// "Roaming" with value "No" gives "Roaming : No".
					showDialogFull(key+" : "+detail);
				}
			});
			llNetwork_Operator.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtNetwork_Operator.getText().toString();
					String key=lblNetwork_Operator.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			llNetwork_Country_ISO.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtNetwork_Country_ISO.getText().toString();
					String key=lblNetwork_Country_ISO.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			llRoaming.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtRoaming.getText().toString();
					String key=lblRoaming.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			llIP_Address.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtIP_Address.getText().toString();
					String key=lblIP_Address.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
		}
		catch(Exception e){
			Log.e("error",""+e.toString());
		}

	}

	/**
	 * detail is final so that both button listeners can capture it. The dialog is created first
	 * and each listener dismisses it by that reference before acting.
	 */
	public void showDialogFull(final String detail) {

		final AlertDialog adialog = new AlertDialog.Builder(MyNetwork.this).create();
		adialog.setTitle("Select Option");
		adialog.setMessage("Share or Copy it");
		// The neutral button shares the text. It sends plain text with a fixed subject through a
		// system chooser, so the user picks the receiving app each time.
		adialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Share",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				adialog.dismiss();
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Device Info");
				sendIntent.putExtra(Intent.EXTRA_TEXT, detail);
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});


		// The positive button copies detail to the clipboard and shows nothing afterwards.
		adialog.setButton(DialogInterface.BUTTON_POSITIVE, "Copy",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				adialog.dismiss();
				// Before Honeycomb only the android.text clipboard exists, and it takes a plain
				// string. From Honeycomb on, the android.content clipboard takes a ClipData.
				if(Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB)
				{
					ClipboardManager oldClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					oldClipboard.setText(detail);
				}else{
					android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
					// "Copied Text" is the clip's label. Only detail becomes the clip's text.
					ClipData clip = ClipData.newPlainText("Copied Text", detail);
					clipboard.setPrimaryClip(clip);
				}
			}
		});
		adialog.show();
	}

	/**
	 * Returns the first non-loopback IPv4 address of the device's network interfaces.
	 */
	String getIP_Address() throws SocketException {

		for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
				if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
					return address.getHostAddress();
				}
			}
		}
		// This is reached when no interface has a non-loopback IPv4 address, including when the
		// device has no interfaces at all.
		return null;
	}
}
