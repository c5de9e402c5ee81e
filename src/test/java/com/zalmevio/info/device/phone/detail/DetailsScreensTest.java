/*
 * Checks the screens reached from the System Info menu by running them under Robolectric. Each
 * test sets the shadowed device state, obtains the screen through fromSystemInfo with a row id and
 * the screen's class, and compares view texts read with text. The CPU and memory tests compare
 * against the host's own /proc files, so their expectations depend on the machine that runs them.
 * The last test follows a row click through the share and copy dialog.
 */
package com.zalmevio.info.device.phone.detail;

import static com.zalmevio.info.device.phone.detail.Screens.fromSystemInfo;
import static com.zalmevio.info.device.phone.detail.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;

/**
 * Robolectric replaces framework classes with shadows, so system services and Build values can be
 * set before a screen is created.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    /**
     * The Robolectric application whose shadowed services and settings each test changes before it
     * opens a screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceInfoShowsTheDeviceState() {
        // The manufacturer is given in lower case and is expected back with its first letter
        // capitalized.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G950F");
        ShadowBuild.setVersionRelease("15");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // At xxhdpi one dp is three pixels, so 360 by 640 dp gives the expected "1080 x 1920 px",
        // and xxhdpi is the expected "480 dpi".
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xxhdpi");

        MyDevice device = fromSystemInfo(R.id.txtdeviceinfo, MyDevice.class);
        assertEquals("Device Info", text(device, R.id.txt_header));
        assertEquals("Samsung", text(device, R.id.txtManufacturer));
        assertEquals("SM-G950F", text(device, R.id.txtModel));
        assertEquals("9774d56d682e549c", text(device, R.id.txtAndroid_ID));
        assertEquals("15", text(device, R.id.txtOS_Version));
        // The SDK number comes from the SDK level Robolectric runs at, not from setVersionRelease,
        // so the expected "35" follows the runner's configuration.
        assertEquals("35", text(device, R.id.txtsdk_Version));
        assertEquals("1080 x 1920 px", text(device, R.id.txtScreen_Resolution));
        assertEquals("480 dpi", text(device, R.id.txtScreen_Density));

        // a model that already starts with the manufacturer loses it once
        ShadowBuild.setModel("Samsung Galaxy S8");
        // The model now begins with the manufacturer's name in a different case, and only the
        // remainder is expected in the model row.
        device = fromSystemInfo(R.id.txtdeviceinfo, MyDevice.class);
        assertEquals("Galaxy S8", text(device, R.id.txtModel));
    }

    @Test
    public void platformAndJvmInfoShowTheSystemProperties() {
        // Both screens are expected to show the system properties of the JVM running the test, so
        // these assertions hold on any host.
        MyPlatform platform = fromSystemInfo(R.id.txtPlatform_Info, MyPlatform.class);
        assertEquals(System.getProperty("os.name"), text(platform, R.id.txtSystem_OS));
        assertEquals(System.getProperty("os.version"), text(platform, R.id.txtSystem_OS_Version));
        assertEquals(System.getProperty("os.arch"), text(platform, R.id.txtSystem_architecture));
        assertEquals(Charset.defaultCharset().displayName(), text(platform, R.id.txtSystem_Encoding));

        MyJVM jvm = fromSystemInfo(R.id.txtJVM_Info, MyJVM.class);
        assertEquals(System.getProperty("java.version"), text(jvm, R.id.txtJava_Version));
        assertEquals(System.getProperty("java.class.version"), text(jvm, R.id.txtJava_Class_Version));
        assertEquals(System.getProperty("java.vendor"), text(jvm, R.id.txtJava_Vendor));
        assertEquals(System.getProperty("java.home"), text(jvm, R.id.txtJava_Home));
        assertEquals(System.getProperty("java.vm.version"), text(jvm, R.id.txtJVM_Version));
        assertEquals(System.getProperty("java.vm.specification.name"), text(jvm, R.id.txtJVM_Specification_Name));
        assertEquals(System.getProperty("java.vm.specification.version"), text(jvm, R.id.txtJVM_Specification_Version));
        assertEquals(System.getProperty("java.vm.specification.vendor"), text(jvm, R.id.txtJVM_Specification_Vendor));
    }

    @Test
    public void sensorDetailsShowsWhichSensorsTheDeviceHas() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Only these three sensor types are registered, so every other row is expected to read
        // "Not Supported".
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE));

        MySensor screen = fromSystemInfo(R.id.txtSensor_Details, MySensor.class);
        assertEquals("Sensor Details", text(screen, R.id.txt_header));
        assertEquals("Supported", text(screen, R.id.txtAccelerometer));
        assertEquals("Supported", text(screen, R.id.txtGyroscope));
        assertEquals("Supported", text(screen, R.id.txtAmbient_Temperature));
        assertEquals("Not Supported", text(screen, R.id.txtLight_Sensor));
        assertEquals("Not Supported", text(screen, R.id.txtProximity));
        // The temperature row reads a different sensor type from ambient temperature, so
        // registering ambient temperature does not make this row "Supported".
        assertEquals("Not Supported", text(screen, R.id.txtTemperature));
    }

    @Test
    public void cpuDetailsShowsTheHostsCpuinfoAndCores() throws IOException {
        MyCPU cpu = fromSystemInfo(R.id.txtCPU_Details, MyCPU.class);
        // This reads the host's real file. A key the host does not have gives "Not Available"
        // through the helper below, which the screen must show too.
        List<String> cpuinfo = Files.readAllLines(new File("/proc/cpuinfo").toPath());
        assertEquals(cpuinfo(cpuinfo, "BogoMIPS"), text(cpu, R.id.txtBogoMIPS));
        assertEquals(cpuinfo(cpuinfo, "CPU part"), text(cpu, R.id.txtCPU_Part));
        assertEquals(cpuinfo(cpuinfo, "Processor"), text(cpu, R.id.txtProcessor));
        assertEquals(cpuinfo(cpuinfo, "Serial"), text(cpu, R.id.txtSerial));
        // Cores are counted as cpu<N> directories. For example, cpu0 to cpu7 give 8, expected as "
        // 8" with the leading space the screen shows.
        String[] coreDirs = new File("/sys/devices/system/cpu").list((dir, name) -> name.matches("cpu[0-9]+"));
        assertEquals(" " + coreDirs.length, text(cpu, R.id.txtCPU_Cores));
    }

    /** The text after ':' of the last line holding the key, or not_available when no line does. */
    private static String cpuinfo(List<String> lines, String key) {
        // The last line containing the key wins, and the key is matched case-sensitively anywhere
        // in the line. The kept text begins just after the first colon, including its leading
        // space. For example, "BogoMIPS\t: 38.40" gives " 38.40".
        String value = "Not Available";
        for (String line : lines) {
            if (line.contains(key)) {
                value = line.substring(line.indexOf(':') + 1);
            }
        }
        return value;
    }

    @Test
    public void simDetailsShowsTheTelephonyState() {
        // The permission is granted so that the screen's telephony getters return the shadow's
        // values.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        telephony.setDeviceId("356938035643809");
        telephony.setSubscriberId("310260000000000");
        telephony.setSimSerialNumber("89014103211118510720");
        telephony.setSimCountryIso("us");
        telephony.setSimOperator("310260");
        telephony.setSimOperatorName("T-Mobile");
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);

        MySIM sim = fromSystemInfo(R.id.txtSim_Details, MySIM.class);
        assertEquals("SIM Details", text(sim, R.id.txt_header));
        assertEquals("GSM", text(sim, R.id.txtPhone_type));
        // The device id row is prefixed by the phone type. GSM labels it IMEI, and the CDMA case
        // below labels the same id MEID/ESN.
        assertEquals("GSM: IMEI=356938035643809", text(sim, R.id.txtIMEI_MEID_AESN));
        assertEquals("310260000000000", text(sim, R.id.txtIMSI));
        assertEquals("89014103211118510720", text(sim, R.id.txtSIM_Card_Serial_Number));
        assertEquals("us", text(sim, R.id.txtSIM_card_country_ISO));
        assertEquals("310260", text(sim, R.id.txtSIM_card_operator_code));
        assertEquals("T-Mobile", text(sim, R.id.txtSIM_card_operator_name));
        assertEquals("Ready", text(sim, R.id.txtSIM_card_state));

        // The shadow keeps its state within the test, so a new screen created after these two
        // changes reads the new type and the empty country code. The empty code is expected as
        // "Not Available".
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        telephony.setSimCountryIso("");
        sim = fromSystemInfo(R.id.txtSim_Details, MySIM.class);
        assertEquals("CDMA: MEID/ESN=356938035643809", text(sim, R.id.txtIMEI_MEID_AESN));
        assertEquals("Not Available", text(sim, R.id.txtSIM_card_country_ISO));
    }

    @Test
    public void memoryDetailsShowsTheHostsMeminfoLines() throws IOException {
        // The contents of /proc/meminfo can change between reads, so reading just before and just
        // after the screen is built brackets the moment the screen read it.
        List<String> before = Files.readAllLines(new File("/proc/meminfo").toPath());
        MyMemory memory = fromSystemInfo(R.id.txtMemory_Details, MyMemory.class);
        List<String> after = Files.readAllLines(new File("/proc/meminfo").toPath());
        assertEquals("Memory Details", text(memory, R.id.txt_header));
        assertMeminfo(before, after, "MemTotal:", text(memory, R.id.txtTotal_Memory));
        assertMeminfo(before, after, "Mapped:", text(memory, R.id.txtMapped));
        assertMeminfo(before, after, "Shmem:", text(memory, R.id.txtShmem));
        assertMeminfo(before, after, "Writeback:", text(memory, R.id.txtWrite_Back));
    }

    /** The row shows the key's line, as read just before or just after the screen was built. */
    private static void assertMeminfo(List<String> before, List<String> after, String key, String row) {
        // A key that is missing from both reads gives null, which no row text equals, so the
        // assertion fails with the message below.
        String expectedBefore = meminfo(before, key), expectedAfter = meminfo(after, key);
        assertTrue(key + " " + expectedBefore + " shown as " + row,
                row.equals(expectedBefore) || row.equals(expectedAfter));
    }

    private static String meminfo(List<String> lines, String key) {
        for (String line : lines) {
            if (line.startsWith(key)) {
                String[] parts = line.split("\\s+");
                // This keeps the number and its unit. For example, "MemTotal:       8048812 kB"
                // splits on whitespace into "MemTotal:", "8048812" and "kB", and gives "8048812
                // kB".
                return parts[1] + " " + parts[2];
            }
        }
        return null;
    }

    @Test
    public void aRowOffersShareAndCopyOfLabelAndValue() {
        MyPlatform platform = fromSystemInfo(R.id.txtPlatform_Info, MyPlatform.class);
        String expected = "OS Name : " + System.getProperty("os.name");

        // The click opens the dialog. Robolectric keeps the latest one, so its title and buttons
        // can be read.
        platform.findViewById(R.id.llSystem_OS).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Option", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling the main looper runs any work the button click posted before the results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(platform).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and that intent carries
        // the "label : value" text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(expected, send.getStringExtra(Intent.EXTRA_TEXT));

        platform.findViewById(R.id.llSystem_OS).performClick();
        // A second click opens a fresh dialog, because the share button dismissed the first one.
        // Its positive button copies, and the copied text is expected to match the shared text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
