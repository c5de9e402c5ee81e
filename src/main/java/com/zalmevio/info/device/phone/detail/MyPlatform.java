/*
 * Shows four platform facts on one screen: the os.name, os.version and os.arch system properties
 * and the display name of the default charset, each in a value view beside a label in its own row.
 * onCreate inflates the layout, starts an ad banner load, applies one font to the header, labels
 * and values, fills the values, and then makes each row clickable. A row click joins that row's
 * label and value as "label : value" and hands the string to showDialogFull, which offers to share
 * it through a chooser or copy it to the clipboard.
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
import android.text.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.nio.charset.Charset;

public class MyPlatform extends Activity {

	TextView txtinfoname;
	/**
	 * Value views filled in onCreate; the click handlers read their text back, so a row shares
	 * whatever is on screen, including the not_available text.
	 */
	TextView txtSystem_OS,txtSystem_OS_Version,txtSystem_Encoding,txtSystem_architecture;
	/**
	 * Label views whose layout text becomes the part before " : " in the dialog string.
	 */
	TextView lblSystem_OS,lblSystem_OS_Version,lblSystem_Encoding,lblSystem_architecture;
	/**
	 * Row containers that receive the click listeners, so a tap anywhere on a row opens the dialog
	 * for that row.
	 */
	LinearLayout llSystem_OS,llSystem_OS_Version,llSystem_Encoding,llSystem_architecture;
	Typeface mFace ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All setup runs inside this try: if any step throws, the error is logged and every later
		// step, including attaching the click listeners, is skipped, leaving the screen partly
		// filled.
		try
		{
			setContentView(R.layout.my_platform);

			txtinfoname=(TextView)findViewById(R.id.txt_header);

			txtinfoname.setText(getString(R.string.Platform_Info));

			// Starts the banner's ad request; the ad loads on its own and the rest of setup does
			// not wait for it.
			AdView mAdView = (AdView) findViewById(R.id.ad_view);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			llSystem_OS=(LinearLayout)findViewById(R.id.llSystem_OS);
			llSystem_OS_Version=(LinearLayout)findViewById(R.id.llSystem_OS_Version);
			llSystem_Encoding=(LinearLayout)findViewById(R.id.llSystem_Encoding);
			llSystem_architecture=(LinearLayout)findViewById(R.id.llSystem_architecture);

			lblSystem_OS=(TextView)findViewById(R.id.lblSystem_OS);
			lblSystem_OS_Version=(TextView)findViewById(R.id.lblSystem_OS_Version);
			lblSystem_Encoding=(TextView)findViewById(R.id.lblSystem_Encoding);
			lblSystem_architecture=(TextView)findViewById(R.id.lblSystem_architecture);

			// One font is created from the app assets and shared by all styled views; if it cannot
			// be created, the outer catch is reached before any value is shown.
			mFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cronus Round.otf");
			lblSystem_OS.setTypeface(mFace);
			lblSystem_OS_Version.setTypeface(mFace);
			lblSystem_Encoding.setTypeface(mFace);
			lblSystem_architecture.setTypeface(mFace);
			lblSystem_OS.setTypeface(mFace);
			txtinfoname.setTypeface(mFace);

			txtSystem_OS=(TextView)findViewById(R.id.txtSystem_OS);
			txtSystem_OS_Version=(TextView)findViewById(R.id.txtSystem_OS_Version);
			txtSystem_Encoding=(TextView)findViewById(R.id.txtSystem_Encoding);
			txtSystem_architecture=(TextView)findViewById(R.id.txtSystem_architecture);
			txtSystem_OS.setTypeface(mFace);
			txtSystem_OS_Version.setTypeface(mFace);
			txtSystem_Encoding.setTypeface(mFace);
			txtSystem_architecture.setTypeface(mFace);
			// Each value is fetched in its own try, so one failing lookup leaves only its own view
			// unset while the others still fill.
			String kernel_OS_name, kernel_OS_Version,System_architecture,System_code;

			// get kernel osname:
			try {
				// A null property shows the not_available string instead; a non-null value is
				// logged before it is displayed.
				kernel_OS_name = System.getProperty("os.name");
				if (kernel_OS_name != null) {
					Log.e("System name", "" + kernel_OS_name);
					txtSystem_OS.setText(kernel_OS_name);
				} else {
					txtSystem_OS.setText(getResources().getString(R.string.not_available));
				}
			} catch (Exception e) {
				Log.e("kernel_OS_name", "" + e.toString());
			}

			// get kernel version:
			try {
				kernel_OS_Version = System.getProperty("os.version");
				if (kernel_OS_Version != null) {
					Log.e("System Version", "" + kernel_OS_Version);
					txtSystem_OS_Version.setText(kernel_OS_Version);
				} else {
					txtSystem_OS_Version.setText(getResources().getString(R.string.not_available));
				}
			} catch (Exception e) {
				Log.e("kernel_OS_Version", "" + e.toString());
			}
			// get architecture:
			try {
				System_architecture = System.getProperty("os.arch");
				if (System_architecture != null) {
					Log.e("System os_arch", "" + System_architecture);
					txtSystem_architecture.setText(System_architecture);
				} else {
					txtSystem_architecture.setText(getResources().getString(R.string.not_available));
				}
			} catch (Exception e) {
				Log.e("os_arch", "" + e.toString());
			}
			try {
				//System code
				Charset defaultCharset = Charset.defaultCharset();
				// The charset's display name is shown as is, e.g. a UTF-8 default appears as
				// "UTF-8".
				System_code=defaultCharset.displayName();
				if (System_code != null) {
					Log.e("System_code", "" + System_code);
					txtSystem_Encoding.setText(System_code);
				} else {
					txtSystem_Encoding.setText(getResources().getString(R.string.not_available));
				}
			} catch (Exception e) {
				Log.e("System_code", "" + e.toString());
			}
			// Label and value are read when the row is clicked, not at setup, so the current text
			// is shared; a label reading "A" with value "B" produces "A : B".
			llSystem_OS.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtSystem_OS.getText().toString();
					String key=lblSystem_OS.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});

			llSystem_OS_Version.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtSystem_OS_Version.getText().toString();
					String key=lblSystem_OS_Version.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});

			llSystem_Encoding.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtSystem_Encoding.getText().toString();
					String key=lblSystem_Encoding.getText().toString();
					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});

			llSystem_architecture.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					String detail=txtSystem_architecture.getText().toString();
					String key=lblSystem_architecture.getText().toString();

					if(detail == null){
						detail="";
					}
					showDialogFull(key+" : "+detail);
				}
			});
		}
		catch(Exception e){
			Log.e("error",""+e.toString());}
	}

	/**
	 * Both buttons dismiss the dialog before acting. Share sends the text as text/plain with a
	 * fixed subject through a chooser so the user picks the target app; Copy puts it on the
	 * clipboard.
	 */
	public void showDialogFull(final String detail) {

		final AlertDialog adialog = new AlertDialog.Builder(MyPlatform.this).create();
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
				// Below Honeycomb the older android.text clipboard takes the string directly; from
				// Honeycomb on the text is wrapped in a plain-text ClipData with a fixed label and
				// set as the primary clip.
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
}
