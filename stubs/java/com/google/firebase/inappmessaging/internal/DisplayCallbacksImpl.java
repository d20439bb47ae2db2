// Stand-in for Firebase In-App Messaging's display callbacks (firebase-inappmessaging, not served):
// the impression flag that an R8-merged lambda of the app sets.
package com.google.firebase.inappmessaging.internal;

public class DisplayCallbacksImpl {
    public boolean wasImpressed;
}
