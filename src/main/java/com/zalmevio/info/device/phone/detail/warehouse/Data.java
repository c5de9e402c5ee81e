package com.zalmevio.info.device.phone.detail.warehouse;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.zalmevio.info.device.phone.detail.MyMemory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Static helpers: RAM from /proc/meminfo and storage sizes from StatFs on the data and external
 * storage directories.
 */
public class Data {

	/**
	 * @return the total RAM in bytes, from the MemTotal line of /proc/meminfo (given in kB)
	 */
	public static long getTotalRAM() {
		// Stays 0 when the file can't be read or has no MemTotal line.
		long totalRAM = 0;
		try (BufferedReader in = new BufferedReader(new FileReader("/proc/meminfo"), 8192)) {
			String aLine;
			while ((aLine = in.readLine()) != null) {
				if (aLine.startsWith("MemTotal:")) {
					// "MemTotal:  3882344 kB" splits to field [1] = 3882344 kB, times 1024 =
					// 3,975,520,256 bytes.
					totalRAM = Long.parseLong(aLine.split("\\s+")[1]) * 1024;
					break;
				}
			}
		} catch (IOException e) {
			Log.e("getTotalRAM", e.toString());
		}
		return totalRAM;
	}

	/**
	 * @return the internal storage's total bytes
	 */
	public static long getTotalMemory() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		// The cast to long comes before the multiply: 4,000,000 blocks × 4096 bytes is
		// 16,384,000,000, past the int range.
		return (long) stat.getBlockCount() * stat.getBlockSize();
	}

	/**
	 * @return the internal storage's available bytes
	 */
	public static long getFreeMemory() {
		StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
		return (long) stat.getAvailableBlocks() * stat.getBlockSize();
	}

	public static boolean externalMemoryAvailable() {
		// Only MEDIA_MOUNTED counts; a read-only mount returns false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * @return the external storage's total bytes
	 */
	public static long getTotalExternalMemorySize() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return (long) stat.getBlockCount() * stat.getBlockSize();
	}

	/**
	 * @return the external storage's available bytes
	 */
	public static long getAvailableExternalMemorySize() {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
		return (long) stat.getAvailableBlocks() * stat.getBlockSize();
	}

	public static String humanReadableByteCount(long bytes, boolean si) {
		return MyMemory.humanReadableByteCount(bytes, si);
	}
}
