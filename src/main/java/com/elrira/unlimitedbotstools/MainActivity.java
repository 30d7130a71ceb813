/*
 * Shows the app's main screen by inflating activity_main as its content view, keeping no state and
 * handling no input.
 */
package com.elrira.unlimitedbotstools;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen, opened by every route onward from SplashActivity.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
