/*
 * Acts as a menu screen: eight text entries each open a detail activity, and each tap first shows
 * an interstitial ad if one has finished loading. onCreate sets the layout, loads a banner and the
 * first interstitial, registers a listener that requests a new interstitial after each one closes,
 * and then binds, styles and wires up the entries. Because the same interstitial object is reused,
 * the isLoaded check on each tap decides whether an ad appears; a tap before loading completes
 * just opens the target screen. As in MySensor, all setup sits in one try block whose failures are
 * logged.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MySystem extends Activity {

    TextView txtinfoname;
    Typeface mFace;
    /**
     * A single interstitial instance shared by all eight handlers. The listener set in onCreate
     * reloads it after every close, so later taps can show another ad.
     */
    InterstitialAd interstitialAds;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    TextView txtdeviceinfo;
    TextView txtPlatform_Info;
    TextView txtJVM_Info;
    TextView txtSensor_Details;
    TextView txtNetwork_Details;
    TextView txtCPU_Details;
    TextView txtSim_Details;
    TextView txtMemory_Details;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.my_system);

            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            editor = preferences.edit();

            mFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cronus Round.otf");

            AdView mAdView = findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // The ad unit id comes from a string resource and is set before the first loadAd call,
            // which needs it.
            interstitialAds = new InterstitialAd(this);
            interstitialAds.setAdUnitId(getResources().getString(R.string.full_ads));
            interstitialAds.loadAd(new AdRequest.Builder().build());

            interstitialAds.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    // An interstitial can be shown only once per load, so this fresh request lets
                    // a later tap show another ad.
                    interstitialAds.loadAd(new AdRequest.Builder().build());
                }

                // This and the other remaining overrides only call the superclass and add no
                // behaviour.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }


            });

            // Header view, later set to the system-info title and given the same font as the
            // entries.
            txtinfoname = (TextView) findViewById(R.id.txt_header);

            txtdeviceinfo = (TextView) findViewById(R.id.txtdeviceinfo);
            txtPlatform_Info = (TextView) findViewById(R.id.txtPlatform_Info);
            txtJVM_Info = (TextView) findViewById(R.id.txtJVM_Info);
            txtSensor_Details = (TextView) findViewById(R.id.txtSensor_Details);
            txtNetwork_Details= (TextView) findViewById(R.id.txtNetwork_Details);
            txtCPU_Details= (TextView) findViewById(R.id.txtCPU_Details);
            txtSim_Details= (TextView) findViewById(R.id.txtSim_Details);
            txtMemory_Details= (TextView) findViewById(R.id.txtMemory_Details);

            txtdeviceinfo.setTypeface(mFace);
            txtPlatform_Info.setTypeface(mFace);
            txtJVM_Info.setTypeface(mFace);
            txtSensor_Details.setTypeface(mFace);
            txtNetwork_Details.setTypeface(mFace);
            txtCPU_Details.setTypeface(mFace);
            txtSim_Details.setTypeface(mFace);
            txtMemory_Details.setTypeface(mFace);
            txtinfoname.setTypeface(mFace);

            txtinfoname.setText(getString(R.string.System_info));

            // The target activity is started whether or not an ad was shown, so a failed or
            // pending ad never blocks navigation.
            txtdeviceinfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                    // The application context here only supplies the package for the explicit
                    // component. startActivity is called on this activity, and
                    // FLAG_ACTIVITY_NO_ANIMATION skips the transition.
                    Intent i = new Intent(getApplicationContext(), MyDevice.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);

                }
            });

            // Same steps as the device entry: show the ad if it is loaded, then open the platform
            // screen.
            txtPlatform_Info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                    Intent i = new Intent(getApplicationContext(), MyPlatform.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);


                }
            });

            txtJVM_Info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                    Intent i = new Intent(getApplicationContext(), MyJVM.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);


                }
            });

            // Opens MySensor, the sensor list screen with its own share and copy dialog.
            txtSensor_Details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                    Intent i = new Intent(getApplicationContext(), MySensor.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);


                }
            });

            txtNetwork_Details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                    Intent i = new Intent(getApplicationContext(), MyNetwork.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);


                }
            });

            // The entries are wired in code order, but that order has no effect on which entry
            // responds; each view has exactly one handler.
            txtSim_Details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                    Intent i = new Intent(getApplicationContext(), MySIM.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);


                }
            });

            txtCPU_Details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                    Intent i = new Intent(getApplicationContext(), MyCPU.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);


                }
            });

            // Last entry. After this registration all eight entries lead to their own detail
            // activity.
            txtMemory_Details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (interstitialAds.isLoaded()) {
                        interstitialAds.show();
                    }
                    Intent i = new Intent(getApplicationContext(), MyMemory.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(i);


                }
            });

        } catch (Exception e) {
            // Logged under the tag "error". Entries bound before the failure keep their handlers,
            // and later ones stay inert.
            Log.e("error", e.toString());
        }
    }
}
