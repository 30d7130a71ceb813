// Stand-in for the Yodo1 MAS ad SDK, which no registry serves: only the members that the app calls.
package com.yodo1.mas;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yodo1.mas.error.Yodo1MasError;

/**
 * Starts the ad SDK. It treats every app key alike and answers on the main thread, as a reachable
 * ad network would.
 */
public class Yodo1Mas {
    /** Set by tests alone: false makes the ad network unreachable, so initMas reports failure. */
    public static boolean networkReachable = true;

    private static final Yodo1Mas instance = new Yodo1Mas();

    public static Yodo1Mas getInstance() {
        return instance;
    }

    public void initMas(Activity activity, String appKey, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (networkReachable) {
                listener.onMasInitSuccessful();
            } else {
                listener.onMasInitFailed(new Yodo1MasError("The ad network is unreachable"));
            }
        });
    }

    public interface InitListener {
        void onMasInitSuccessful();

        void onMasInitFailed(Yodo1MasError error);
    }
}
