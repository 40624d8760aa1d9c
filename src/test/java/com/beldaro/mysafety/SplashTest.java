/*
 * Checks where Splash sends the user as the preferences fill in: to Login when nothing is stored,
 * to CityActivity once Login is "true", and to MainActivity once a city is also set.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.activity.CityActivity;
import com.beldaro.mysafety.activity.Login;
import com.beldaro.mysafety.activity.MainActivity;
import com.beldaro.mysafety.activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private String next() throws InterruptedException {
        // Each call builds a new Splash, so each step sees the preferences as they stand at that
        // moment. await then idles the main looper, for up to 15 s, until Splash has started an
        // activity.
        ShadowActivity splash = shadowOf(Robolectric.buildActivity(Splash.class).setup().get());
        TestServer.await(() -> splash.peekNextStartedActivity() != null);
        Intent intent = splash.getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void routesByLoginAndCity() throws Exception {
        SharedPreference sp = new SharedPreference(RuntimeEnvironment.getApplication());
        assertEquals(Login.class.getName(), next());
        sp.setData("Login", "true");
        assertEquals(CityActivity.class.getName(), next());
        sp.setData("city", "Pune");
        assertEquals(MainActivity.class.getName(), next());
    }
}
