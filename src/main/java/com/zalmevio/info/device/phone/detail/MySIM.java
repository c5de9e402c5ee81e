/*
 * Shows telephony and SIM details read from the system TelephonyManager on one screen: phone type,
 * device id, subscriber id, SIM serial number, SIM country code, operator code and name, and SIM
 * state. onCreate inflates the layout, starts an ad banner load, applies one font to the header,
 * labels and values, and then fills each value in its own try block so that one failing lookup
 * leaves the others intact. The device id is passed through getIMEI_id, which prefixes it
 * according to the phone type. Each row then gets a click listener that joins its label and value
 * as "label : value" and passes the result to showDialogFull for sharing or copying.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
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

public class MySIM extends Activity {

	/**
	 * Header view; onCreate sets its text to the SIM_Details string.
	 */
	private TextView txtinfoname;
	/**
	 * Font created once in onCreate and applied to the header and to every label and value view.
	 */
	Typeface mFace;

	/**
	 * Telephony service obtained in onCreate; every lookup below and getIMEI_id read from it, so
	 * it must be set before any value is filled.
	 */
	private TelephonyManager telephonyManager;

	/**
	 * Row containers for the eight entries; each one gets a click listener at the end of onCreate.
	 */
	private LinearLayout llPhone_type,llIMEI_MEID_AESN,llIMSI,llSIM_Card_Serial_Number,llSIM_card_country_ISO,llSIM_card_operator_code,llSIM_card_operator_name,llSIM_card_state;
	/**
	 * Label views whose layout text becomes the part before " : " in the shared string.
	 */
	private TextView lblPhone_type,lblIMEI_MEID_AESN,lblIMSI,lblSIM_Card_Serial_Number,lblSIM_card_country_ISO,lblSIM_card_operator_code,lblSIM_card_operator_name,lblSIM_card_state;
	/**
	 * Value views filled by onCreate; the listeners read their text back when a row is clicked.
	 */
	private TextView txtPhone_type,txtIMEI_MEID_AESN,txtIMSI,txtSIM_Card_Serial_Number,txtSIM_card_country_ISO,txtSIM_card_operator_code,txtSIM_card_operator_name,txtSIM_card_state;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All setup runs inside this try: an exception that escapes an inner block is logged here,
		// and every remaining step, including attaching the listeners, is skipped.
		try
		{
			setContentView(R.layout.my_sim);

			txtinfoname=(TextView)findViewById(R.id.txt_header);
			txtinfoname.setText(getString(R.string.SIM_Details));
			mFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cronus Round.otf");
			telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
			// Look up the AdView as a resource and load a request.
			AdView mAdView = (AdView) findViewById(R.id.ad_view);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			llPhone_type=(LinearLayout)findViewById(R.id.llPhone_type);
			llIMEI_MEID_AESN=(LinearLayout)findViewById(R.id.llIMEI_MEID_AESN);
			llIMSI=(LinearLayout)findViewById(R.id.llIMSI);
			llSIM_Card_Serial_Number=(LinearLayout)findViewById(R.id.llSIM_Card_Serial_Number);
			llSIM_card_country_ISO=(LinearLayout)findViewById(R.id.llSIM_card_country_ISO);
			llSIM_card_operator_code=(LinearLayout)findViewById(R.id.llSIM_card_operator_code);
			llSIM_card_operator_name=(LinearLayout)findViewById(R.id.llSIM_card_operator_name);
			llSIM_card_state=(LinearLayout)findViewById(R.id.llSIM_card_state);


			lblPhone_type=(TextView)findViewById(R.id.lblPhone_type);
			lblIMEI_MEID_AESN=(TextView)findViewById(R.id.lblIMEI_MEID_AESN);
			lblIMSI=(TextView)findViewById(R.id.lblIMSI);
			lblSIM_Card_Serial_Number=(TextView)findViewById(R.id.lblSIM_Card_Serial_Number);
			lblSIM_card_country_ISO=(TextView)findViewById(R.id.lblSIM_card_country_ISO);
			lblSIM_card_operator_code=(TextView)findViewById(R.id.lblSIM_card_operator_code);
			lblSIM_card_operator_name=(TextView)findViewById(R.id.lblSIM_card_operator_name);
			lblSIM_card_state=(TextView)findViewById(R.id.lblSIM_card_state);

			lblPhone_type.setTypeface(mFace);
			lblIMEI_MEID_AESN.setTypeface(mFace);
			lblIMSI.setTypeface(mFace);
			lblSIM_Card_Serial_Number.setTypeface(mFace);
			lblSIM_card_country_ISO.setTypeface(mFace);
			lblSIM_card_operator_code.setTypeface(mFace);
			lblSIM_card_operator_name.setTypeface(mFace);
			lblSIM_card_state.setTypeface(mFace);
			txtinfoname.setTypeface(mFace);

			txtPhone_type=(TextView)findViewById(R.id.txtPhone_type);
			txtIMEI_MEID_AESN=(TextView)findViewById(R.id.txtIMEI_MEID_AESN);
			txtIMSI=(TextView)findViewById(R.id.txtIMSI);
			txtSIM_Card_Serial_Number=(TextView)findViewById(R.id.txtSIM_Card_Serial_Number);
			txtSIM_card_country_ISO=(TextView)findViewById(R.id.txtSIM_card_country_ISO);
			txtSIM_card_operator_code=(TextView)findViewById(R.id.txtSIM_card_operator_code);
			txtSIM_card_operator_name=(TextView)findViewById(R.id.txtSIM_card_operator_name);
			txtSIM_card_state=(TextView)findViewById(R.id.txtSIM_card_state);


			txtPhone_type.setTypeface(mFace);
			txtIMEI_MEID_AESN.setTypeface(mFace);
			txtIMSI.setTypeface(mFace);
			txtSIM_Card_Serial_Number.setTypeface(mFace);
			txtSIM_card_country_ISO.setTypeface(mFace);
			txtSIM_card_operator_code.setTypeface(mFace);
			txtSIM_card_operator_name.setTypeface(mFace);
			txtSIM_card_state.setTypeface(mFace);

			// get SIM Country Code:
			try
			{
				// getSimCountryIso gives the two-letter ISO country code of the SIM provider; an
				// empty result shows not_available.
				String sim_country_ISO = telephonyManager.getSimCountryIso();
				Log.e("sim_country_ISO", ""+sim_country_ISO);
				if(sim_country_ISO.equalsIgnoreCase(""))
					txtSIM_card_country_ISO.setText(getResources().getString(R.string.not_available));
				else if(sim_country_ISO != null){
					txtSIM_card_country_ISO.setText(sim_country_ISO);}else{
						txtSIM_card_country_ISO.setText(getResources().getString(R.string.not_available));
					}
			}
			catch(Exception e)
			{
				Log.e("getSimCountryIso", ""+e.toString());
			}
			//get SIM Operator: 
			try
			{
				// getSimOperator gives the SIM provider's MCC followed by its MNC as one digit
				// string of five or six digits, e.g. MCC 123 and MNC 45 give "12345"; an empty
				// result shows not_available.
				String sim_operator = telephonyManager.getSimOperator();
				Log.e("getSimOperator", ""+sim_operator);
				if(sim_operator.equalsIgnoreCase("")){
					txtSIM_card_operator_code.setText(getResources().getString(R.string.not_available));
				}else if(sim_operator != null){
					txtSIM_card_operator_code.setText(sim_operator);}else{
						txtSIM_card_operator_code.setText(getResources().getString(R.string.not_available));
					}
			}
			catch(Exception e)
			{
				Log.e("getSimOperator", ""+e.toString());
			}
			try
			{
				// Service-provider name held for the SIM; an empty result shows not_available.
				String sim_operator_name = telephonyManager.getSimOperatorName();
				Log.e("sim_getSimOperatorName", ""+sim_operator_name);
				if(sim_operator_name.equalsIgnoreCase("")){
					txtSIM_card_operator_name.setText(getResources().getString(R.string.not_available));
				}else if(sim_operator_name != null){
					txtSIM_card_operator_name.setText(sim_operator_name);}else{
						txtSIM_card_operator_name.setText(getResources().getString(R.string.not_available));
					}
			}catch(Exception e){
				Log.e("sim_getSimOperatorName", ""+e.toString());
			}
			//phone type gsm, cdma.
			try
			{
				// Maps the radio type constant to a short label; any other value falls to default
				// and leaves the view with its layout text.
				int phone_type = telephonyManager.getPhoneType();
				Log.e("sim_getPhoneType", ""+phone_type);
				switch (phone_type) {
				case (TelephonyManager.PHONE_TYPE_CDMA):
					txtPhone_type.setText("CDMA");
					break;
				case (TelephonyManager.PHONE_TYPE_GSM):
					txtPhone_type.setText("GSM");
					break;
				case (TelephonyManager.PHONE_TYPE_NONE):
					txtPhone_type.setText("No phone");
					break;
				case (TelephonyManager.PHONE_TYPE_SIP):
					txtPhone_type.setText("SIP");
					break;
				default:
					break;
				}
			}catch(Exception e){
				Log.e("sim_getPhoneType", ""+e.toString());
			}
			try{
				// get SIM_card_state:
				int sim_state = telephonyManager.getSimState();
				Log.e("sim_getSimState", ""+sim_state);
				switch (sim_state) { 
				case (TelephonyManager.SIM_STATE_ABSENT):
					txtSIM_card_state.setText("no SIM card is available in the device");
					break;
				case (TelephonyManager.SIM_STATE_NETWORK_LOCKED):
					txtSIM_card_state.setText("Locked: requries a network PIN to unlock ");
					break;
				case (TelephonyManager.SIM_STATE_PIN_REQUIRED):
					txtSIM_card_state.setText(" Locked: requires the user's SIM PIN to unlock ");
					break;
				case (TelephonyManager.SIM_STATE_PUK_REQUIRED):
					txtSIM_card_state.setText("Locked: requires the user's SIM PUK to unlock ");
					break;
				case (TelephonyManager.SIM_STATE_READY):
					txtSIM_card_state.setText("Ready");
					break;
				case (TelephonyManager.SIM_STATE_UNKNOWN):
					txtSIM_card_state.setText("Unknown");
					break;
				default:
					break;
				}
			}catch(Exception e){
				Log.e("sim_getSimState", ""+e.toString());
			}
			try{
				// get IMEI_id:
				String imei_id = getIMEI_id(telephonyManager);
				if(imei_id != null){
					Log.e("IMEI", imei_id);
					txtIMEI_MEID_AESN.setText(imei_id);
				}else{
					txtIMEI_MEID_AESN.setText(getResources().getString(R.string.not_available));
				}
			}catch(Exception e)
			{
				Log.e("IMEI_id", e.toString());
				txtIMEI_MEID_AESN.setText(getResources().getString(R.string.not_available));
			}
			
			
			// get IMSI:
			try
			{
				// getSubscriberId returns the subscriber id, or null when it is unavailable; null
				// and any thrown exception both show not_available.
				String imsi = telephonyManager.getSubscriberId();
				if(imsi != null){
					Log.e("imsi", imsi);
					txtIMSI.setText(imsi);
				}else{
					txtIMSI.setText(getResources().getString(R.string.not_available));
				}
			}catch(Exception e){
				Log.e("imsi", e.toString());
				txtIMSI.setText(getResources().getString(R.string.not_available));
			}
			try{
				// get getSimSerialNumber:
				String simSerialNumber = telephonyManager.getSimSerialNumber();
				if(simSerialNumber != null){
					Log.e("getSimSerialNumber", simSerialNumber);
					txtSIM_Card_Serial_Number.setText(simSerialNumber);
				}else{
					txtSIM_Card_Serial_Number.setText(getResources().getString(R.string.not_available));
				}
			}catch(Exception e)
			{
				Log.e("getSimSerialNumber", e.toString());
				txtSIM_Card_Serial_Number.setText(getResources().getString(R.string.not_available));
			}
			
			
			// Label and value are read when the row is clicked, so what is on screen at that
			// moment is shared, including not_available or a state sentence; a label "A" with
			// value "B" yields "A : B".
			llPhone_type.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					String detail=txtPhone_type.getText().toString();
					String key=lblPhone_type.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			llIMEI_MEID_AESN.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					String detail=txtIMEI_MEID_AESN.getText().toString();
					String key=lblIMEI_MEID_AESN.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			
			llIMSI.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					String detail=txtIMSI.getText().toString();
					String key=lblIMSI.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			
			llSIM_Card_Serial_Number.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					String detail=txtSIM_Card_Serial_Number.getText().toString();
					String key=lblSIM_Card_Serial_Number.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			
			llSIM_card_country_ISO.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					String detail=txtSIM_card_country_ISO.getText().toString();
					String key=lblSIM_card_country_ISO.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			
			llSIM_card_operator_code.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					String detail=txtSIM_card_operator_code.getText().toString();
					String key=lblSIM_card_operator_code.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			
			llSIM_card_operator_name.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					String detail=txtSIM_card_operator_name.getText().toString();
					String key=lblSIM_card_operator_name.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
			
			llSIM_card_state.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					String detail=txtSIM_card_state.getText().toString();
					String key=lblSIM_card_state.getText().toString();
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
	 * Offers Share and Copy for the given text, and each button dismisses the dialog before
	 * acting. Share sends text/plain with a fixed subject through a chooser so the user picks the
	 * app.
	 */
	public void showDialogFull(final String detail) {

		final AlertDialog adialog = new AlertDialog.Builder(MySIM.this).create();
		adialog.setTitle("Select Option");
		adialog.setMessage("Share or Copy it");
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

		
		adialog.setButton(DialogInterface.BUTTON_POSITIVE, "Copy",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				adialog.dismiss();
				// The clipboard API is chosen by platform version: below Honeycomb the older text
				// clipboard takes the string directly; from Honeycomb on the text is wrapped in a
				// plain-text ClipData with a fixed label and set as the primary clip.
				if(Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB)
				{
					ClipboardManager oldClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					oldClipboard.setText(detail);
				}else{
					android.content.ClipboardManager clipboard = (android.content.ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText("Copied Text", detail);
					clipboard.setPrimaryClip(clip);
				}
			}
		});
		adialog.show();
	}

	/**
	 * Returns the device id prefixed by the phone type.
	 * 
	 * The IMEI stands for International Mobile Equipment Identity.
	 * ESN is an electronic serial number.
	 * MEID is a Mobile Equipment IDentifier. 
	 */
	String getIMEI_id(TelephonyManager tm) {

		String deviceid;

		// getDeviceId gives the IMEI on GSM phones and the MEID or ESN on CDMA phones; a null id
		// is replaced by the not_available string, so every branch below returns a non-null
		// string.
		deviceid = tm.getDeviceId();

		if ( null == deviceid ) {
			deviceid = getResources().getString( R.string.not_available );
		}
		// The phone type is read again here rather than passed in. GSM and CDMA use fixed
		// prefixes, e.g. GSM with id 12345 returns "GSM: IMEI=12345"; for NONE and any other type
		// the prefix is a string resource joined to the id with no separator added.
		switch (tm.getPhoneType()) {
		    case TelephonyManager.PHONE_TYPE_GSM:
		        return "GSM: IMEI="+deviceid;
		    case TelephonyManager.PHONE_TYPE_CDMA:
		        return "CDMA: MEID/ESN="+deviceid;
		    case TelephonyManager.PHONE_TYPE_NONE:
		    		return getResources().getString(R.string.NONE)+deviceid;
		    default:
		        return getResources().getString(R.string.UNKNOWN_ID)+deviceid;
		}
	}
}
