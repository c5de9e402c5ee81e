/*
 * Checks navigation from the home screen under Robolectric: home rows, the System Info menu, the
 * exit dialog on back, and the privacy policy. home and next obtain the activities, and text reads
 * a view's text.
 */
package com.zalmevio.info.device.phone.detail;

import static com.zalmevio.info.device.phone.detail.Screens.home;
import static com.zalmevio.info.device.phone.detail.Screens.next;
import static com.zalmevio.info.device.phone.detail.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenShowsItsRowsAndSystemInfoOpensTheMenu() {
        // home is expected to return the main activity with its layout already set, since its
        // texts are read straight away.
        MainActivity home = home();
        assertEquals("Device Info", text(home, R.id.txt_header));
        assertEquals("System Info", text(home, R.id.txtsystem_info));
        assertEquals("Memory Status", text(home, R.id.txtMemory_Status));
        assertEquals("Privacy Policy", text(home, R.id.privacytv));

        home.findViewById(R.id.llSystem_info).performClick();
        // After the click, next gives back the MySystem screen the home screen started, so its
        // header can be checked.
        MySystem system = next(home, MySystem.class);
        assertEquals("System Info", text(system, R.id.txt_header));
        // the empty ad slot below the menu leaves its rows room on screen
        assertTrue(system.findViewById(R.id.txtdeviceinfo).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void backShowsTheExitDialogAndNoDismissesIt() {
        MainActivity home = home();
        // Back does not finish the activity right away. It is expected to show a confirmation
        // dialog instead.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Yes", ((TextView) dialog.findViewById(R.id.yes)).getText().toString());

        // Choosing no must close the dialog and leave the activity running.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void systemInfoRowsEachOpenTheirScreen() {
        // The two arrays run in parallel, so rows[i] must open screens[i]. A new menu row needs an
        // entry in both arrays at the same index.
        int[] rows = {R.id.txtdeviceinfo, R.id.txtPlatform_Info, R.id.txtJVM_Info, R.id.txtSensor_Details,
                R.id.txtNetwork_Details, R.id.txtCPU_Details, R.id.txtSim_Details, R.id.txtMemory_Details};
        Class<?>[] screens = {MyDevice.class, MyPlatform.class, MyJVM.class, MySensor.class,
                MyNetwork.class, MyCPU.class, MySIM.class, MyMemory.class};
        MainActivity home = home();
        home.findViewById(R.id.llSystem_info).performClick();
        MySystem system = next(home, MySystem.class);
        for (int i = 0; i < rows.length; i++) {
            system.findViewById(rows[i]).performClick();
            // Only the class named in each started intent is compared; the screens themselves are
            // not created here.
            assertEquals(screens[i].getName(),
                    shadowOf(system).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyPolicyRowOpensThePolicy() {
        MainActivity home = home();
        home.findViewById(R.id.privacy).performClick();
        PrivacyPolicy policy = next(home, PrivacyPolicy.class);
        assertEquals("Privacy Policy", text(policy, R.id.txt_header));
        String policyText = text(policy, R.id.txtPrivacy_Policy);
        // These phrases are expected in the policy text, so edits to its string must keep them.
        assertTrue(policyText.contains("sends none of these details anywhere"));
        assertTrue(policyText.contains("Share or Copy"));
        assertTrue(policyText.contains("Google AdMob"));
    }
}
