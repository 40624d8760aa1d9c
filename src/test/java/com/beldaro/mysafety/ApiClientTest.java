/*
 * Calls ApiClient directly against TestServer, using a real MainActivity as the context and as the
 * holder of etError. The server starts once per class. Each test signs in the user of a fixed
 * number and then builds the screen, so userId belongs to that user. The checks wait on what the
 * app shows: a started activity, etError text, a toast, or the static ApiClient.OTP.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.beldaro.mysafety.activity.MainActivity;
import com.beldaro.mysafety.activity.ShowDriverDetail;
import com.beldaro.mysafety.retrofit.ApiClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ApiClient's calls that no screen of the app makes yet, from a screen that has etError. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    ApiClient api;
    MainActivity screen;
    String userId;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void setUp() throws Exception {
        api = (ApiClient) RuntimeEnvironment.getApplication();
        // The returned id is the one passed to setCity and to the history request below.
        userId = TestServer.signIn(RuntimeEnvironment.getApplication(), "9000000051");
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void numberDetailsOpenTheScreenWithoutAddingToHistory() throws Exception {
        api.getNumberDetailFromApi("KA09EF9012", screen, "MainActivity");
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(ShowDriverDetail.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The lookup opened the details, yet this user's history still has zero entries.
        assertEquals(0, TestServer.post("Api/history", "user_id", userId).getJSONArray("data").length());

        // An unknown number must produce the not-found text in etError instead of starting a
        // screen.
        api.getNumberDetailFromApi("ZZ99ZZ0000", screen, "MainActivity");
        TextView error = screen.findViewById(R.id.etError);
        TestServer.await(() -> error.getText().toString().equals("Vehicle Not Found"));
    }

    @Test
    public void setCityIsAcceptedForTheUserAndRefusedForAnUnknownOne() throws Exception {
        api.setCity(userId, "Nagpur", screen);
        // settle lets the pending call finish, so a count of zero toasts means the city was
        // accepted.
        TestServer.settle();
        assertEquals(0, ShadowToast.shownToastCount());
        // An id the server does not know must end in an "Error" toast.
        api.setCity("999999", "Nagpur", screen);
        TestServer.await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void offlineCallsAreRefused() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, CheckConnection reports offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // OTP is cleared first, so a non-null value afterwards would show that a request was
        // answered.
        ApiClient.OTP = null;
        api.getLoginOTP("9000000052", screen, "Login");
        assertEquals("No Network Available", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        // OTP is still null after settle, so no OTP reached the app.
        assertNull(ApiClient.OTP);
    }
}
