/*
 * Checks, under Robolectric with the real application context, that SharedPreference keeps plain
 * strings and UserDetails objects across instances, and how the UserDetails JSON constructor reads
 * a partial object.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.beldaro.mysafety.NewModel.UserDetails;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {

    @Test
    public void storesStringsAndUserDetails() throws Exception {
        SharedPreference sp = new SharedPreference(RuntimeEnvironment.getApplication());
        // Before anything is written, an unset key reads back as "00" and the stored user details
        // read back as null.
        assertEquals("00", sp.getData("city"));
        assertNull(sp.getUserDetails());
        sp.setData("city", "Pune");
        // A second instance over the same context sees the value, so setData writes to the
        // preferences store and not to a field of sp.
        assertEquals("Pune", new SharedPreference(RuntimeEnvironment.getApplication()).getData("city"));

        UserDetails user = new UserDetails(new JSONObject("{\"id\":7,\"phoneNumber\":\"9000000061\",\"city\":\"Pune\"}"));
        sp.setUserDetails(user);
        // City data is stored apart from the user details: writing the Nagpur city data afterwards
        // leaves the Pune user's city unchanged.
        sp.setCityData(new UserDetails("8", null, "Nagpur", null, null, null, null, null, null, null, null, null, null));
        assertEquals("7", sp.getUserDetails().getId());
        assertEquals("Pune", sp.getUserDetails().getCity());
        assertEquals("Nagpur", sp.getCityData().getCity());
    }

    @Test
    public void aMissingKeyStopsTheJsonConstructorThere() throws Exception {
        // The object has no phoneNumber key. The asserts expect every field after that point to
        // stay null, including city and user_name even though they are present, while an id given
        // as the string "7" still reads "7".
        UserDetails user = new UserDetails(new JSONObject("{\"id\":\"7\",\"city\":\"Pune\",\"user_name\":\"A\"}"));
        assertEquals("7", user.getId());
        assertNull(user.getPhoneNumber());
        assertNull(user.getCity());
        assertNull(user.getUser_name());
    }
}
