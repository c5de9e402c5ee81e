package com.zalmevio.info.device.phone.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * Shows CPU details parsed from /proc/cpuinfo and a core count from sysfs; tapping a row opens a
 * share or copy dialog for that row.
 */
public class MyCPU extends Activity {
	// TextView variable for Label
	TextView lblProcessor, lblBogoMIPS, lblCPU_Cores, lblFeature, lblCPU_Implementer, 
			lblCPU_Architecture, lblCPU_Variant, lblCPU_Part, lblCPU_Revision, 
			lblCPU_Hardware, lblRevision, lblSerial;
	// TextView variable for value
	TextView txtProcessor, txtBogoMIPS, txtCPU_Cores, txtFeature, txtCPU_Implementer, txtCPU_Architecture, txtCPU_Variant, txtCPU_Part, txtCPU_Revision, txtCPU_Hardware, txtRevision, txtSerial; 
	
	
	// LinearLayout variable for Label
	LinearLayout llProcessor, llBogoMIPS, llCPU_Cores, llFeature, llSerial;
	private LinearLayout llCPU_Implementer, llCPU_Architecture, llCPU_Variant, llCPU_Part, llCPU_Revision, llCPU_Hardware, llRevision;
	// string variable for CPU details
	String str_processor, str_BogoMIPS, str_CPU_Cores, str_Feature, str_CPU_Implementer, str_CPU_Architecture, str_CPU_Variant, str_CPU_Part, str_CPU_Revision, str_CPU_Hardware, str_Revision, str_Serial;

	// int Variable for number of core in device
	int cores;
	// font variable
	Typeface mFace;
	TextView txtinfoname;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Any exception in this block is only logged and skips every later step, so views after
		// the failing point keep their layout defaults and get no click listener.
		try {

			setContentView(R.layout.my_cpu);

			txtinfoname = (TextView) findViewById(R.id.txt_header);
			txtinfoname.setText(getString(R.string.CPU_Details));

			/** Google AdMob */
			AdView mAdView = (AdView) findViewById(R.id.ad_view);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			// Find id for LinearLayout
			llProcessor = (LinearLayout) findViewById(R.id.llProcessor);
			llBogoMIPS = (LinearLayout) findViewById(R.id.llBogoMIPS);
			llCPU_Cores = (LinearLayout) findViewById(R.id.llCPU_Cores);
			llFeature = (LinearLayout) findViewById(R.id.llFeature);
			llCPU_Implementer = (LinearLayout) findViewById(R.id.llCPU_Implementer);
			llCPU_Architecture = (LinearLayout) findViewById(R.id.llCPU_Architecture);
			llCPU_Variant = (LinearLayout) findViewById(R.id.llCPU_Variant);
			llCPU_Part = (LinearLayout) findViewById(R.id.llCPU_Part);
			llCPU_Revision = (LinearLayout) findViewById(R.id.llCPU_Revision);
			llCPU_Hardware = (LinearLayout) findViewById(R.id.llCPU_Hardware);
			llRevision = (LinearLayout) findViewById(R.id.llRevision);
			llSerial = (LinearLayout) findViewById(R.id.llSerial);

			// Find id for TextView
			lblProcessor = (TextView) findViewById(R.id.lblProcessor);
			lblBogoMIPS = (TextView) findViewById(R.id.lblBogoMIPS);
			lblCPU_Cores = (TextView) findViewById(R.id.lblCPU_Cores);
			lblFeature = (TextView) findViewById(R.id.lblFeature);
			lblCPU_Implementer = (TextView) findViewById(R.id.lblCPU_Implementer);
			lblCPU_Architecture = (TextView) findViewById(R.id.lblCPU_Architecture);
			lblCPU_Variant = (TextView) findViewById(R.id.lblCPU_Variant);
			lblCPU_Part = (TextView) findViewById(R.id.lblCPU_Part);
			lblCPU_Revision = (TextView) findViewById(R.id.lblCPU_Revision);
			lblCPU_Hardware = (TextView) findViewById(R.id.lblCPU_Hardware);
			lblRevision = (TextView) findViewById(R.id.lblRevision);
			lblSerial = (TextView) findViewById(R.id.lblSerial);

			// font setting for all fronts
			mFace = Typeface.createFromAsset(getApplicationContext().getAssets(),
					"fonts/Cronus Round.otf");
			
			lblProcessor.setTypeface(mFace);
			lblBogoMIPS.setTypeface(mFace);
			lblCPU_Cores.setTypeface(mFace);
			lblFeature.setTypeface(mFace);
			lblCPU_Implementer.setTypeface(mFace);
			lblCPU_Architecture.setTypeface(mFace);
			lblCPU_Variant.setTypeface(mFace);
			lblCPU_Part.setTypeface(mFace);
			lblCPU_Revision.setTypeface(mFace);
			lblCPU_Hardware.setTypeface(mFace);
			lblRevision.setTypeface(mFace);
			lblSerial.setTypeface(mFace);

			txtinfoname.setTypeface(mFace);

			// Find id for TextView
			txtProcessor = (TextView) findViewById(R.id.txtProcessor);
			txtBogoMIPS = (TextView) findViewById(R.id.txtBogoMIPS);
			txtCPU_Cores = (TextView) findViewById(R.id.txtCPU_Cores);
			txtFeature = (TextView) findViewById(R.id.txtFeature);
			txtCPU_Implementer = (TextView) findViewById(R.id.txtCPU_Implementer);
			txtCPU_Architecture = (TextView) findViewById(R.id.txtCPU_Architecture);
			txtCPU_Variant = (TextView) findViewById(R.id.txtCPU_Variant);
			txtCPU_Part = (TextView) findViewById(R.id.txtCPU_Part);
			txtCPU_Revision = (TextView) findViewById(R.id.txtCPU_Revision);
			txtCPU_Hardware = (TextView) findViewById(R.id.txtCPU_Hardware);
			txtRevision = (TextView) findViewById(R.id.txtRevision);
			txtSerial = (TextView) findViewById(R.id.txtSerial);

			txtProcessor.setTypeface(mFace);
			txtBogoMIPS.setTypeface(mFace);
			txtCPU_Cores.setTypeface(mFace);
			txtFeature.setTypeface(mFace);
			txtCPU_Implementer.setTypeface(mFace);
			txtCPU_Architecture.setTypeface(mFace);
			txtCPU_Variant.setTypeface(mFace);
			txtCPU_Part.setTypeface(mFace);
			txtCPU_Revision.setTypeface(mFace);
			txtCPU_Hardware.setTypeface(mFace);
			txtRevision.setTypeface(mFace);
			txtSerial.setTypeface(mFace);
			txtProcessor.setTypeface(mFace);

			// get CPU information from get_CPU_Info() method
			get_CPU_Info();

			// get total number of core in device like single, dual or quad-core
			try {
				// Get directory containing CPU info
				File dir = new File("/sys/devices/system/cpu/");
				// Filter to only list the devices we care about
				File[] files = dir.listFiles(new CpuFilter());
				// listFiles returns null when the directory can't be listed; the length access
				// then throws and the catch below sets the count. Pattern example: cpu0..cpu7
				// gives 8, while cpufreq and cpuidle are excluded.
				cores = files.length;
				Log.e("cores", "" + cores);
			} catch (Exception e) {
				Log.e("cores Exception", e.toString());
				// Falls back to one core so the row still shows a number when the sysfs directory
				// can't be read.
				cores = 1;
			}

			// The core count is always shown as a number, never the not-available text, because
			// the catch above sets a fallback.
			txtCPU_Cores.setText(" " + cores);

			// if string value is null, display not available string
			if (str_processor != null) {
				txtProcessor.setText(str_processor);
			} else {
				txtProcessor.setText(getString(R.string.not_available));
			}
			if (str_BogoMIPS != null) {
				txtBogoMIPS.setText(str_BogoMIPS);
			} else {
				txtBogoMIPS.setText(getString(R.string.not_available));
			}
			if (str_Feature != null) {
				txtFeature.setText(str_Feature);
			} else {
				txtFeature.setText(getString(R.string.not_available));
			}
			if (str_CPU_Implementer != null) {
				txtCPU_Implementer.setText(str_CPU_Implementer);
			} else {
				txtCPU_Implementer.setText(getString(R.string.not_available));
			}
			if (str_CPU_Architecture != null) {
				txtCPU_Architecture.setText(str_CPU_Architecture);
			} else {
				txtCPU_Architecture.setText(getString(R.string.not_available));
			}
			if (str_CPU_Variant != null) {
				txtCPU_Variant.setText(str_CPU_Variant);
			} else {
				txtCPU_Variant.setText(getString(R.string.not_available));
			}
			if (str_CPU_Part != null) {
				txtCPU_Part.setText(str_CPU_Part);
			} else {
				txtCPU_Part.setText(getString(R.string.not_available));
			}
			if (str_CPU_Revision != null) {
				txtCPU_Revision.setText(str_CPU_Revision);
			} else {
				txtCPU_Revision.setText(getString(R.string.not_available));
			}
			if (str_CPU_Hardware != null) {
				txtCPU_Hardware.setText(str_CPU_Hardware);
			} else {
				txtCPU_Hardware.setText(getString(R.string.not_available));
			}
			if (str_Revision != null) {
				txtRevision.setText(str_Revision);
			} else {
				txtRevision.setText(getString(R.string.not_available));
			}
			if (str_Serial != null) {
				txtSerial.setText(str_Serial);
			} else {
				txtSerial.setText(getString(R.string.not_available));
			}

			// Call showDialogFull method on click
			llProcessor.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtProcessor.getText().toString();
					// get label from TextView
					String str_label = lblProcessor.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llBogoMIPS.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtBogoMIPS.getText().toString();
					// get label from TextView
					String str_label = lblBogoMIPS.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llCPU_Cores.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtCPU_Cores.getText().toString();
					// get label from TextView
					String str_label = lblCPU_Cores.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llFeature.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtFeature.getText().toString();
					// get label from TextView
					String str_label = lblFeature.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llSerial.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtSerial.getText().toString();
					// get label from TextView
					String str_label = lblSerial.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llCPU_Implementer.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtCPU_Implementer.getText().toString();
					// get label from TextView
					String str_label = lblCPU_Implementer.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llCPU_Architecture.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtCPU_Architecture.getText().toString();
					// get label from TextView
					String str_label = lblCPU_Architecture.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llCPU_Variant.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtCPU_Variant.getText().toString();
					// get label from TextView
					String str_label = lblCPU_Variant.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llCPU_Part.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtCPU_Part.getText().toString();
					// get label from TextView
					String str_label = lblCPU_Part.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llCPU_Revision.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtCPU_Revision.getText().toString();
					// get label from TextView
					String str_label = lblCPU_Revision.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llCPU_Hardware.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtCPU_Hardware.getText().toString();
					// get label from TextView
					String str_label = lblCPU_Hardware.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});
			
			// Call showDialogFull method on click
			llRevision.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// get value from TextView
					String str_Value = txtRevision.getText().toString();
					// get label from TextView
					String str_label = lblRevision.getText().toString();

					// call method showDialogFull
					showDialogFull(str_label + " : "
							+ (str_Value == null ? "" : str_Value));

				}
			});

		} catch (Exception e) {
			// if any error occur, error display on Logcat
			Log.e("error", e.toString());
		} 

	}

	/** Method For Get Different CPU Information */
	String get_CPU_Info() {
		StringBuffer sb = new StringBuffer();
		// Build.CPU_ABI always starts the returned text, so it holds at least this line even when
		// the file can't be read.
		sb.append("abi: ").append(Build.CPU_ABI).append("\n");
		
		// Without /proc/cpuinfo the returned text holds only the ABI line and every CPU field
		// stays null.
		if (new File("/proc/cpuinfo").exists()) {
			// try-with-resources closes the reader on both normal end and IOException.
			try (BufferedReader br = new BufferedReader(new FileReader(new File(
						"/proc/cpuinfo")))) {
				String aLine;

				while ((aLine = br.readLine()) != null) {
					sb.append(aLine + "\n");

					// check CPU detail and store it into string
					if (aLine.contains("Processor")) {
						// Keeps everything after the first ':' with its leading whitespace, e.g.
						// "BogoMIPS\t: 38.40" gives " 38.40". A line with no ':' gives indexOf -1,
						// so substring starts at 0 and the whole line is stored.
						str_processor = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("Processor", str_processor);
					} else if (aLine.contains("BogoMIPS")) {
						str_BogoMIPS = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_BogoMIPS", str_BogoMIPS);
					} else if (aLine.contains("Features")) {
						str_Feature = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_Feature", str_Feature);
					} else if (aLine.contains("CPU implementer")) {
						str_CPU_Implementer = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_CPU_Implementer", str_CPU_Implementer);
					} else if (aLine.contains("CPU architecture")) {
						str_CPU_Architecture = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_CPU_Architecture", str_CPU_Architecture);
					} else if (aLine.contains("CPU variant")) {
						str_CPU_Variant = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_CPU_Variant", str_CPU_Variant);
					} else if (aLine.contains("CPU part")) {
						str_CPU_Part = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_CPU_Part", str_CPU_Part);
					} else if (aLine.contains("CPU revision")) {
						str_CPU_Revision = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_CPU_Revision", str_CPU_Revision);
					} else if (aLine.contains("Hardware")) {
						str_CPU_Hardware = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_CPU_Hardware", str_CPU_Hardware);
					} else if (aLine.contains("Revision")) {
						str_Revision = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_Revision", str_Revision);
					} else if (aLine.contains("Serial")) {
						str_Serial = aLine.substring(aLine.indexOf(":") + 1,
								aLine.length());
						Log.e("str_Serial", str_Serial);
					}

					Log.e("aLine", aLine);
				}
			} catch (IOException e) {
				// A read failure mid-file keeps the fields already parsed; the rest stay null.
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/** Filter that accepts the per-core cpu directories */
	class CpuFilter implements FileFilter {
		/**
		 * Accepts only per-core entries under /sys/devices/system/cpu, so the listing length
		 * equals the number of cores the kernel exposes.
		 */
		@Override
		public boolean accept(File pathname) {
			// Check if filename is "cpu", followed by one or more digits

			if (Pattern.matches("cpu[0-9]+", pathname.getName())) {
				return true;
			}
			return false;
		}
	}

	/** Method that let user to share or copy single value to clipboard */
	// Method for showDialogFull
	public void showDialogFull(final String detail) {
		final AlertDialog adialog = new AlertDialog.Builder(this).create(); // set
																			// alert
																			// dialog
		adialog.setTitle("Select Option"); // Title of dialog
		adialog.setMessage("Share or Copy it");

		// set neutral button for share content
		adialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Share",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Dismissed before launching the chooser so the dialog is not left showing
						// behind it.
						adialog.dismiss();

						// share content via different application like
						// Bluetooth, Email, Google+ etc.
						Intent shareIntent = new Intent(
								android.content.Intent.ACTION_SEND);
						shareIntent.setType("text/plain");
						shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Device Info");
						shareIntent.putExtra(Intent.EXTRA_TEXT, detail);
						// The chooser lets the user pick any app that accepts plain text, with
						// "Device Info" as the subject.
						startActivity(Intent.createChooser(shareIntent,
								"Share via"));
					}
				});

		// set positive button for copy content
		adialog.setButton(DialogInterface.BUTTON_POSITIVE, "Copy",
				new DialogInterface.OnClickListener() {
					@SuppressWarnings("deprecation")
					@Override
					public void onClick(DialogInterface dialog, int which) {

						adialog.dismiss();
						// HONEYCOMB is API 11; older releases only have
						// android.text.ClipboardManager, hence the deprecation suppression above.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

							/* For below 11 version */
							android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							clipboard.setText(detail);
						} else {

							// for above or equal 11 version

							android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							// The label "Copied Text" is metadata on the clip; only detail is the
							// content that gets pasted.
							android.content.ClipData clip = android.content.ClipData
									.newPlainText("Copied Text",
											detail);
							clipboard.setPrimaryClip(clip);
						}
					}

				});

		adialog.show(); // display dialog

	}

}
