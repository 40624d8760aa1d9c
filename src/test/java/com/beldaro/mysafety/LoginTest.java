/*
 * Tests Login against TestServer. sendOtp clears the static ApiClient.OTP, enters a number, taps
 * send and waits for OTP to be set again, so a non-null value comes from that request. typeOtp
 * enters text and taps login. The first test logs in with the received six-digit code. The second
 * checks the empty-field toasts and a wrong code. A wrong code leaves "Login" at "00", starts
 * nothing and keeps the screen open.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.activity.CityActivity;
import com.beldaro.mysafety.activity.Login;
import com.beldaro.mysafety.retrofit.ApiClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    private Login sendOtp(String mobile) throws InterruptedException {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // Cleared before the tap, so the wait below cannot pass on a code left from an earlier
        // test.
        ApiClient.OTP = null;
        ((EditText) login.findViewById(R.id.etMobileNo)).setText(mobile);
        login.findViewById(R.id.btnSendOtp).performClick();
        TestServer.await(() -> ApiClient.OTP != null);
        return login;
    }

    private void typeOtp(Login login, String otp) {
        ((EditText) login.findViewById(R.id.etOtp)).setText(otp);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void theSentOtpLogsTheNumberIn() throws Exception {
        Login login = sendOtp("9000000001");
        assertTrue(ApiClient.OTP.matches("\\d{6}"));
        typeOtp(login, ApiClient.OTP);
        SharedPreference sp = new SharedPreference(login);
        assertEquals("true", sp.getData("Login"));
        assertEquals("9000000001", sp.getData("MobileNo"));
        assertEquals(CityActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsAndAWrongOtpAreRefused() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        // The field is still empty, so the send tap only toasts.
        login.findViewById(R.id.btnSendOtp).performClick();
        assertEquals("Please Enter Mobile Number", ShadowToast.getTextOfLatestToast());
        // mobileNo is still null here, but the empty-field check runs first and gives its own
        // message.
        typeOtp(login, "");
        assertEquals("Please Enter OTP", ShadowToast.getTextOfLatestToast());

        login = sendOtp("9000000002");
        // Always differs from the sent code: "111111" when the sent code is "000000", else
        // "000000".
        typeOtp(login, ApiClient.OTP.equals("000000") ? "111111" : "000000");
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("00", new SharedPreference(login).getData("Login"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
