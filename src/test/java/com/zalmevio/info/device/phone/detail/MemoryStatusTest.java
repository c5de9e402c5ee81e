/*
 * Checks the Memory Status screen's RAM, internal and external figures under Robolectric. Before
 * each test, the available RAM and the internal storage statistics are set and external storage is
 * marked mounted. Each test then registers its own external statistics and opens the screen from
 * the home row. The total RAM is read from the host's /proc/meminfo, so RAM expectations are
 * computed rather than fixed.
 */
package com.zalmevio.info.device.phone.detail;

import static com.zalmevio.info.device.phone.detail.Screens.home;
import static com.zalmevio.info.device.phone.detail.Screens.next;
import static com.zalmevio.info.device.phone.detail.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MemoryStatusTest {

    /**
     * Figures use 1000-based units, so 1,500,000,000 bytes is expected as "Free 1.50 GB".
     */
    private static final long AVAILABLE_RAM = 1_500_000_000L;

    @Before
    public void setDeviceMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        memoryInfo.availMem = AVAILABLE_RAM;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memoryInfo);
        // 4096-byte blocks: 16 GB internal with 4 GB free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 1_000_000, 1_000_000);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private MemoryStatus openMemoryStatus() throws InterruptedException {
        MainActivity home = home();
        home.findViewById(R.id.llMemory_Status).performClick();
        MemoryStatus status = next(home, MemoryStatus.class);
        // let the wheels' own threads end before the next test
        for (int i = 0; i < 500 && (status.progress < 361 || status.progress_internal < 361
                || status.running || status.running_internal || status.running_external); i++) {
            Thread.sleep(10);
        }
        return status;
    }

    @Test
    public void memoryStatusShowsRamInternalAndExternalFigures() throws Exception {
        // 8 GB external with 6 GB free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2_000_000, 1_500_000, 1_500_000);
        MemoryStatus status = openMemoryStatus();

        long totalRam = 0;
        for (String line : Files.readAllLines(new File("/proc/meminfo").toPath())) {
            if (line.startsWith("MemTotal:")) {
                totalRam = Long.parseLong(line.split("\\s+")[1]) * 1024;
            }
        }
        assertEquals("Memory Status", text(status, R.id.txt_header));
        assertEquals("Total " + MyMemory.humanReadableByteCount(totalRam, true), text(status, R.id.txtram_total));
        assertEquals("Free 1.50 GB", text(status, R.id.txtram_free));
        assertEquals("Used " + MyMemory.humanReadableByteCount(totalRam - AVAILABLE_RAM, true),
                text(status, R.id.txtram_used));
        // The percentage is the available share, not the used share. Multiplying before dividing
        // keeps the integer result from truncating to zero. For example, a total of 8e9 gives
        // 1.5e9 × 100 / 8e9 = 18.
        assertEquals((int) (AVAILABLE_RAM * 100 / totalRam), status.percentage_ram);

        assertEquals("Total 16.38 GB", text(status, R.id.txtinternal_total));
        assertEquals("Free 4.10 GB", text(status, R.id.txtinternal_free));
        assertEquals("Used 12.29 GB", text(status, R.id.txtinternal_used));
        assertEquals(25, status.percentage_phone_Memory);

        assertEquals(View.VISIBLE, status.findViewById(R.id.llExternal_Memory).getVisibility());
        assertEquals("Total 8.19 GB", text(status, R.id.txtexternal_total));
        assertEquals("Free 6.14 GB", text(status, R.id.txtexternal_free));
        assertEquals("Used 2.05 GB", text(status, R.id.txtexternal_used));
        assertEquals(75, status.percentage_external_Memory);
    }

    @Test
    public void externalStorageLikeTheInternalOneIsHidden() throws Exception {
        // External statistics equal to the internal ones are expected to hide the external row,
        // even though the storage is mounted.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4_000_000, 1_000_000, 1_000_000);
        MemoryStatus status = openMemoryStatus();
        assertEquals(View.INVISIBLE, status.findViewById(R.id.llExternal_Memory).getVisibility());
    }
}
