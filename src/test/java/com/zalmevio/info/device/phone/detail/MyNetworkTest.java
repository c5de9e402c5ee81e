/*
 * Tests that the network details screen shows what Robolectric's shadow connectivity and telephony
 * services report. Each test seeds those shadows, opens MyNetwork by the same path the app uses
 * (home, the System Info row, then the network row) and reads its text views. The seeding has to
 * happen before the screen is opened, because the assertions read the views straight after setup.
 */
package com.zalmevio.info.device.phone.detail;

import static com.zalmevio.info.device.phone.detail.Screens.fromSystemInfo;
import static com.zalmevio.info.device.phone.detail.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MyNetworkTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Shadows of the application's own system services, so values set on them are what the screen
     * sees when it queries those services.
     */
    private final ShadowConnectivityManager connectivity =
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
    private final ShadowTelephonyManager telephony =
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));

    @Test
    public void networkDetailsShowsTheActiveNetworkAndOperator() {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Sets the type name field by reflection, so that the connection type row can show "WIFI".
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        connectivity.setActiveNetworkInfo(wifi);
        telephony.setNetworkOperatorName("Vodafone");
        telephony.setNetworkCountryIso("de");
        // Roaming true is expected to appear as "Yes", not as a boolean string.
        telephony.setIsNetworkRoaming(true);

        MyNetwork network = fromSystemInfo(R.id.txtNetwork_Details, MyNetwork.class);
        assertEquals("Network Details", text(network, R.id.txt_header));
        assertEquals("WIFI", text(network, R.id.txtConnection_Type));
        assertEquals("Vodafone", text(network, R.id.txtNetwork_Operator));
        assertEquals("de", text(network, R.id.txtNetwork_Country_ISO));
        assertEquals("Yes", text(network, R.id.txtRoaming));

        // Clicking the operator row should open an alert dialog, fetched as the latest one the
        // shadow recorded.
        network.findViewById(R.id.llNetwork_Operator).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Option", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void noActiveNetworkAndNoOperatorShowNotAvailable() {
        // A null active network stands for no connection at all.
        connectivity.setActiveNetworkInfo(null);
        // Empty operator and country strings are expected to show as "Not Available", like the
        // missing network, and roaming false as "No".
        telephony.setNetworkOperatorName("");
        telephony.setNetworkCountryIso("");
        telephony.setIsNetworkRoaming(false);

        MyNetwork network = fromSystemInfo(R.id.txtNetwork_Details, MyNetwork.class);
        assertEquals("Not Available", text(network, R.id.txtConnection_Type));
        assertEquals("Not Available", text(network, R.id.txtNetwork_Operator));
        assertEquals("Not Available", text(network, R.id.txtNetwork_Country_ISO));
        assertEquals("No", text(network, R.id.txtRoaming));
    }
}
