/*
 * Drives the driver-detail screen end to end against the local backend. Each case signs a Pune
 * user in, types a vehicle number into MainActivity, clicks search, waits for the activity
 * MainActivity starts, and builds ShowDriverDetail from that same intent. The asserts then read
 * the screen's text views, its visibility flags, the share text from DetailsToShare, and the
 * intents and dialogs its buttons raise. The server starts once per class. The closed-screen case
 * points the database URL elsewhere and restores it in finally, so later cases reach the shared
 * server again.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldaro.mysafety.activity.MainActivity;
import com.beldaro.mysafety.activity.ShowDriverDetail;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowDriverDetailTest {
    @BeforeClass
    public static void server() throws Exception {
        // This must run before any activity is built, because start() also sets the system
        // properties that point the app's API, image and database clients at the server.
        TestServer.start();
    }

    /** Looks the number up from MainActivity and opens the screen with the intent ApiClient sends. */
    static ShowDriverDetail open(String number) throws Exception {
        // Signing in fills the preferences MainActivity expects and registers the phone with the
        // server. The number is fixed, so every call reuses the same server-side user.
        TestServer.signIn(RuntimeEnvironment.getApplication(), "9000000031");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.etVehicleNumber)).setText(number);
        main.findViewById(R.id.btnSearch).performClick();
        // The search answers asynchronously. await idles the main looper in 20 ms steps, for up to
        // 15 s, until MainActivity has started something.
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent peeked above, so the screen gets exactly the
        // extras MainActivity put in it.
        return Robolectric.buildActivity(ShowDriverDetail.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static String text(ShowDriverDetail screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(ShowDriverDetail screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void aVerifiedVehicleShowsDriverAndOwnerInFull() throws Exception {
        // For this vehicle the asserts expect full, unmasked numbers, the verified badge shown
        // instead of the not-verified one, and a loaded profile image.
        ShowDriverDetail screen = open("MH12AB1234");
        assertEquals("Ravi Patil", text(screen, R.id.etName));
        assertEquals("9822012345", text(screen, R.id.etMobile));
        assertEquals("Bajaj RE", text(screen, R.id.etModal));
        assertEquals("Sunil Joshi", text(screen, R.id.owneretName));
        assertEquals("9890011223", text(screen, R.id.owneretMobile));
        assertEquals("PUC-7761", text(screen, R.id.owneretPUC));
        assertEquals("MH12AB1234", text(screen, R.id.etVNumber));
        assertTrue(shown(screen, R.id.etVerified));
        assertFalse(shown(screen, R.id.etNotVerified));
        assertNotNull(((ImageView) screen.findViewById(R.id.driverProfile)).getDrawable());
    }

    @Test
    public void unverifiedVehiclesAndADriverWithoutOwnerAreMasked() throws Exception {
        // For an unverified vehicle both mobile numbers are masked, keeping only their first two
        // and last three digits.
        ShowDriverDetail screen = open("MH31CD5678");
        assertEquals("97*****345", text(screen, R.id.etMobile));
        assertEquals("94*****111", text(screen, R.id.owneretMobile));
        assertTrue(shown(screen, R.id.etNotVerified));
        assertFalse(shown(screen, R.id.etVerified));

        screen = open("KA09EF9012");
        assertEquals("Manjunath Gowda", text(screen, R.id.etName));
        assertEquals("94*****345", text(screen, R.id.etMobile));
        // With no owner, the owner name stays empty on screen and the share text carries a
        // no-owner line in its place.
        assertEquals("", text(screen, R.id.owneretName));
        assertTrue(shown(screen, R.id.etNotVerified));
        assertTrue(screen.DetailsToShare().contains("\nNo Owner Assigned To This Vehical "));
    }

    @Test
    public void anOwnerWithoutDriverIsShownAlone() throws Exception {
        ShowDriverDetail screen = open("KA09GH3456");
        // This is the reverse case: with no driver the driver name is empty, and DetailsToShare
        // goes straight from the registration number to the no-driver line.
        assertEquals("", text(screen, R.id.etName));
        assertEquals("Lakshmi Rao", text(screen, R.id.owneretName));
        assertEquals("9986012345", text(screen, R.id.owneretMobile));
        assertEquals("KA09GH3456", text(screen, R.id.etVNumber));
        assertTrue(shown(screen, R.id.etVerified));
        assertTrue(screen.DetailsToShare().startsWith("Registration Number : KA09GH3456\nNo Driver Assigned\nOwner Name : Lakshmi Rao"));
    }

    @Test
    public void shareButtonAndMenuSendTheDetailsMaskedAsOnScreen() throws Exception {
        ShowDriverDetail screen = open("MH31CD5678");
        // Both the button and the toolbar menu item start a chooser. The loop below takes the two
        // started intents in order and expects each to wrap the same plain-text ACTION_SEND
        // intent.
        screen.findViewById(R.id.btnShareDetails).performClick();
        shadowOf(screen).clickMenuItem(R.id.menu_share);
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            // The sent text equals DetailsToShare, and the asserts after the loop show it carries
            // the masked numbers, so sharing shows no more than the screen does.
            assertEquals(screen.DetailsToShare(), send.getStringExtra(Intent.EXTRA_TEXT));
        }
        assertTrue(screen.DetailsToShare().contains("\nDriver Mobile No : 97*****345\nDriver Alt. Mobile No : 97*****321\n"));
        assertTrue(screen.DetailsToShare().contains("\nOwner Mobile No : 94*****111\nOwner Alt. Mobile No : 94*****222\n"));
        // A verified vehicle's share text keeps the driver's number in full.
        assertTrue(open("MH12AB1234").DetailsToShare().contains("\nDriver Mobile No : 9822012345\n"));
    }

    @Test
    public void mapFareAndNoteButtons() throws Exception {
        ShowDriverDetail screen = open("MH12AB1234");
        screen.findViewById(R.id.btnGetlocation).performClick();
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map button fires a VIEW intent on a Google Maps URL. Only its prefix is checked; the
        // saddr value follows it.
        assertTrue(map.getData().toString().startsWith("http://maps.google.com/maps?saddr="));

        screen.findViewById(R.id.btnCalculateFare).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The fare button shows a custom dialog, and clicking its OK view dismisses it.
        assertEquals("This feature s coming soon", ((TextView) dialog.findViewById(R.id.tvInfo)).getText().toString());
        dialog.findViewById(R.id.tvOK).performClick();
        assertFalse(dialog.isShowing());

        // The extra text view fills in later, once the screen's database read answers through the
        // looper, so the test waits for its text instead of reading it at once.
        TestServer.await(() -> text(screen, R.id.extra).startsWith("Fares are set"));
    }

    @Test
    public void aClosedScreenNoLongerTakesTheNote() throws Exception {
        // The latch holds the fake database's answer back until the activity has been destroyed,
        // so the answer can only arrive after destroy.
        CountDownLatch answer = new CountDownLatch(1);
        // A bare socket on a free loopback port, with a backlog of one, serves a single
        // connection. It writes one raw HTTP response whose 6-byte body is the JSON string "late",
        // which matches Content-Length: 6.
        try (ServerSocket database = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket socket = database.accept()) {
                    answer.await();
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 6\r\n\r\n\"late\"".getBytes());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).start();
            // This must be set before the activity is built, because FirebaseDatabase.getInstance
            // reads the property on every call.
            System.setProperty("firebase.database.url", "http://127.0.0.1:" + database.getLocalPort() + "/");
            ActivityController<ShowDriverDetail> screen = Robolectric.buildActivity(ShowDriverDetail.class).setup();
            screen.destroy();
            answer.countDown();
            // settle idles the looper for about a second, so a late callback has time to land. The
            // extra text must still be empty afterwards.
            TestServer.settle();
            assertEquals("", text(screen.get(), R.id.extra));
        } finally {
            // start() returns the cached URL without setting the properties again, so pointAppAt
            // is called explicitly to undo the database override for later tests.
            TestServer.pointAppAt(TestServer.start());
        }
    }

    @Test
    public void maskHidesTheMiddleHalfBetweenTwoAndSixCharacters() {
        ShowDriverDetail screen = Robolectric.buildActivity(ShowDriverDetail.class).setup().get();
        // Worked cases: 7 characters mask 3 in the middle; 14 mask 6 and keep 4 on each side; 3
        // mask the first 2 and keep the last; 2 come back unchanged; and null gives seven stars.
        assertEquals("12***67", screen.maskMobileNumber("1234567"));
        assertEquals("1234******abcd", screen.maskMobileNumber("1234567890abcd"));
        assertEquals("**3", screen.maskMobileNumber("123"));
        assertEquals("12", screen.maskMobileNumber("12"));
        assertEquals("*******", screen.maskMobileNumber(null));
    }
}
