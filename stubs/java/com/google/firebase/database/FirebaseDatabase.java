/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase.database, not served by
 * the registries here), with only the calls that the app makes. It reads a node through the
 * database's REST form, GET <database url>/<path>.json, from the URL in the system property
 * firebase.database.url.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase(System.getProperty("firebase.database.url"));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(url, path);
    }
}
