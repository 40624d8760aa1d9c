/*
 * Runs CityActivity against TestServer through its two spinners. pickPune waits for the state
 * placeholder toast, checks that Maharashtra is at position 1 and picks it. It then waits for the
 * city toast and picks Pune, which sets off the city request. The first test posts to "sms" with
 * the number and stores it as MobileNo. It then expects MainActivity with city, registration, logo
 * and user details saved. The second skips that step and expects an error toast, no started
 * activity and no saved city.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Spinner;

import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.activity.CityActivity;
import com.beldaro.mysafety.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /** Picks Maharashtra, then Pune, as a user does. */
    private CityActivity pickPune() throws Exception {
        CityActivity activity = Robolectric.buildActivity(CityActivity.class).setup().get();
        Spinner states = activity.findViewById(R.id.spState);
        Spinner cities = activity.findViewById(R.id.etCity);
        // The spinners first select their placeholder, which only asks for a choice.
        TestServer.await(() -> "Please Select State..!".equals(ShadowToast.getTextOfLatestToast()));
        // Position 0 holds the placeholder, so the first real entry is at 1.
        assertEquals("Maharashtra", states.getItemAtPosition(1).toString());
        states.setSelection(1);
        TestServer.await(() -> "Please Select City..!".equals(ShadowToast.getTextOfLatestToast()));
        // Checked only after a state is picked, once the city list has been filled.
        assertEquals(View.VISIBLE, cities.getVisibility());
        assertEquals("Pune", cities.getItemAtPosition(1).toString());
        cities.setSelection(1);
        return activity;
    }

    @Test
    public void aCityLogsTheUserInAndOpensMain() throws Exception {
        TestServer.post("sms", "mobileNumber", "9000000011");
        new SharedPreference(RuntimeEnvironment.getApplication()).setData("MobileNo", "9000000011");
        CityActivity activity = pickPune();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        SharedPreference sp = new SharedPreference(activity);
        assertEquals("Pune", sp.getData("city"));
        assertEquals("MH12", sp.getData("registration"));
        assertEquals("city.png", sp.getData("logo"));
        assertEquals("9000000011", sp.getUserDetails().getPhoneNumber());
        assertEquals("1091", sp.getUserDetails().getWomen_helpline_1());
    }

    @Test
    public void aNumberWithoutAnOtpIsRefused() throws Exception {
        CityActivity activity = pickPune();
        // The expected text ends with a space, and equals needs it exactly.
        TestServer.await(() -> "Error ".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // "00" is what the test expects back for a key this run never saved.
        assertEquals("00", new SharedPreference(activity).getData("city"));
    }
}
