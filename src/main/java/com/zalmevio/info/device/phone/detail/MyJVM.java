/*
 * Shows a screen of Java runtime properties read with System.getProperty: Java version, class-file
 * version, vendor and home, plus the VM's version and its specification name, version and vendor.
 * onCreate inflates the layout, sets the header, starts a banner ad load, and looks up the rows,
 * captions and values. It then applies an asset font, fills each value in its own try block, and
 * attaches row click listeners. A tap joins caption and value into "caption : value" and passes it
 * to showDialogFull, which offers sharing or copying it.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MyJVM extends Activity{
	TextView txtinfoname;
	Typeface mFace;
	/**
	 * Row containers that receive the click listeners, making the whole row the tap target.
	 */
	LinearLayout llJava_Version,llJava_Class_Version,llJava_Vendor,llJava_Home,llJVM_Version,llJVM_Specification_Name,llJVM_Specification_Version,llJVM_Specification_Vendor;
	/**
	 * Paired value (txt) and caption (lbl) views for each property. The listeners read both when
	 * tapped rather than caching strings.
	 */
	TextView txtJava_Version,lblJava_Version;
	TextView txtJava_Class_Version,lblJava_Class_Version;
	TextView txtJava_Vendor,lblJava_Vendor;
	TextView txtJava_Home,lblJava_Home;
	TextView txtJVM_Version,lblJVM_Version;
	TextView txtJVM_Specification_Name,lblJVM_Specification_Name;
	TextView txtJVM_Specification_Version,lblJVM_Specification_Version;
	TextView txtJVM_Specification_Vendor,lblJVM_Specification_Vendor;
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception outside the inner try blocks, such as a missing view id or font asset,
        // skips every remaining step, including listener setup, and is only logged.
        try{
        setContentView(R.layout.my_jvm);
        txtinfoname = (TextView)findViewById(R.id.txt_header);
        // The header text comes from a string resource, so it follows the app's localisation.
        txtinfoname.setText(getString(R.string.JVM_Info));
        AdView adView=(AdView)this.findViewById(R.id.ad_view);
		// The ad request uses default settings and is issued before any property is read.
		AdRequest adRequest=new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		llJava_Version = (LinearLayout)findViewById(R.id.llJava_Version);
		llJava_Class_Version = (LinearLayout)findViewById(R.id.llJava_Class_Version);
		llJava_Vendor = (LinearLayout)findViewById(R.id.llJava_Vendor);
		llJava_Home = (LinearLayout)findViewById(R.id.llJava_Home);
		llJVM_Version = (LinearLayout)findViewById(R.id.llJVM_Version);
		llJVM_Specification_Name = (LinearLayout)findViewById(R.id.llJVM_Specification_Name);
		llJVM_Specification_Version = (LinearLayout)findViewById(R.id.llJVM_Specification_Version);
		llJVM_Specification_Vendor = (LinearLayout)findViewById(R.id.llJVM_Specification_Vendor);
		
		lblJava_Version = (TextView)findViewById(R.id.lblJava_Version);
		lblJava_Class_Version = (TextView)findViewById(R.id.lblJava_Class_Version);
		lblJava_Vendor = (TextView)findViewById(R.id.lblJava_Vendor);
		lblJava_Home = (TextView)findViewById(R.id.lblJava_Home);
		lblJVM_Version = (TextView)findViewById(R.id.lblJVM_Version);
		lblJVM_Specification_Name = (TextView)findViewById(R.id.lblJVM_Specification_Name);
		lblJVM_Specification_Version = (TextView)findViewById(R.id.lblJVM_Specification_Version);
		lblJVM_Specification_Vendor = (TextView)findViewById(R.id.lblJVM_Specification_Vendor);
		
		// Loaded from the app assets and applied to every caption, every value and the header.
		mFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cronus Round.otf");
		lblJava_Version.setTypeface(mFace);
		lblJava_Class_Version.setTypeface(mFace);
		lblJava_Vendor.setTypeface(mFace);
		lblJava_Home.setTypeface(mFace);
		lblJVM_Version.setTypeface(mFace);
		lblJVM_Specification_Name.setTypeface(mFace);
		lblJVM_Specification_Version.setTypeface(mFace);
		lblJVM_Specification_Vendor.setTypeface(mFace);
		lblJava_Version.setTypeface(mFace);
		txtinfoname.setTypeface(mFace);
		
		txtJava_Version = (TextView)findViewById(R.id.txtJava_Version);
		txtJava_Class_Version = (TextView)findViewById(R.id.txtJava_Class_Version);
		txtJava_Vendor = (TextView)findViewById(R.id.txtJava_Vendor);
		txtJava_Home = (TextView)findViewById(R.id.txtJava_Home);
		txtJVM_Version = (TextView)findViewById(R.id.txtJVM_Version);
		txtJVM_Specification_Name = (TextView)findViewById(R.id.txtJVM_Specification_Name);
		txtJVM_Specification_Version = (TextView)findViewById(R.id.txtJVM_Specification_Version);
		txtJVM_Specification_Vendor = (TextView)findViewById(R.id.txtJVM_Specification_Vendor);
		
		txtJava_Version.setTypeface(mFace);
		txtJava_Class_Version.setTypeface(mFace);
		txtJava_Vendor.setTypeface(mFace);
		txtJava_Home.setTypeface(mFace);
		txtJVM_Version.setTypeface(mFace);
		txtJVM_Specification_Name.setTypeface(mFace);
		txtJVM_Specification_Version.setTypeface(mFace);
		txtJVM_Specification_Vendor.setTypeface(mFace);
        
    // Each property read is isolated, so a failure leaves only that view with its layout text.
    // System.getProperty returns null for an undefined key, which shows the not-available string
    // instead.
    try{
	String jreVersion = System.getProperty("java.version");
	if(jreVersion != null)
	{
	txtJava_Version.setText(jreVersion);
	}
	else
	{
		txtJava_Version.setText(getResources().getString(R.string.not_available));
	}
	}catch(Exception ex){}	
			
	try{
	// The runtime vendor string, shown as reported with no reformatting.
	String Vendor = System.getProperty("java.vendor");
	if(Vendor != null)
	{
		txtJava_Vendor.setText(Vendor);
	}
	else
	{
		txtJava_Vendor.setText(getResources().getString(R.string.not_available));
	}
	}catch(Exception ex){}
    
    
    try{
	// The runtime's installation directory as a path string, shown unchanged.
	String home = System.getProperty("java.home");
	if(home != null)
	{
		txtJava_Home.setText(home);
	}
	else
	{
		txtJava_Home.setText(getResources().getString(R.string.not_available));
	}
	}catch(Exception ex){}
    
    
    try{
	// "java.class.version" is the class-file format version, which differs from the runtime
	// release in "java.version".
	String class_version = System.getProperty("java.class.version");
	if(class_version != null)
	{
		txtJava_Class_Version.setText(class_version);
	}
	else
	{
		txtJava_Class_Version.setText(getResources().getString(R.string.not_available));
	}
	}catch(Exception ex){}
    
    
    try{
    // This and the next three reads describe the virtual machine implementation and the
    // specification it follows, each as the runtime reports it.
    String jvm_version = System.getProperty("java.vm.version");
	if(jvm_version != null)
	{
		txtJVM_Version.setText(jvm_version);
	}
	else
	{
		txtJVM_Version.setText(getResources().getString(R.string.not_available));
	}
	}catch(Exception ex){}
    
    
    try{
	String jvm_specification_name = System.getProperty("java.vm.specification.name");
	if(jvm_specification_name != null)
	{
		txtJVM_Specification_Name.setText(jvm_specification_name);
	}
	else
	{
		txtJVM_Specification_Name.setText(getResources().getString(R.string.not_available));
	}
	}catch(Exception ex){}
    
    
    try{
	String jvm_specification_version = System.getProperty("java.vm.specification.version");
	if(jvm_specification_version != null)
	{
		txtJVM_Specification_Version.setText(jvm_specification_version);
	}
	else
	{
		txtJVM_Specification_Version.setText(getResources().getString(R.string.not_available));
	}
	}catch(Exception ex){}
    
    
    try{
	String jvm_specification_vendor = System.getProperty("java.vm.specification.vendor");
	if(jvm_specification_vendor != null)
	{
		txtJVM_Specification_Vendor.setText(jvm_specification_vendor);
	}
	else
	{
		txtJVM_Specification_Vendor.setText(getResources().getString(R.string.not_available));
	}
	}catch(Exception ex){}
    
    // Each listener joins the caption and value current at tap time. A caption "Java Version" with
    // value V gives "Java Version : V", and a not-available value is passed on as is.
    llJava_Version.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
	    String values=txtJava_Version.getText().toString();
		String name = lblJava_Version.getText().toString();
		
		String value=(values==null)?"":values;
		showDialogFull(name+" : "+value);
	    }
	});
    
    llJava_Class_Version.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
	    String values=txtJava_Class_Version.getText().toString();
		String name = lblJava_Class_Version.getText().toString();
		
		String value=(values==null)?"":values;
		showDialogFull(name+" : "+value);
	    }
	});
    
    llJava_Vendor.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
	    String values=txtJava_Vendor.getText().toString();
		String name = lblJava_Vendor.getText().toString();
		
		String value=(values==null)?"":values;
		showDialogFull(name+" : "+value);
	    }
	});
    
    llJava_Home.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
	    String values=txtJava_Home.getText().toString();
		String name = lblJava_Home.getText().toString();
		
		String value=(values==null)?"":values;
		showDialogFull(name+" : "+value);
	    }
	});
    
    llJVM_Version.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
	    String values=txtJVM_Version.getText().toString();
		String name = lblJVM_Version.getText().toString();
		
		String value=(values==null)?"":values;
		showDialogFull(name+" : "+value);
	    }
	});
    
    llJVM_Specification_Name.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
	    String values=txtJVM_Specification_Name.getText().toString();
		String name = lblJVM_Specification_Name.getText().toString();
		
		String value=(values==null)?"":values;
		showDialogFull(name+" : "+value);
	    }
	});
    
    llJVM_Specification_Version.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
	    String values=txtJVM_Specification_Version.getText().toString();
		String name = lblJVM_Specification_Version.getText().toString();
		
		String value=(values==null)?"":values;
		showDialogFull(name+" : "+value);
	    }
	});
    
    llJVM_Specification_Vendor.setOnClickListener(new View.OnClickListener() {
	     public void onClick(View v) {
	    String values=txtJVM_Specification_Vendor.getText().toString();
		String name = lblJVM_Specification_Vendor.getText().toString();
		
		String value=(values==null)?"":values;
		showDialogFull(name+" : "+value);
	    }
	});
        }catch(Exception ex)
        {
        	// Only the exception's toString is logged, under tag "error". Views filled before the
        	// failure keep their values.
        	Log.e("error", ex.toString());
        }
           
    }
 /**
  * Builds a dialog with a Share (neutral) and a Copy (positive) button for the given text.
  * create() is used rather than show() so the buttons can be attached before show runs at the end.
  */
 public void showDialogFull(final String detail)
	{
		final AlertDialog adialog = new AlertDialog.Builder(MyJVM.this).create();
		adialog.setTitle("Select Option");
		adialog.setMessage("Share or Copy it");
		adialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Share", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            	// Dismissing first closes the dialog before the chooser opens.
            	adialog.dismiss();
			    // Sends detail as plain text with a fixed subject through a system chooser, so the
			    // user picks the target app each time.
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
            	// Chooses the clipboard API by platform level: the text-only android.text manager
            	// before Honeycomb, and a ClipData labelled "Copied Text" from Honeycomb on.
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
