package com.zalmevio.info.device.phone.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Walks the app's screens the way the app joins them: from MainActivity through the intents it starts. */
final class Screens {

    private Screens() {
    }

    static MainActivity home() {
        // setup() runs create through resume, so views and click handlers exist.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Builds the screen that {@code from} started last, after checking it is {@code screen}. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This takes the intent off the queue, so a second call sees the next one; null, when
        // nothing was started, fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the started intent itself, so its extras reach the screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Home, its System Info row, then the System Info row {@code rowId}. */
    static <T extends Activity> T fromSystemInfo(int rowId, Class<T> screen) {
        MainActivity home = home();
        home.findViewById(R.id.llSystem_info).performClick();
        MySystem system = next(home, MySystem.class);
        system.findViewById(rowId).performClick();
        return next(system, screen);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
