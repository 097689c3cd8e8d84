/*
 * Starts the main screen and finishes at once, so going back from the main screen does not return
 * here.
 */
package com.pelvelin.writedown;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens the main screen and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Set once the editor has saved a file.
     */
    public static boolean isRated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
