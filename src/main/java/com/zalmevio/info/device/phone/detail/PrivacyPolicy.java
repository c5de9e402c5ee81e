/*
 * Shows a privacy policy screen by filling a header and a body text view from string resources,
 * then giving both one font loaded from the app's assets.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class PrivacyPolicy extends Activity {

	TextView txtinfoname;
	TextView txtPrivacy_Policy;
	Typeface mFace ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try
		{
			setContentView(R.layout.privacy_policy);

			txtinfoname=(TextView)findViewById(R.id.txt_header);

			txtinfoname.setText(getString(R.string.Privacy_Policy));

			txtPrivacy_Policy=(TextView)findViewById(R.id.txtPrivacy_Policy);

			txtPrivacy_Policy.setText(getString(R.string.privacy_policy_text));

			// The font loads after both texts are set, so if the asset is missing the exception is
			// only logged and the text still shows in the default typeface.
			mFace = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Cronus Round.otf");
			txtinfoname.setTypeface(mFace);
			txtPrivacy_Policy.setTypeface(mFace);
		}
		catch(Exception e){
			Log.e("error",""+e.toString());}
	}
}
