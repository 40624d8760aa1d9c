/*
 * Fills a user's history through MainActivity searches, then checks what HistoryActivity lists.
 * Three numbers are searched in order: one known, one unknown, and one typed in lower case with a
 * space. Two rows come back, newest first, and the typed "mh12 ab1234" is shown as "MH12AB1234".
 * The unknown number is not listed. The second test covers an empty history, which shows tvEmpty,
 * and an id the server does not know, which gives the "No such user" toast.
 */
package com.beldaro.mysafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldaro.mysafety.NewModel.UserDetails;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.activity.HistoryActivity;
import com.beldaro.mysafety.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    @BeforeClass
    public static void server() throws Exception {
        TestServer.start();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * first wait for the rows to exist.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersLookupsNewestFirst() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "9000000041");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String number : new String[]{"KA09GH3456", "ZZ99ZZ0000", "mh12 ab1234"}) {
            ((EditText) main.findViewById(R.id.etVehicleNumber)).setText(number);
            main.findViewById(R.id.btnSearch).performClick();
            // settle after each search keeps the lookups recorded in the order made.
            TestServer.settle();
        }

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rvHistory);
        // Both counts must reach 2: the adapter has its data, and both rows are laid out for the
        // row helper.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(View.GONE, history.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("MH12AB1234", row(list, 0, R.id.tvVehicleNumber));
        assertEquals("Ravi Patil", row(list, 0, R.id.tvDriverName));
        assertEquals("9822012345", row(list, 0, R.id.tvDriverMobile));
        // The adapter splits created_at at its first space, and these patterns check each half.
        assertTrue(row(list, 0, R.id.tvDate).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(row(list, 0, R.id.tvTime).matches("\\d{2}:\\d{2}:\\d{2}"));
        assertEquals("KA09GH3456", row(list, 1, R.id.tvVehicleNumber));

        // The home (up) item must finish the screen.
        history.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(history.isFinishing());
    }

    @Test
    public void noLookupsShowTheEmptyLabelAndAnUnknownUserTheMessage() throws Exception {
        TestServer.signIn(RuntimeEnvironment.getApplication(), "9000000042");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        TestServer.await(() -> history.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);

        UserDetails stranger = new SharedPreference(history).getUserDetails();
        // Rewrites the stored user's id, so the next HistoryActivity asks for a user the server
        // does not have.
        stranger.setId("999999");
        new SharedPreference(history).setUserDetails(stranger);
        Robolectric.buildActivity(HistoryActivity.class).setup();
        TestServer.await(() -> "No such user".equals(ShadowToast.getTextOfLatestToast()));
    }
}
