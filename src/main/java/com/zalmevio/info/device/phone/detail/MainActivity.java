/*
 * Builds the home screen, which loads a banner ad and an interstitial ad, applies one custom font
 * to the headings and links three rows to the privacy policy, memory status and system info
 * screens. The interstitial is loaded once in onCreate and loaded again each time it is closed, so
 * a ready ad is usually on hand for the next tap. Pressing back opens a confirmation dialog that
 * uses the same font, and confirming it ends the process.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	LinearLayout privacy, systemInfo, memoryInfo;
	TextView privacytv, txtMemory_Status, txtsystem_info;
	Typeface face;
	TextView top;
	InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.main);
		
			// The banner is requested only once, when the screen is created.
			AdView mAdView = (AdView) findViewById(R.id.ad_view);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			
			interstitialAds = new InterstitialAd(this);
			interstitialAds.setAdUnitId(getResources().getString(
					R.string.full_ads));
			AdRequest interstitialRequest = new AdRequest.Builder().build();
			interstitialAds.loadAd(interstitialRequest);
			// Only onAdClosed does real work: it requests a new ad because a shown interstitial
			// cannot be shown again. The other overrides just call the base behaviour.
			interstitialAds.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					AdRequest nextRequest = new AdRequest.Builder().build();
					interstitialAds.loadAd(nextRequest);
				}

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
			// The font is kept in a field so that onBackPressed can reuse it for the dialog.
			face = Typeface.createFromAsset(getApplicationContext().getAssets(),
					"fonts/Cronus Round.otf");
			
			txtsystem_info = (TextView) findViewById(R.id.txtsystem_info);
			txtMemory_Status = (TextView) findViewById(R.id.txtMemory_Status);
			
			privacytv = (TextView) findViewById(R.id.privacytv);
			top = (TextView) findViewById(R.id.txt_header);

			top.setTypeface(face);

			privacytv.setTypeface(face);
			txtMemory_Status.setTypeface(face);
			
			txtsystem_info.setTypeface(face);
		
			
			privacy = (LinearLayout) findViewById(R.id.privacy);
			memoryInfo = (LinearLayout) findViewById(R.id.llMemory_Status);			
			systemInfo = (LinearLayout) findViewById(R.id.llSystem_info);
			
			// The privacy row opens its screen directly, with no interstitial check.
			privacy.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					startActivity(new Intent(MainActivity.this,PrivacyPolicy.class));
				}
			});
			
			memoryInfo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The ad is shown only when it has finished loading. The next activity starts
					// in either case, so it opens underneath the ad.
					if (interstitialAds.isLoaded()) {
						interstitialAds.show();
					}
					Intent i = new Intent(MainActivity.this, MemoryStatus.class);
					startActivity(i);
				}
			});
			
			systemInfo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if(interstitialAds.isLoaded()){
		                interstitialAds.show();
		            }

					Intent i = new Intent(MainActivity.this, MySystem.class);
					startActivity(i);
				}
			});
		
		} catch (Exception e) {
			// Any failure during setup is only logged, and every step after the failing one is
			// skipped, such as click listeners that were not yet set.
			Log.e("error", e.toString());
		}

	}

	@Override
	public void onBackPressed() {
		// This replaces the default back behaviour, so back never closes this screen directly.
		// Because the dialog is not cancelable, back presses and outside touches do not dismiss
		// it; only its two buttons do.
		final Dialog myDialog = new Dialog(this, R.style.DialogTheme);
		myDialog.setContentView(R.layout.dialog);
		myDialog.setCancelable(false);
		// The window background is made transparent so only the dialog layout's own drawing shows.
		myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		TextView txt_title = (TextView) myDialog
				.findViewById(R.id.dialog_title);
		TextView txt_header = (TextView) myDialog
				.findViewById(R.id.dialog_header);

		TextView txt_no = (TextView) myDialog.findViewById(R.id.no);

		TextView txt_yes = (TextView) myDialog.findViewById(R.id.yes);

		txt_title.setTypeface(face);
		txt_header.setTypeface(face);
		txt_no.setTypeface(face);

		txt_yes.setTypeface(face);
		txt_no.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});
		txt_yes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// This ends the whole app process, not just this activity.
				System.exit(0);
			}
		});
		myDialog.show();

	}

}
