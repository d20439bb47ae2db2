// Stand-in for Firebase App Check's debug provider (firebase-appcheck-debug, not served): the
// collaborators an R8-merged lambda class of the app uses.
package com.google.firebase.appcheck.debug.internal;

import com.google.firebase.appcheck.internal.NetworkClient;
import com.google.firebase.appcheck.internal.RetryManager;

import java.util.concurrent.Executor;

public class DebugAppCheckProvider {
    public NetworkClient networkClient = new NetworkClient();
    public Executor blockingExecutor = Runnable::run;
    public RetryManager retryManager = new RetryManager();
}
