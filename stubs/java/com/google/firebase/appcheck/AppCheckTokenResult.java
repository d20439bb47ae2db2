// Stand-in for Firebase App Check's token result (firebase-appcheck, not served).
package com.google.firebase.appcheck;

public abstract class AppCheckTokenResult {
    public abstract String getToken();
}
