package com.beldaro.mysafety;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here, with Robolectric as its host (not one of the tests):
 * mvn -q test -Dtest=AppHost -Dserver=http://127.0.0.1:PORT/ [-Dseconds=N]
 * launches the manifest's launcher activity, lets the main looper run, opens each activity that
 * the app starts and prints its name, for N seconds (30 unless given).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @BeforeClass
    public static void settings() {
        TestServer.pointAppAt(System.getProperty("server", "http://127.0.0.1:8080/"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long end = System.currentTimeMillis() + 1000 * Long.getLong("seconds", 30);
        while (System.currentTimeMillis() < end) {
            if (intent != null && intent.getComponent() != null) {
                Class<?> activity = Class.forName(intent.getComponent().getClassName());
                Robolectric.buildActivity((Class<? extends Activity>) activity, intent).setup();
                System.out.println("Activity: " + activity.getSimpleName());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
