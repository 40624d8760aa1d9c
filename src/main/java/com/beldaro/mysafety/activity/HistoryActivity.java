/*
 * Shows the user's history as a list loaded once from the server. onCreate wires a RecyclerView to
 * an adapter over the shared list al, then getHsitoryData posts the stored user id and appends one
 * HistoryModel for each returned row. tvEmpty is shown or hidden according to the reply, and the
 * action bar's up button acts as Back.
 */
package com.beldaro.mysafety.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beldaro.mysafety.R;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.retrofit.ApiClient;
import com.beldaro.mysafety.modal.HistoryAdapter;
import com.beldaro.mysafety.modal.HistoryModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryActivity extends AppCompatActivity {
    RecyclerView rvHistory;
    ArrayList<HistoryModel> al;
    Context context;
    HistoryAdapter adapter;
    TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        context = this;
        rvHistory = findViewById(R.id.rvHistory);
        tvEmpty = findViewById(R.id.tvEmpty);
        al = new ArrayList<>();
        // The adapter holds al itself, so rows added later appear after notifyDataSetChanged
        // without a new adapter.
        adapter = new HistoryAdapter(this, al);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(adapter);
        getHsitoryData();
    }

    private void getHsitoryData() {
        // user_id is read from the UserDetails that CityActivity saved at login, so this screen
        // needs that record to exist.
        AndroidNetworking.post(ApiClient.serviceUrl() + "Api/history")
                .addBodyParameter("user_id", new SharedPreference(context).getUserDetails().getId())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The server marks success in the "responce" field; any value other than
                        // "true", ignoring case, leads to the message toast instead.
                        if (response.optString("responce").equalsIgnoreCase("true")) {
                            JSONArray array = response.optJSONArray("data");
                            // For example, an array of five rows hides tvEmpty and adds five rows,
                            // while a missing or empty array shows tvEmpty and adds none.
                            if (array != null && array.length() > 0) {
                                tvEmpty.setVisibility(View.GONE);
                            } else {
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                            // Rows are appended without clearing al, which works because the load
                            // runs once per onCreate.
                            for (int i = 0; array != null && i < array.length(); i++) {
                                JSONObject object = array.optJSONObject(i);
                                al.add(new HistoryModel(object.optString("id"), object.optString("vnumber"), object.optString("name"),
                                        object.optString("nameVehiDrv"), object.optString("mobile1"), object.optString("mobile2"),
                                        object.optString("lat"), object.optString("long"), object.optString("address"), object.optString("created_at")
                                ));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // The message is empty when the reply has none, since optString falls
                            // back to an empty string.
                            Toast.makeText(context, "" + response.optString("message"), Toast.LENGTH_SHORT).show();
                        }

                    }

                    // A failed load is told with its error. The list stays empty and tvEmpty keeps
                    // its layout visibility.
                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(context, "" + anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // This returns true for every item, marking it handled even when it is not the home
        // button.
        return true;
    }
}
