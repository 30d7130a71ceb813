/*
 * Finds the manifest's launcher activity through the package manager's launch intent and builds it
 * through its full lifecycle. It then drains the main looper so that callbacks posted during
 * startup have run, and walks the decor view depth-first. It asserts nothing, so it fails only
 * when a step throws.
 */
package com.elrira.unlimitedbotstools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start. Robolectric is the app's host here, so this does the device launcher's part: it
 * opens the manifest's launcher activity, lets the main looper run and prints what the screen then
 * shows. The README's start command runs it; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives null when the manifest declares no MAIN/LAUNCHER activity, and then the next
        // statement throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent carries only a class name, so the class is loaded by name; asSubclass throws
        // if that class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the lifecycle through resume, and passing the launch intent lets the
        // activity read the same intent a device launch would give.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Without this, callbacks posted to the main looper would not have run yet, and the
        // printout would show the screen as it was before they ran.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        print(activity.getWindow().getDecorView(), "  ");
        // Prints "null" when no toast has been shown.
        System.out.println("Latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Skips a view that is invisible or gone together with its whole subtree; each level adds two
     * spaces, so the decor view prints at two spaces and its children at four.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
