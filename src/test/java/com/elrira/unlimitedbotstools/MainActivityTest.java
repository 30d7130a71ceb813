/*
 * Checks that the intent SplashActivity starts after the start button, the ads alert and the ad's
 * closing really opens MainActivity with its layout. It reuses SplashActivityTest's helpers, which
 * drain the main looper after every step.
 */
package com.elrira.unlimitedbotstools;

import static com.elrira.unlimitedbotstools.SplashActivityTest.click;
import static com.elrira.unlimitedbotstools.SplashActivityTest.launch;
import static com.elrira.unlimitedbotstools.SplashActivityTest.openedMainActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void intentFromContinueOpensMainActivityWithItsLayout() {
        SplashActivity splash = launch();
        splash.findViewById(R.id.bt).performClick();
        // Accepting the alert shows the stub's ad dialog, since launch() left an ad loaded.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Closing the ad dialog fires its dismiss listener, after which the splash starts
        // MainActivity and openedMainActivity can pick up the intent.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent intent = openedMainActivity(splash);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = main.findViewById(android.R.id.content);
        // The content frame holds only the inflated layout root, which this test expects to be a
        // FrameLayout.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
