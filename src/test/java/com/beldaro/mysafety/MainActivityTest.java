/*
 * Tests MainActivity's search against TestServer, with a user signed in and a fresh screen before
 * each test. A known number must start ShowDriverDetail with driver and owner details and an
 * is_verified extra of "1". The history button must then start HistoryActivity. The second test
 * covers an unknown number, an empty field and no network. The offline search must toast and,
 * after settle, have started no activity.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.beldaro.mysafety.activity.HistoryActivity;
import com.beldaro.mysafety.activity.MainActivity;
import com.beldaro.mysafety.activity.ShowDriverDetail;
import com.beldaro.mysafety.modal.DriverDetail;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    @Before
    public void signIn() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "9000000021");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void search(String number) {
        ((EditText) main.findViewById(R.id.etVehicleNumber)).setText(number);
        main.findViewById(R.id.btnSearch).performClick();
    }

    @Test
    public void aKnownNumberOpensItsDetailsAndHistoryOpens() throws Exception {
        search("MH12AB1234");
        // peek leaves the intent queued; the get below removes it, so the history check sees the
        // next started activity.
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowDriverDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("Ravi Patil", ((DriverDetail) intent.getSerializableExtra("driverDetail")).getName());
        // The owner extra casts to DriverDetail because OwnerDetails extends it, and getName comes
        // from there.
        assertEquals("Sunil Joshi", ((DriverDetail) intent.getSerializableExtra("ownerDetail")).getName());
        assertEquals("1", intent.getStringExtra("is_verified"));

        main.findViewById(R.id.btnHistory).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownEmptyAndOfflineLookupsOpenNothing() throws Exception {
        TextView error = main.findViewById(R.id.etError);
        search("ZZ99ZZ0000");
        TestServer.await(() -> error.getText().toString().equals("Vehicle Not Found"));

        search("");
        assertEquals("Please Enter Vehicle Number", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes CheckConnection report offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        search("MH12AB1234");
        assertEquals("No Network Available", ShadowToast.getTextOfLatestToast());
        TestServer.settle();
        // After pending work has settled, the offline search has started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
