// Stand-in for Firebase App Check's token exchange client (firebase-appcheck, not served): there is
// no App Check backend here, so every exchange is refused.
package com.google.firebase.appcheck.internal;

import java.io.IOException;

public class NetworkClient {
    public static final int DEBUG = 2;
    public static final int PLAY_INTEGRITY = 3;

    public AppCheckTokenResponse exchangeAttestationForAppCheckToken(byte[] requestBytes, int attestationType, RetryManager retryManager) throws IOException {
        throw new IOException("App Check is not available");
    }
}
