/*
 * Drives SplashActivity under Robolectric against the ad SDK and OneSignal stubs. launch() builds
 * the activity and drains the main looper so that the stubs' posted answers arrive, and two static
 * stub flags decide whether SDK start-up or ad loading fails. Tests press the start button, answer
 * dialogs through click(), which also drains the looper, and confirm with openedMainActivity()
 * that MainActivity was started and the splash is finishing. MainActivityTest reuses launch, click
 * and openedMainActivity.
 */
package com.elrira.unlimitedbotstools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.onesignal.OneSignal;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The flags are static fields on the stub classes and outlive a test, so resetting them keeps
     * one test's failure case from leaking into later tests.
     */
    @After
    public void restoreAdNetwork() {
        Yodo1Mas.networkReachable = true;
        Yodo1MasInterstitialAd.filled = true;
    }

    @Test
    public void launchInitialisesOneSignal() {
        launch();
        assertTrue(OneSignal.isInitialized());
    }

    @Test
    public void loadedAdShowsStartButtonAndHidesLoadingViews() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.bt).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.bottom).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.animation_view).getVisibility());
        // Reads the most recent toast, so the expected text must be the last one the splash showed
        // after the ad loaded.
        assertEquals("Click On Start To Continue", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableAdNetworkOpensMainActivity() {
        Yodo1Mas.networkReachable = false;
        SplashActivity splash = launch();
        openedMainActivity(splash);
    }

    @Test
    public void adFailingToLoadOpensMainActivity() {
        Yodo1MasInterstitialAd.filled = false;
        SplashActivity splash = launch();
        openedMainActivity(splash);
    }

    @Test
    public void startAsksBeforeTheAdAndItsClosingOpensMainActivity() {
        SplashActivity splash = launch();
        splash.findViewById(R.id.bt).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Alert", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertEquals("This Action Contain Ads", ((TextView) alert.findViewById(android.R.id.message)).getText());

        // Declining only closes the alert: the splash keeps running and no activity is queued.
        click(alert, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(alert.isShowing());
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.bt).performClick();
        // With an ad loaded, accepting shows the ad dialog, and MainActivity must wait until that
        // dialog is closed.
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // "Close" is the ad dialog's positive button; dismissing the dialog reports the ad as
        // closed to the splash.
        click(ad, DialogInterface.BUTTON_POSITIVE);
        openedMainActivity(splash);
    }

    @Test
    public void continueWithNoAdLoadedOpensMainActivityAtOnce() {
        SplashActivity splash = launch();
        splash.findViewById(R.id.bt).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        splash.findViewById(R.id.bt).performClick();
        click(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        openedMainActivity(splash);
    }

    /**
     * setup() runs the lifecycle through resume; the idle afterwards runs the callbacks the stubs
     * posted to the main looper, such as the result of SDK start-up and of the ad load.
     */
    static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    /**
     * The app's alert is an AppCompat AlertDialog while the stub ad is a platform
     * android.app.AlertDialog, and the two share no getButton type, hence the two casts. A dialog
     * without the requested button yields null, and performClick then throws.
     */
    static void click(Dialog dialog, int which) {
        View button = dialog instanceof AlertDialog
                ? ((AlertDialog) dialog).getButton(which)
                : ((android.app.AlertDialog) dialog).getButton(which);
        button.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent that the splash started to open MainActivity, with the splash finishing. */
    static Intent openedMainActivity(SplashActivity splash) {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call for
        // the same start returns null. When nothing was started, the next line throws and the test
        // fails.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // isFinishing is true only once the splash has called finish().
        assertTrue(splash.isFinishing());
        return started;
    }
}
