// Stand-in for Firebase App Check's token exchange response (firebase-appcheck, not served).
package com.google.firebase.appcheck.internal;

public class AppCheckTokenResponse {
}
