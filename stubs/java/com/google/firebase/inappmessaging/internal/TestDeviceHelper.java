// Stand-in for Firebase In-App Messaging's test-device flags (firebase-inappmessaging, not served).
package com.google.firebase.inappmessaging.internal;

public class TestDeviceHelper {
    public boolean isDeviceInTestMode() {
        return false;
    }

    public boolean isAppInstallFresh() {
        return false;
    }
}
