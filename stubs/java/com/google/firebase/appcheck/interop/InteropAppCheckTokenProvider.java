// Stand-in for Firebase App Check's interop token provider (firebase-appcheck-interop, not served).
package com.google.firebase.appcheck.interop;

public interface InteropAppCheckTokenProvider {
    void addAppCheckTokenListener(AppCheckTokenListener listener);
}
