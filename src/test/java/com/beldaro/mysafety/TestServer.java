package com.beldaro.mysafety;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.beldaro.mysafety.NewModel.UserDetails;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import stubserver.BackendServer;

/**
 * Starts the backend stand-in once for the test JVM, on a free port, and points the app's
 * settings at it; runs the main looper until what a test waits for has happened.
 */
public final class TestServer {
    private static String url;

    private TestServer() {
    }

    public static synchronized String start() throws IOException {
        if (url == null) {
            url = "http://127.0.0.1:" + new BackendServer(0, new File("stubs/data")).getPort() + "/";
            pointAppAt(url);
        }
        return url;
    }

    public static void pointAppAt(String base) {
        System.setProperty("mysafety.api.url", base);
        System.setProperty("mysafety.service.url", base);
        System.setProperty("mysafety.images.url", base + "assets/images/");
        System.setProperty("firebase.database.url", base);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** Lets the main looper run for a while, for tests of what must not happen. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
    }

    public static JSONObject post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url + path).post(body.build()).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /**
     * A user of Pune, signed in as Login and CityActivity leave one, who has let the app use the
     * location; returns the user's id.
     */
    public static String signIn(Application context, String phone) throws Exception {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        post("sms", "mobileNumber", phone);
        JSONObject login = post("Api/login", "state_id", "1", "city_id", "101", "city", "Pune", "phoneNumber", phone);
        SharedPreference sp = new SharedPreference(context);
        sp.setData("Login", "true");
        sp.setData("MobileNo", phone);
        sp.setData("city", "Pune");
        sp.setUserDetails(new UserDetails(login.getJSONObject("userDetails")));
        return sp.getUserDetails().getId();
    }
}
