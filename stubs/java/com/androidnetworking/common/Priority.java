/* Stand-in for com.androidnetworking (see AndroidNetworking): the request priority the app sets. */
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
