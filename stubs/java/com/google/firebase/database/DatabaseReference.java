/*
 * Stand-in for com.google.firebase.database (see FirebaseDatabase): one node. Its value is read
 * once, on OkHttp's thread, and handed to the listener on the main thread unless the listener has
 * been removed by then.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DatabaseReference {
    private static final OkHttpClient client = new OkHttpClient();
    private final String url;
    private final String path;
    // Touched on the main thread only.
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listeners.add(listener);
        if (url == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(new DatabaseError("No database URL is set (firebase.database.url)"));
                }
            });
            return listener;
        }
        Request request = new Request.Builder().url(url.replaceAll("/+$", "") + "/" + path + ".json").build();
        // This stub reads the node once. The real client keeps the listener attached and calls
        // onDataChange again on every later change, until removeEventListener is called.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                cancel(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        cancel("HTTP " + r.code());
                        return;
                    }
                    final DataSnapshot snapshot = new DataSnapshot(r.body().string());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listeners.contains(listener)) {
                                listener.onDataChange(snapshot);
                            }
                        }
                    });
                }
            }

            private void cancel(final String message) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listeners.contains(listener)) {
                            listener.onCancelled(new DatabaseError(message));
                        }
                    }
                });
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
