// Stand-in for the Yodo1 MAS ad SDK, which no registry serves: only the members that the app calls.
package com.yodo1.mas.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.yodo1.mas.error.Yodo1MasError;

/**
 * The interstitial ad. A loaded ad is shown once, as a dialog that the user closes; after that none
 * is loaded until the next loadAd, which tells a cleared listener nothing.
 */
public class Yodo1MasInterstitialAd {
    /** Set by tests alone: false means the ad network has no ad to fill, so loadAd fails. */
    public static boolean filled = true;

    private static final Yodo1MasInterstitialAd instance = new Yodo1MasInterstitialAd();

    private Yodo1MasInterstitialAdListener listener;
    private boolean loaded;

    public static Yodo1MasInterstitialAd getInstance() {
        return instance;
    }

    public void setAdListener(Yodo1MasInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
        post(() -> {
            loaded = filled;
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onInterstitialAdLoaded(this);
            } else {
                listener.onInterstitialAdFailedToLoad(this, new Yodo1MasError("No ad to fill"));
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void showAd(Activity activity) {
        if (!loaded) {
            post(() -> listener.onInterstitialAdFailedToOpen(this, new Yodo1MasError("No ad is loaded")));
            return;
        }
        loaded = false;
        AlertDialog ad = new AlertDialog.Builder(activity)
                .setMessage("Interstitial ad")
                .setPositiveButton("Close", null)
                .create();
        ad.setOnDismissListener(dialog -> listener.onInterstitialAdClosed(this));
        post(() -> {
            ad.show();
            listener.onInterstitialAdOpened(this);
        });
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
