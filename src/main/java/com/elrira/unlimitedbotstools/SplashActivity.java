/*
 * Shows a splash screen that starts push notifications and an interstitial ad SDK, then hands off
 * to MainActivity. onCreate asks for notification permission and initializes the ad SDK; on
 * success it registers a listener on the shared interstitial and loads an ad. A loaded ad reveals
 * the start button, and start asks for confirmation before showing it. Closing the ad, or failing
 * to initialize, load or open it, starts MainActivity and finishes this screen, while onDestroy
 * detaches the listener from the shared interstitial.
 */
package com.elrira.unlimitedbotstools;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Enable verbose OneSignal logging to debug issues if needed.
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);

        // OneSignal Initialization
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");


        // requestPermission will show the native Android notification permission prompt.
        OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {
            // Only a successful request reaches the check below, and getData() carries whether
            // permission was granted; neither branch changes what this screen does next.
            if (r.isSuccess()) {
                if (r.getData()) {
                    // `requestPermission` completed successfully and the user has accepted permission
                } else {
                    // `requestPermission` completed successfully but the user has rejected permission
                }
            }
        }));

        // The screen stays up until one of these callbacks fires; every path through them leads to
        // MainActivity except a loaded ad, which waits for the user.
        Yodo1Mas.getInstance().initMas(this, "YOUR_YODO1_APP_KEY", new Yodo1Mas.InitListener() {

            @Override
            public void onMasInitSuccessful() {
                // The listener is registered on the shared instance before loadAd is called, so
                // the load result reaches it.
                Yodo1MasInterstitialAd.getInstance().setAdListener(new Yodo1MasInterstitialAdListener() {
                    @Override
                    public void onInterstitialAdFailedToLoad(Yodo1MasInterstitialAd ad, Yodo1MasError error) {
                        // With no ad to wait for, go on without one.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        // Finishing removes the splash from the back stack, so pressing back in
                        // MainActivity does not return here.
                        finish();
                    }

                    @Override
                    public void onInterstitialAdLoaded(Yodo1MasInterstitialAd ad) {

                        // The start button appears only once an ad is loaded.
                        findViewById(R.id.bt).setVisibility(View.VISIBLE);
                        // The waiting views are hidden at the same moment the button is shown, so
                        // the user sees one or the other.
                        findViewById(R.id.bottom).setVisibility(View.GONE);
                        findViewById(R.id.animation_view).setVisibility(View.GONE);
                        Toast.makeText(SplashActivity.this, "Click On Start To Continue", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onInterstitialAdFailedToOpen(Yodo1MasInterstitialAd ad, Yodo1MasError error) {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }

                    @Override
                    public void onInterstitialAdOpened(Yodo1MasInterstitialAd ad) {

                    }

                    // After the user dismisses the ad, the flow ends the same way as the failure
                    // paths.
                    @Override
                    public void onInterstitialAdClosed(Yodo1MasInterstitialAd ad) {
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }
                });

                // The load result comes back through the listener set above, not through a return
                // value.
                Yodo1MasInterstitialAd.getInstance().loadAd(SplashActivity.this);
            }

            @Override
            public void onMasInitFailed(Yodo1MasError error) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The ad SDK outlives this screen, so it must not keep a listener that holds it.
        Yodo1MasInterstitialAd.getInstance().setAdListener(null);
        super.onDestroy();
    }


    /**
     * Builds a confirmation dialog; Cancel has no listener, so it only dismisses the dialog and
     * leaves the start button visible for another try.
     */
    public void start(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This Action Contain Ads");
        builder.setTitle("Alert");

        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Readiness is checked again at click time, so a missing ad sends the user
                // straight on instead of leaving them stuck.
                if (Yodo1MasInterstitialAd.getInstance().isLoaded()) {
                    // Showing the ad does not navigate; MainActivity starts from
                    // onInterstitialAdClosed or onInterstitialAdFailedToOpen.
                    Yodo1MasInterstitialAd.getInstance().showAd(SplashActivity.this);
                } else {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            }
        });

        builder.setNegativeButton("Cancel", null);
        builder.show();

    }
}
