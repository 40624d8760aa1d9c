/*
 * Two taps drive the login, and mobileNo is the state they share. The send tap keeps the trimmed
 * number and asks the application's ApiClient for an OTP, tagged "Login". The login tap compares
 * the typed code with the static ApiClient.OTP. A login can therefore only succeed after a send
 * tap with a non-empty number. On success the number is saved before CityActivity starts.
 */
package com.beldaro.mysafety.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beldaro.mysafety.R;
import com.beldaro.mysafety.SharedPrefrence.SharedPreference;
import com.beldaro.mysafety.retrofit.ApiClient;

/**
 * The user asks for an OTP for a mobile number, then types it. A match with the OTP that
 * ApiClient received logs the number in and opens CityActivity.
 */
public class Login extends AppCompatActivity {
    EditText etMobileNo, etOtp;
    Button btnSendOtp, btnLogin;
    Context context;
    // The number the OTP was sent to.
    String mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        context = this;
        etMobileNo = findViewById(R.id.etMobileNo);
        etOtp = findViewById(R.id.etOtp);
        btnSendOtp = findViewById(R.id.btnSendOtp);
        btnLogin = findViewById(R.id.btnLogin);

        btnSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = etMobileNo.getText().toString().trim();
                // An empty number returns before mobileNo is set, so an earlier number, or null,
                // stays in place and no request goes out.
                if (mobile.isEmpty()) {
                    Toast.makeText(context, "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Kept before the request so the login tap saves this number, even if the field is
                // edited after sending.
                mobileNo = mobile;
                ((ApiClient) getApplication()).getLoginOTP(mobile, context, "Login");
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = etOtp.getText().toString().trim();
                // The checks run in order. An empty field gets its own message first. Then a null
                // mobileNo (no send tap yet) or any mismatch gives "Invalid OTP" and saves
                // nothing.
                if (otp.isEmpty()) {
                    Toast.makeText(context, "Please Enter OTP", Toast.LENGTH_SHORT).show();
                } else if (mobileNo == null || !otp.equals(ApiClient.OTP)) {
                    Toast.makeText(context, "Invalid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    SharedPreference sp = new SharedPreference(context);
                    sp.setData("Login", "true");
                    sp.setData("MobileNo", mobileNo);
                    startActivity(new Intent(context, CityActivity.class));
                    // finish removes Login from the back stack, so Back from CityActivity does not
                    // return here.
                    finish();
                }
            }
        });
    }
}
