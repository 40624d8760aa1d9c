/*
 * Stand-in for com.androidnetworking (see AndroidNetworking): a GET, or a POST with a form body,
 * sent by OkHttp on its own thread; the answer's JSON object, or the failure, goes to the listener
 * on the main thread.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ANRequest {
    private static final OkHttpClient client = new OkHttpClient();
    private final Request request;

    ANRequest(Request request) {
        this.request = request;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail("connectionError: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail("responseFromServerError: HTTP " + r.code());
                        return;
                    }
                    final JSONObject json = new JSONObject(r.body().string());
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(json);
                        }
                    });
                } catch (JSONException e) {
                    fail("parseError: " + e.getMessage());
                }
            }

            private void fail(String detail) {
                final ANError error = new ANError(detail);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(error);
                    }
                });
            }
        });
    }

    public static class Builder {
        private final String method;
        private final String url;
        private final FormBody.Builder form = new FormBody.Builder();

        public Builder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        /**
         * This stub ignores the priority, unlike the library, which uses it to order queued
         * requests.
         */
        public Builder setPriority(Priority priority) {
            return this;
        }

        public Builder addBodyParameter(String key, String value) {
            form.add(key, value);
            return this;
        }

        public ANRequest build() {
            Request.Builder builder = new Request.Builder().url(url);
            return new ANRequest(method.equals("POST") ? builder.post(form.build()).build() : builder.build());
        }
    }
}
