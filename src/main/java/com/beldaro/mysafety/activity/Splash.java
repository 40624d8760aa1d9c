/*
 * Shows a full-screen splash, initialises Firebase, and after about two seconds on a background
 * thread picks the next screen from stored preferences. Without a stored Login value of "true" it
 * goes to Login. Otherwise a city value of "00" sends it to CityActivity, and anything else to
 * MainActivity. Each path finishes the splash so back does not return to it.
 */
package com.beldaro.mysafety.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.beldaro.mysafety.R;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;

public class Splash extends AppCompatActivity {
    SharedPreference sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide();
        setContentView(R.layout.activity_splash);
        FirebaseApp.initializeApp(this);

        sp = new SharedPreference(this);
        Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {
                } finally {
                    // Running in finally means navigation still happens even if the sleep is
                    // interrupted; it is called from the worker thread.
                    gotoNextScreen();
                }
            }
        });
        thread.start();


    }
    private void gotoNextScreen() {
        // equalsIgnoreCase accepts "TRUE" or "True"; any other stored value counts as logged out.
        if (!sp.getData("Login").equalsIgnoreCase("true")) {
            Intent intent = new Intent(Splash.this, Login.class);
            startActivity(intent);
            finish();
        }
        else if (sp.getData("city").equalsIgnoreCase("00")) {
            Intent intent = new Intent(Splash.this, CityActivity.class);
            startActivity(intent);
            finish();
        }
        else {
            Intent intent = new Intent(Splash.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
