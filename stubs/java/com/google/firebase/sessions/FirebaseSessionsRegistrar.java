// Stand-in for firebase-sessions' registrar: the component factory lambda that the R8-merged
// androidx.activity.ProceedRetryTask calls. The served firebase-sessions keeps it private, and
// Firebase sessions are not used here, so it builds nothing.
package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseSessionsRegistrar {
    public static Object getComponents$lambda$0(ComponentContainer container) {
        return null;
    }
}
