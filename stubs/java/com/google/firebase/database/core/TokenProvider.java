// Stand-in for Firebase Realtime Database's token provider (firebase-database, not served): the
// listener an R8-merged lambda class of the app hands tokens to.
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
