/* Stand-in for com.androidnetworking (see AndroidNetworking): a failed request. */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String detail) {
        super(detail);
    }

    public String getErrorDetail() {
        return getMessage();
    }
}
