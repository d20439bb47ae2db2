// Stand-in for Firebase App Check's retry bookkeeping (firebase-appcheck, not served).
package com.google.firebase.appcheck.internal;

public class RetryManager {
}
