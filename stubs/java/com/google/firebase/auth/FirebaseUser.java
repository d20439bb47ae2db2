// Stand-in for Firebase Authentication's signed-in user (firebase-auth, not served).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getPhoneNumber();
}
