/* Stand-in for com.google.firebase.database (see FirebaseDatabase): called on the main thread. */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError error);
}
