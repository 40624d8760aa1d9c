/* Stand-in for com.google.firebase.database (see FirebaseDatabase): a node's value, as JSON. */
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private final String json;

    DataSnapshot(String json) {
        this.json = json;
    }

    /** The value converted to the given class; null where the node does not exist. */
    public <T> T getValue(Class<T> valueType) {
        return new Gson().fromJson(json, valueType);
    }
}
