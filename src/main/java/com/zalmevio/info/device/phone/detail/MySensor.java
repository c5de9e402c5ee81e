/*
 * Shows a list of thirteen sensor kinds, marks each kind the device reports with a "supported"
 * string, and lets the user share or copy one row's "name : value" text. onCreate inflates the
 * layout and loads a banner ad. It then binds a label, a value view and a clickable row container
 * for each kind, applies one custom font, and walks the system sensor list once to fill in the
 * value views. Each row's click handler reads its own label and value when tapped, joins them, and
 * passes the result to showDialogFull, which offers Share and Copy. All of this setup runs inside
 * one try block, so an exception at any step is logged and the remaining steps are skipped.
 */
package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Activity that keeps three parallel sets of views, one entry per sensor kind: a label with the
 * display name, a value view for the support text, and the row container that takes the tap.
 */
public class MySensor extends Activity{

    /**
     * Label views hold the display name of each sensor row. Their text, read at click time,
     * becomes the part before " : " in the string passed to showDialogFull.
     */
    private TextView lblAccelerometer;
    private TextView lblLight_Sensor;
    private TextView lblOrientation;
    private TextView lblProximity;
    private TextView lblTemperature;
    private TextView lblGyroscope;
    private TextView lblMagnetic_Field;
    private TextView lblPressure;
    private TextView lblGravity;
    private TextView lblLinear_Acceleration;
    private TextView lblRotation_Vector;
    private TextView lblRelative_Humidity;
    private TextView lblAmbient_Temperature;

    /**
     * Value views keep whatever text the layout gives them unless the sensor loop finds a matching
     * type, which overwrites them with the supported string. Their text forms the part after " :
     * ".
     */
    private TextView txtAccelerometer;
    private TextView txtLight_Sensor;
    private TextView txtOrientation;
    private TextView txtProximity;
    private TextView txtTemperature;
    private TextView txtGyroscope;
    private TextView txtMagnetic_Field;
    private TextView txtPressure;
    private TextView txtGravity;
    private TextView txtLinear_Acceleration;
    private TextView txtRotation_Vector;
    private TextView txtRelative_Humidity;
    private TextView txtAmbient_Temperature;

    /**
     * Row containers are the click targets. Each one opens the share/copy dialog for its own label
     * and value pair, not for the view that was touched inside it.
     */
    private LinearLayout llAccelerometer;
    private LinearLayout llLight_Sensor;
    private LinearLayout llOrientation;
    private LinearLayout llProximity;
    private LinearLayout llTemperature;
    private LinearLayout llGyroscope;
    private LinearLayout llMagnetic_Field;
    private LinearLayout llPressure;
    private LinearLayout llGravity;
    private LinearLayout llLinear_Acceleration;
    private LinearLayout llRotation_Vector;
    private LinearLayout llRelative_Humidity;
    private LinearLayout llAmbient_Temperature;

    /**
     * Header view at the top of the screen, set to the sensor-details title and given the same
     * font as the rows.
     */
    private TextView txtinfoname;
    /**
     * Font loaded once in onCreate from the app's assets and applied to the header and to every
     * label and value view. If loading it throws, the catch at the end of onCreate ends setup
     * before any row view is bound.
     */
    Typeface mFace;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything after super.onCreate sits in one try block. A missing view id or any failing
        // call therefore logs the exception and leaves every later step undone, such as fonts,
        // sensor text or click handlers.
        try {
            setContentView(R.layout.my_sensor);

            mFace=Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/Cronus Round.otf");

            txtinfoname = findViewById(R.id.txt_header);
            txtinfoname.setText(getString(R.string.Sensor_Details));

            // The banner request uses a default builder with no extra targeting. loadAd returns at
            // once and the ad arrives later, so the rest of setup does not wait for it.
            AdView mAdView = findViewById(R.id.ad_view);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

            // All thirteen containers, labels and value views must be bound before the listeners
            // below are registered, because each handler reads these fields when it is clicked.
            llAccelerometer = findViewById(R.id.llAccelerometer);
            llLight_Sensor = findViewById(R.id.llLight_Sensor);
            llOrientation = findViewById(R.id.llOrientation);
            llProximity = findViewById(R.id.llProximity);
            llTemperature = findViewById(R.id.llTemperature);
            llGyroscope= findViewById(R.id.llGyroscope);
            llMagnetic_Field = findViewById(R.id.llMagnetic_Field);
            llPressure = findViewById(R.id.llPressure);
            llGravity= findViewById(R.id.llGravity);
            llLinear_Acceleration= findViewById(R.id.llLinear_Acceleration);
            llRotation_Vector= findViewById(R.id.llRotation_Vector);
            llRelative_Humidity = findViewById(R.id.llRelative_Humidity);
            llAmbient_Temperature = findViewById(R.id.llAmbient_Temperature);

            lblAccelerometer = findViewById(R.id.lblAccelerometer);
            lblLight_Sensor = findViewById(R.id.lblLight_Sensor);
            lblOrientation = findViewById(R.id.lblOrientation);
            lblProximity = findViewById(R.id.lblProximity);
            lblTemperature = findViewById(R.id.lblTemperature);
            lblGyroscope= findViewById(R.id.lblGyroscope);
            lblMagnetic_Field = findViewById(R.id.lblMagnetic_Field);
            lblPressure = findViewById(R.id.lblPressure);
            lblGravity= findViewById(R.id.lblGravity);
            lblLinear_Acceleration= findViewById(R.id.lblLinear_Acceleration);
            lblRotation_Vector= findViewById(R.id.lblRotation_Vector);
            lblRelative_Humidity = findViewById(R.id.lblRelative_Humidity);
            lblAmbient_Temperature = findViewById(R.id.lblAmbient_Temperature);

            // Applying the font needs both mFace and the label views to be set, which is why it
            // comes after both of those steps.
            lblAccelerometer.setTypeface(mFace);
            lblLight_Sensor.setTypeface(mFace);
            lblOrientation.setTypeface(mFace);
            lblProximity .setTypeface(mFace);
            lblTemperature.setTypeface(mFace);
            lblGyroscope.setTypeface(mFace);
            lblMagnetic_Field.setTypeface(mFace);
            lblPressure.setTypeface(mFace);
            lblGravity.setTypeface(mFace);
            lblLinear_Acceleration.setTypeface(mFace);
            lblRotation_Vector.setTypeface(mFace);
            lblRelative_Humidity.setTypeface(mFace);
            lblAmbient_Temperature.setTypeface(mFace);

            txtinfoname.setTypeface(mFace);

            // Value views are bound here, after the labels, and must exist before the sensor loop
            // writes into them.
            txtAccelerometer = findViewById(R.id.txtAccelerometer);
            txtLight_Sensor= findViewById(R.id.txtLight_Sensor);
            txtOrientation = findViewById(R.id.txtOrientation);
            txtProximity= findViewById(R.id.txtProximity);
            txtTemperature= findViewById(R.id.txtTemperature);
            txtGyroscope= findViewById(R.id.txtGyroscope);
            txtMagnetic_Field = findViewById(R.id.txtMagnetic_Field);
            txtPressure = findViewById(R.id.txtPressure);
            txtGravity= findViewById(R.id.txtGravity);
            txtLinear_Acceleration= findViewById(R.id.txtLinear_Acceleration);
            txtRotation_Vector= findViewById(R.id.txtRotation_Vector);
            txtRelative_Humidity= findViewById(R.id.txtRelative_Humidity);
            txtAmbient_Temperature= findViewById(R.id.txtAmbient_Temperature);

            txtAccelerometer .setTypeface(mFace);
            txtLight_Sensor.setTypeface(mFace);
            txtOrientation .setTypeface(mFace);
            txtProximity.setTypeface(mFace);
            txtTemperature.setTypeface(mFace);
            txtGyroscope.setTypeface(mFace);
            txtMagnetic_Field.setTypeface(mFace);
            txtPressure.setTypeface(mFace);
            txtGravity.setTypeface(mFace);
            txtLinear_Acceleration.setTypeface(mFace);
            txtRotation_Vector.setTypeface(mFace);
            txtRelative_Humidity.setTypeface(mFace);
            txtAmbient_Temperature.setTypeface(mFace);
            // getSensorList with TYPE_ALL returns every sensor the device reports. The loop below
            // does its own filtering by type.
            SensorManager mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
            List<Sensor>  sensorList	= mSensorManager.getSensorList(Sensor.TYPE_ALL);

            // Each reported sensor is checked once. A device with two accelerometers writes the
            // same text twice, which leaves the result unchanged. Any type outside the thirteen in
            // the chain is ignored, and rows whose type never appears keep their layout text.
            for(Sensor sensor: sensorList){
                // getType is compared with each constant in turn. Because the chain is if/else, at
                // most one value view is written per sensor.
                if(sensor.getType() == Sensor.TYPE_ACCELEROMETER)
                {
                    // Only the value view changes; the label is left as the layout set it, so the
                    // dialog later shows the layout name next to the supported string.
                    txtAccelerometer.setText(getString(R.string.Support));
                }
                else if(sensor.getType()==Sensor.TYPE_MAGNETIC_FIELD)
                {
                    txtMagnetic_Field.setText(getString(R.string.Support));
                }
                else if(sensor.getType()==Sensor.TYPE_ORIENTATION)
                {
                    txtOrientation.setText(getString(R.string.Support));
                }
                else if(sensor.getType()==Sensor.TYPE_GYROSCOPE)
                {
                    txtGyroscope.setText(getString(R.string.Support));
                }
                else if(sensor.getType()==Sensor.TYPE_LIGHT)
                    txtLight_Sensor.setText(getString(R.string.Support));

                else if(sensor.getType()==Sensor.TYPE_PRESSURE)
                    txtPressure.setText(getString(R.string.Support));

                else if(sensor.getType()==Sensor.TYPE_TEMPERATURE)
                    txtTemperature.setText(getString(R.string.Support));

                else if(sensor.getType()==Sensor.TYPE_PROXIMITY)
                    txtProximity.setText(getString(R.string.Support));

                else if(sensor.getType()==Sensor.TYPE_GRAVITY)
                    txtGravity.setText(getString(R.string.Support));

                else if(sensor.getType()==Sensor.TYPE_LINEAR_ACCELERATION)
                    txtLinear_Acceleration.setText(getString(R.string.Support));

                else if(sensor.getType()==Sensor.TYPE_ROTATION_VECTOR)
                    txtRotation_Vector.setText(getString(R.string.Support));

                else if(sensor.getType()==Sensor.TYPE_RELATIVE_HUMIDITY)
                    txtRelative_Humidity.setText(getString(R.string.Support));

                else if(sensor.getType()==Sensor.TYPE_AMBIENT_TEMPERATURE)
                    txtAmbient_Temperature.setText(getString(R.string.Support));
            }

            // The handler reads the views' text when tapped, not when it was registered, so the
            // dialog reflects what the sensor loop wrote. For example, if the label reads
            // Accelerometer and the value was set to the supported string S, showDialogFull
            // receives "Accelerometer : S".
            llAccelerometer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtAccelerometer.getText().toString();
                    String name = lblAccelerometer.getText().toString();
                    if (device == null)
                        device = "";
                    // The separator is a space, a colon and a space. A row whose value text is
                    // empty still yields "Name : " with a trailing space.
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });

            // Same read, join and show steps as the accelerometer row. Only the label and value
            // pair it reads differs.
            llLight_Sensor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtLight_Sensor.getText().toString();
                    String name = lblLight_Sensor.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });

            llOrientation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtOrientation.getText().toString();
                    String name = lblOrientation.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });

            llProximity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtProximity.getText().toString();
                    String name = lblProximity.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });
            // Temperature and ambient temperature are separate rows, each filled by its own sensor
            // type constant in the loop above.
            llTemperature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtTemperature.getText().toString();
                    String name = lblTemperature.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });
            llGyroscope.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtGyroscope.getText().toString();
                    String name = lblGyroscope.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });

            llMagnetic_Field.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtMagnetic_Field.getText().toString();
                    String name = lblMagnetic_Field.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });

            llPressure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtPressure.getText().toString();
                    String name = lblPressure.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });
            llGravity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtGravity.getText().toString();
                    String name = lblGravity.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });


            llLinear_Acceleration.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtLinear_Acceleration.getText().toString();
                    String name = lblLinear_Acceleration.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });

            // Rotation vector row. Its value view is set only when the loop saw
            // TYPE_ROTATION_VECTOR.
            llRotation_Vector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtRotation_Vector.getText().toString();
                    String name = lblRotation_Vector.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });

            llRelative_Humidity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtRelative_Humidity.getText().toString();
                    String name = lblRelative_Humidity.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });

            // Last of the thirteen rows. After this registration every container has exactly one
            // click handler.
            llAmbient_Temperature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String device = txtAmbient_Temperature.getText().toString();
                    String name = lblAmbient_Temperature.getText().toString();
                    if (device == null)
                        device = "";
                    String deviceinformation = name + " : " + device;
                    showDialogFull(deviceinformation);

                }
            });


        } catch (Exception e) {
            // The exception's toString, which is its class name plus message, is logged under the
            // tag "error". The activity stays open with whatever was set up before the failure.
            Log.e("error", e.toString());
        }
    }

    /**
     * Builds an alert dialog that puts Share in the neutral button slot and Copy in the positive
     * slot, both acting on detail. The dialog has no negative button, so apart from these two
     * actions it closes only through its default cancel behaviour.
     */
    public void showDialogFull(String detail) {

        // The dialog is held in a final local so the button listeners below can dismiss it. detail
        // is captured by those listeners too, which Java allows because the parameter is
        // effectively final.
        final android.app.AlertDialog adialog = new android.app.AlertDialog.Builder(MySensor.this).create();

        adialog.setTitle("Select Option");
        adialog.setMessage("Share or Copy it");

        // Dismisses the dialog first, then sends detail as plain text with a fixed subject. The
        // chooser makes the user pick the receiving app on every share.
        adialog.setButton(android.app.AlertDialog.BUTTON_NEUTRAL, "Share", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                adialog.dismiss();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Device Info");
                sendIntent.putExtra(Intent.EXTRA_TEXT, detail);

                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        // The Copy button also dismisses the dialog before it touches the clipboard, so the dialog
        // is closed whichever branch runs.
        adialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "Copy", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                adialog.dismiss();
                // Below API level 11 only the android.text clipboard exists, and it takes plain
                // text. From level 11 on, the content clipboard takes a ClipData with a label. For
                // example, on API 28 the else branch runs and the clipboard receives the label
                // "Copied Text" with detail as its text.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(detail);
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", detail);
                    clipboard.setPrimaryClip(clip);
                }
            }
        });
        // show returns at once; the button listeners run later on the UI thread when the user taps
        // one.
        adialog.show();
    }

}
