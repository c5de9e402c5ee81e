/*
 * Shows free and used amounts for RAM, internal storage and external storage, each with a
 * ProgressWheel that animates to the free percentage. Each section follows the same steps: read
 * the sizes from Data (RAM free comes from available_mem), write total, free and used labels,
 * compute the free percentage and its angle out of 360, then run a background thread that steps
 * the wheel and finally sets the angle and a "%" label. Each thread has its own running flag and
 * counter field. The external section is shown only when external storage is reported and its
 * figures differ from the internal ones; otherwise it is hidden.
 */
package com.zalmevio.info.device.phone.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalmevio.info.device.phone.detail.warehouse.Data;
import com.zalmevio.info.device.phone.detail.warehouse.ProgressWheel;

public class MemoryStatus extends Activity {

	LinearLayout llExternal_Memory;
	Typeface mFace;
	/**
	 * The percentage fields hold the free share, from 0 to 100, of each memory kind, not the used
	 * share.
	 */
	int percentage_ram = 0;
	int percentage_phone_Memory = 0;
	ProgressWheel progressBar_ram, progressBar_internal, progressBar_external;
	/**
	 * Tick counters for the three animation loops; each runs from 0 up to 361.
	 */
	int progress = 0;
	int progress_internal = 0;
	int progress_external = 0;
	TextView txtinfoname, txtram_total, txtram_used, txtram_free,
			txtinternal_total, txtinternal_free, txtinternal_used,
			txtexternal_total, txtexternal_free, txtexternal_used,
			lblInternal_Memory, lblExternal_Memory, lblram_total;
	/**
	 * Each flag is true while its animation thread is running; only that thread sets it.
	 */
	protected boolean running, running_external, running_internal;
	long phone_getTotalMemory, phone_getFreeMemory, used_phone_Memory;
	long external_total_memory, external_used_memory, external_free_memory;
	int percentage_external_Memory = 0;
	int devicesize_flag;

	SharedPreferences preferences;
	Editor editor;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		// The default is 2 when no value has been stored under this key.
		devicesize_flag = preferences.getInt("devicesize_flag", 2);
		try {
			setContentView(R.layout.my_current_memory);
			txtinfoname = (TextView) findViewById(R.id.txt_header);
			llExternal_Memory = (LinearLayout) findViewById(R.id.llExternal_Memory);

			lblram_total = (TextView) findViewById(R.id.lblram_total);
			lblInternal_Memory = (TextView) findViewById(R.id.lblInternal_Memory);
			lblExternal_Memory = (TextView) findViewById(R.id.lblExternal_Memory);

			txtram_total = (TextView) findViewById(R.id.txtram_total);
			txtram_used = (TextView) findViewById(R.id.txtram_used);
			txtram_free = (TextView) findViewById(R.id.txtram_free);

			txtinternal_total = (TextView) findViewById(R.id.txtinternal_total);
			txtinternal_free = (TextView) findViewById(R.id.txtinternal_free);
			txtinternal_used = (TextView) findViewById(R.id.txtinternal_used);

			txtexternal_total = (TextView) findViewById(R.id.txtexternal_total);
			txtexternal_free = (TextView) findViewById(R.id.txtexternal_free);
			txtexternal_used = (TextView) findViewById(R.id.txtexternal_used);

			mFace = Typeface.createFromAsset(getApplicationContext()
					.getAssets(), "fonts/Cronus Round.otf");

			lblram_total.setTypeface(mFace);
			lblInternal_Memory.setTypeface(mFace);
			lblExternal_Memory.setTypeface(mFace);

			txtram_total.setTypeface(mFace);
			txtram_used.setTypeface(mFace);
			txtram_free.setTypeface(mFace);

			txtinternal_total.setTypeface(mFace);
			txtinternal_free.setTypeface(mFace);
			txtinternal_used.setTypeface(mFace);

			txtexternal_total.setTypeface(mFace);
			txtexternal_free.setTypeface(mFace);
			txtexternal_used.setTypeface(mFace);

			txtinfoname.setTypeface(mFace);
			txtinfoname.setText(getString(R.string.Memory_Info));

			progressBar_ram = (ProgressWheel) findViewById(R.id.progressBar_ram);
			progressBar_internal = (ProgressWheel) findViewById(R.id.progressBar_intarnal);
			progressBar_external = (ProgressWheel) findViewById(R.id.progressBar_external);
			progressBar_ram.setBarColor(Color.BLUE);
			progressBar_ram.setRimColor(Color.RED);
			progressBar_internal.setBarColor(Color.BLUE);
			progressBar_internal.setRimColor(Color.RED);
			progressBar_external.setBarColor(Color.BLUE);
			progressBar_external.setRimColor(Color.RED);

			// Total RAM comes from Data, and free RAM comes from the system through available_mem.
			long availableBytes = 0, total_ram = 0;
			total_ram = Data.getTotalRAM();
			availableBytes = available_mem(MemoryStatus.this);
			txtram_total.setText(getString(R.string.Total) + " "
					+ Data.humanReadableByteCount(total_ram, true));
			txtram_free.setText(getString(R.string.Free) + " "
					+ Data.humanReadableByteCount(availableBytes, true));
			txtram_used.setText(getString(R.string.Used) + " "
					+ Data.humanReadableByteCount(total_ram - availableBytes,
							true));

			// Multiplying by 100 before dividing keeps precision in long arithmetic. For example,
			// 1 GB free of 4 GB gives 25, and the angle is then 25 * 360 / 100 = 90. Integer
			// division truncates, so 33 percent gives 11880 / 100 = 118 degrees.
			percentage_ram = (int) ((availableBytes * 100) / total_ram);
			int angle_ram = percentage_ram * 360 / 100;

			progressBar_ram.setProgress(angle_ram);

			// The loop runs 361 ticks with a 5 ms sleep each, about 1.8 s in all, and each tick
			// advances the wheel by the percentage value. Afterwards the wheel is set to the exact
			// angle and the percentage text is shown.
			Runnable runnable_ram = new Runnable() {

				@Override
				public void run() {
					running = true;
					while (progress < 361) {
						progressBar_ram.incrementProgress(percentage_ram);
						progress++;

						// Here, thread is sleeping for 5ms
						try {
							Thread.sleep(5);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					int angle_ram = percentage_ram * 360 / 100;
					progressBar_ram.setProgress(angle_ram);
					progressBar_ram.setText(percentage_ram + " %");

					running = false;
				}
			};

			// The counter and the wheel count are reset before the thread starts, so the loop
			// begins from zero. If an animation were still running, the wheel would only be set to
			// the final angle.
			if (running == false) {

				// we start first time
				progress = 0;
				progressBar_ram.resetCount();
				new Thread(runnable_ram).start();
			} else {
				int angle_ram2 = percentage_ram * 360 / 100;
				progressBar_ram.setProgress(angle_ram2);

			}
			
				// Internal storage uses the same steps as RAM, but reads its total and free sizes
				// from Data.
				phone_getFreeMemory = Data.getFreeMemory();
				phone_getTotalMemory = Data.getTotalMemory();
				Log.e("phone_getFreeMemory",
						"" + Data.humanReadableByteCount(phone_getFreeMemory, true));
				Log.e("phone_getTotalMemory",
						"" + Data.humanReadableByteCount(phone_getTotalMemory, true));
				used_phone_Memory = phone_getTotalMemory - phone_getFreeMemory;
				txtinternal_total
						.setText(getString(R.string.Total) + " "
								+ Data.humanReadableByteCount(phone_getTotalMemory,
										true));
				txtinternal_free.setText(getString(R.string.Free) + " "
						+ Data.humanReadableByteCount(phone_getFreeMemory, true));
				txtinternal_used.setText(getString(R.string.Used) + " "
						+ Data.humanReadableByteCount(used_phone_Memory, true));

				// A zero total would throw an ArithmeticException here, and the outer catch would
				// skip everything after it.
				percentage_phone_Memory = (int) ((phone_getFreeMemory * 100) / phone_getTotalMemory);
				int angle_phone_Memory = percentage_phone_Memory * 360 / 100;
				progressBar_internal.setProgress(angle_phone_Memory);


				Runnable runnable_internal = new Runnable() {

					@Override
					public void run() {
						running_internal = true;
						while (progress_internal < 361) {
							progressBar_internal
									.incrementProgress(percentage_phone_Memory);
							progress_internal++;

							// Here, thread is sleeping for 5ms
							try {
								Thread.sleep(5);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						int angle_phone_Memory = percentage_phone_Memory * 360 / 100;
						progressBar_internal.setProgress(angle_phone_Memory);
						progressBar_internal.setText(percentage_phone_Memory
								+ " %");

						running_internal = false;
					}
				};

				if (running_internal == false) {

					// we start first time
					progress_internal = 0;
					progressBar_internal.resetCount();
					new Thread(runnable_internal).start();
				} else {
					int angle_phone_Memory2 = percentage_phone_Memory * 360 / 100;
					progressBar_internal.setProgress(angle_phone_Memory2);

				}

				// External sizes are read only when Data reports external storage; otherwise these
				// fields keep their default of 0.
				if (Data.externalMemoryAvailable() == true) {
					external_total_memory = Data.getTotalExternalMemorySize();
					external_free_memory = Data.getAvailableExternalMemorySize();
					external_used_memory = external_total_memory
							- external_free_memory;
					Log.e("external_total_memory",
							""
									+ Data.humanReadableByteCount(external_total_memory,
											true));
					Log.e("external_free_memory",
							""
									+ Data.humanReadableByteCount(external_free_memory,
											true));
					Log.e("external_used_memory",
							""
									+ Data.humanReadableByteCount(external_used_memory,
											true));
				}

				// All three external figures must differ from the internal ones. When they match,
				// external storage is taken to be the same volume as internal storage, and the
				// section is hidden.
				if (Data.externalMemoryAvailable() && external_total_memory != phone_getTotalMemory
						&& external_free_memory != phone_getFreeMemory
						&& external_used_memory != used_phone_Memory) {
					txtexternal_total.setText(getString(R.string.Total) + " "
							+ Data.humanReadableByteCount(external_total_memory,
									true));
					txtexternal_free.setText(getString(R.string.Free) + " "
							+ Data.humanReadableByteCount(external_free_memory, true));
					txtexternal_used.setText(getString(R.string.Used) + " "
							+ Data.humanReadableByteCount(external_used_memory, true));
					// If the external total is 0, the long division throws, and the percentage
					// falls back to 0 instead of reaching the outer catch.
					try {
						percentage_external_Memory = (int) (external_free_memory * 100 / external_total_memory);
					} catch (Exception e) {
						percentage_external_Memory = 0;
					}
					int angle = percentage_external_Memory * 360 / 100;
					progressBar_external.setProgress(angle);

					Runnable runnable = new Runnable() {

						@Override
						public void run() {
							running_external = true;
							while (progress_external < 361) {
								progressBar_external
										.incrementProgress(percentage_external_Memory);
								progress_external++;

								// Here, thread is sleeping for 5ms
								try {
									Thread.sleep(5);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
							int angle = percentage_external_Memory * 360 / 100;
							progressBar_external.setProgress(angle);
							progressBar_external.setText(percentage_external_Memory
									+ " %");
							running_external = false;
						}
					};

					if (running_external == false) {

						// we start first time
						progress_external = 0;
						progressBar_external.resetCount();
						new Thread(runnable).start();
					} else {
						int angle1 = percentage_external_Memory * 360 / 100;
						progressBar_external.setProgress(angle1);

					}
				} else {
					// INVISIBLE hides the section but keeps its space in the layout.
					llExternal_Memory.setVisibility(View.INVISIBLE);
				}
		} catch (Exception e) {
			// Any other failure is shown to the user as the exception text, and the remaining
			// setup steps are skipped.
			Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * @return the available RAM in bytes
	 */
	public static long available_mem(Context context) {
		// Fills a MemoryInfo from the ActivityManager system service and returns its availMem
		// field, which is the RAM the system reports as available, in bytes.
		MemoryInfo mi = new MemoryInfo();
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		long availableBytes = mi.availMem;
		Log.e("availableMegs", "" + availableBytes);
		return availableBytes;

	}

	@Override
	public void onBackPressed() {
		// The default back behaviour already closes the screen and returns to the previous one.
		super.onBackPressed();

		finish();
	}

}
