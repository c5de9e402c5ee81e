/*
 * Shows a screen of device facts: manufacturer, model, OS release, SDK level, Android ID,
 * telephony device ID, and screen size and density. Each fact sits in a value view beside a
 * caption view inside a tappable row. onCreate inflates the layout, starts a banner ad load, looks
 * up every view, applies one asset font, fills each value in its own try block, and then wires
 * each row's click to showDialogFull. Manufacturer and model pass through capitalize, and the
 * model shown has the manufacturer prefix split off. Tapping a row offers the caption and value as
 * one "caption : value" string to share or copy.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MyDevice extends Activity{
	/**
	 * Each fact has a txt view holding the value and a lbl view holding its caption. The click
	 * handlers read both back at tap time to build the dialog text.
	 */
	TextView txtManufacturer,txtinfoname,lblManufacturer;
	TextView txtModel,lblModel;
	TextView txtDevice_ID,lblDevice_ID;
	TextView txtAndroid_ID,lblAndroid_ID;
	TextView txtOS_Version,lblOS_Version;
	TextView txtsdk_Version,lblsdk_Version;
	TextView txtScreen_Resolution,lblScreen_Resolution;
	TextView txtScreen_Density,lblScreen_Density;
	/**
	 * Row containers. Each gets a click listener at the end of onCreate, so tapping anywhere in a
	 * row opens the share/copy dialog for that fact.
	 */
	LinearLayout llAndroid_ID,llDevice_ID,llManufacturer,llModel,llOS_Version,llsdk_Version,llScreen_Resolution,llScreen_Density;
	/**
	 * One font loaded from the app's assets and shared by every caption, value and the header.
	 */
	Typeface mFace;
    TelephonyManager telephonyManager;  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception not caught by the inner blocks, such as a missing view or font asset, jumps
        // to the log at the end and skips every later step, including the click listeners.
        try{
        setContentView(R.layout.my_device);
        
        txtinfoname=(TextView)findViewById(R.id.txt_header);
        
        // The ad request uses default settings and is issued before any value is filled in.
        AdView adView=(AdView)this.findViewById(R.id.ad_view);
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
        
        txtManufacturer = (TextView)findViewById(R.id.txtManufacturer);
        txtModel = (TextView)findViewById(R.id.txtModel);
        txtDevice_ID = (TextView)findViewById(R.id.txtDevice_ID);
        txtAndroid_ID = (TextView)findViewById(R.id.txtAndroid_ID);
        txtOS_Version = (TextView)findViewById(R.id.txtOS_Version);
        txtsdk_Version = (TextView)findViewById(R.id.txtsdk_Version);
        txtScreen_Resolution = (TextView)findViewById(R.id.txtScreen_Resolution);
        txtScreen_Density = (TextView)findViewById(R.id.txtScreen_Density);
        mFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cronus Round.otf");
        txtManufacturer.setTypeface(mFace);
        txtModel.setTypeface(mFace);
        txtDevice_ID.setTypeface(mFace);
        txtAndroid_ID.setTypeface(mFace);
        txtOS_Version.setTypeface(mFace);
        txtsdk_Version.setTypeface(mFace);
        txtScreen_Resolution.setTypeface(mFace);
        txtScreen_Density.setTypeface(mFace);
        txtManufacturer.setTypeface(mFace);
        
        lblAndroid_ID = (TextView)findViewById(R.id.lblAndroid_ID);
        lblDevice_ID = (TextView)findViewById(R.id.lblDevice_ID);
        lblManufacturer = (TextView)findViewById(R.id.lblManufacturer);
        lblModel = (TextView)findViewById(R.id.lblModel);
        lblOS_Version = (TextView)findViewById(R.id.lblOS_Version);
        lblsdk_Version = (TextView)findViewById(R.id.lblsdk_Version);
        lblScreen_Resolution = (TextView)findViewById(R.id.lblScreen_Resolution);
        lblScreen_Density = (TextView)findViewById(R.id.lblScreen_Density);
        
        lblAndroid_ID.setTypeface(mFace);
        lblDevice_ID.setTypeface(mFace);
        lblManufacturer.setTypeface(mFace);
        lblModel.setTypeface(mFace);
        lblOS_Version.setTypeface(mFace);
        lblsdk_Version.setTypeface(mFace);
        lblScreen_Resolution.setTypeface(mFace);
        lblScreen_Density.setTypeface(mFace);
        txtinfoname.setTypeface(mFace);
   
        
        llAndroid_ID = (LinearLayout)findViewById(R.id.llAndroid_ID);
        llDevice_ID = (LinearLayout)findViewById(R.id.llDevice_ID);
        llManufacturer = (LinearLayout)findViewById(R.id.llManufacturer);
        llModel = (LinearLayout)findViewById(R.id.llModel);
        llOS_Version = (LinearLayout)findViewById(R.id.llOS_Version);
        llsdk_Version = (LinearLayout)findViewById(R.id.llsdk_Version);
        llScreen_Resolution = (LinearLayout)findViewById(R.id.llScreen_Resolution);
        llScreen_Density = (LinearLayout)findViewById(R.id.llScreen_Density);
        
        
        txtinfoname.setText(getString(R.string.Device_Info));
        // Stored in a field and used only by the device-ID block further down.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); 
        
        // Each fact has its own try block, so a failure in one leaves that value view with its
        // layout text while the remaining facts are still filled.
        try{
        	String manufacture = getDevice_MANUFACTURER();
        	if(manufacture != null)
	        {
	            String model = getDevice_MODEL();
	            // model name without the leading manufacturer
	            String[] modelParts = model.split(manufacture+" ", model.length());
	            // With Build.MANUFACTURER "samsung" and Build.MODEL "SM-G960F", getDevice_MODEL
	            // returns "Samsung SM-G960F", and splitting on "Samsung " gives "" and "SM-G960F",
	            // so the second part is shown. If the separator is not found, split returns one
	            // element and the full model string is kept.
	            String modelProper = modelParts.length > 1 ? modelParts[1] : model;
	            txtManufacturer.setText(manufacture);
	            if(modelProper!= null)
	            {
	            	txtModel.setText(modelProper);
	            }
	            else
	            	txtModel.setText(getResources().getString(R.string.not_available));
	         }
	         else
	         {
	         	txtManufacturer.setText(getResources().getString(R.string.not_available));
	         }
        }catch(Exception ex){}	
        
        try{
        	String os_version = Build.VERSION.RELEASE;
			if(os_version != null)
			{
				txtOS_Version.setText(os_version);
			}
			else
			{
				txtOS_Version.setText(getResources().getString(R.string.not_available));
			}
		}catch(Exception ex){}
        	      
        
        try{
			int sdk_version = Build.VERSION.SDK_INT;
			// SDK_INT is a primitive int, so zero is the value treated as unknown; a level of 28
			// is shown as "28".
			if(sdk_version != 0)
			{
				txtsdk_Version.setText(sdk_version+"");
			}
			else
			{
				txtsdk_Version.setText(getResources().getString(R.string.not_available));
			}
        }catch(Exception ex)
        {}
        
       try{
	        // Reads Settings.Secure.ANDROID_ID through the base context's content resolver; a null
	        // result shows the not-available string.
	        String androidId = Settings.Secure.getString(this.getBaseContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
	        if(androidId != null)
	        {
	        	txtAndroid_ID.setText(androidId);
	        }
	        else
	        {
	        	txtAndroid_ID.setText(getResources().getString(R.string.not_available));
	        }
        }catch(Exception ex){}
        
        
        // Unlike the blocks above, this catch also writes the not-available text, so a throwing
        // getDeviceId call still leaves a readable value.
        try{
	        String IMEI = telephonyManager.getDeviceId();
	        if(IMEI != null)
	        {
	        	txtDevice_ID.setText(IMEI);
	        }
	        else
	        {
	        	txtDevice_ID.setText(getResources().getString(R.string.not_available));
	        }
	      }catch(Exception ex){
	        	txtDevice_ID.setText(getResources().getString(R.string.not_available));
	      }
        
        
        try{
        	// getMetrics fills the passed object in place. Width 1080, height 1920 and densityDpi
        	// 480 give "1080 x 1920 px" and "480 dpi".
        	DisplayMetrics metrics=new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            int density = metrics.densityDpi;
            
            txtScreen_Resolution.setText(width+" x "+height+" px");
            txtScreen_Density.setText(density+ " dpi");
        }catch(Exception ex)
        {}
        // Each row listener reads the caption and value back from the views when tapped, so the
        // dialog shows whatever the view holds, including the not-available string. A caption
        // "Model" and value "SM-G960F" give "Model : SM-G960F".
        llAndroid_ID.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    String values=txtAndroid_ID.getText().toString();
			String name = lblAndroid_ID.getText().toString();
			
			String value=(values==null)?"":values;
			showDialogFull(name+" : "+value);
		    }
		});
        llDevice_ID.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    String values=txtDevice_ID.getText().toString();
			String name = lblDevice_ID.getText().toString();
			
			String value=(values==null)?"":values;
			showDialogFull(name+" : "+value);
		    }
		});
        llManufacturer.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    String values=txtManufacturer.getText().toString();
			String name = lblManufacturer.getText().toString();
			
			String value=(values==null)?"":values;
			showDialogFull(name+" : "+value);
		    }
		});
        llModel.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    String values=txtModel.getText().toString();
			String name = lblModel.getText().toString();
			
			String value=(values==null)?"":values;
			showDialogFull(name+" : "+value);
		    }
		});
        llOS_Version.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    String values=txtOS_Version.getText().toString();
			String name = lblOS_Version.getText().toString();
			
			String value=(values==null)?"":values;
			showDialogFull(name+" : "+value);
		    }
		});
        llsdk_Version.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    String values=txtsdk_Version.getText().toString();
			String name = lblsdk_Version.getText().toString();
			
			String value=(values==null)?"":values;
			showDialogFull(name+" : "+value);
		    }
		});
        llScreen_Resolution.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    String values=txtScreen_Resolution.getText().toString();
			String name = lblScreen_Resolution.getText().toString();
			
			String value=(values==null)?"":values;
			showDialogFull(name+" : "+value);
		    }
		});
        llScreen_Density.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    String values=txtScreen_Density.getText().toString();
			String name = lblScreen_Density.getText().toString();
			
			String value=(values==null)?"":values;
			showDialogFull(name+" : "+value);
		    }
		});

        }catch(Exception ex)
        {
        	// Logs only the exception's string form under tag "error". The screen keeps whatever
        	// was filled before the failure.
        	Log.e("error", ex.toString());
        }
    }
    /**
     * Returns Build.MANUFACTURER with its first letter upper-cased, or "" when it is null or
     * empty, so this method never returns null.
     */
    public String getDevice_MANUFACTURER() 
    {
    	return capitalize(Build.MANUFACTURER);
    }
    /**
     * Builds a "Manufacturer Model" string. If Build.MODEL already starts with the capitalized
     * manufacturer, MODEL is only capitalized; otherwise the capitalized manufacturer and a space
     * are prefixed. The prefix test is case-sensitive, so "Pixel 7" from "google" becomes "Google
     * Pixel 7".
     */
    public String getDevice_MODEL() 
    {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(getDevice_MANUFACTURER())) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}
	/**
	 * Upper-cases only the first character and leaves the rest unchanged. "xiaomi" becomes
	 * "Xiaomi", "HTC" is returned as is, and null or "" yields "".
	 */
	String capitalize(String str) {
		if (str == null || str.length() == 0) {
			return "";
		}
		char first = str.charAt(0);
		if (Character.isUpperCase(first)) {
			return str;
		} else {
			return Character.toUpperCase(first) + str.substring(1);
		}
	}
	/**
	 * Opens a dialog whose Share button sends detail as plain text through the system chooser and
	 * whose Copy button puts it on the clipboard. The dialog reference is final so both button
	 * listeners can dismiss it before acting.
	 */
	public void showDialogFull(final String detail)
	{
		final AlertDialog adialog = new AlertDialog.Builder(MyDevice.this).create();
		adialog.setTitle("Select Option");
		adialog.setMessage("Share or Copy it");
		adialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Share", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	adialog.dismiss();
			    // ACTION_SEND with type text/plain carries detail as EXTRA_TEXT and a fixed
			    // subject; the chooser lets the user pick the receiving app.
			    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			    sharingIntent.setType("text/plain");
			    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Device Info");
			    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, detail);
			    startActivity(Intent.createChooser(sharingIntent, "Share via"));
			       
            }
        });
		adialog.setButton(AlertDialog.BUTTON_POSITIVE, "Copy", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	adialog.dismiss();
            	// Before Honeycomb only the text-only android.text clipboard exists. From
            	// Honeycomb on, the ClipData API is used, with the clip labelled "Copied Text".
            	if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) 
            	{
    				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    				clipboard.setText(detail);
            	}
            	else
            	{
    				android.content.ClipboardManager clipboard =  (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    				android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", detail);
    				clipboard.setPrimaryClip(clip);
            	}
            }
        });
		adialog.show();
	}
}
