// Stand-in for Firebase In-App Messaging's scheduler holder (firebase-inappmessaging, not served):
// hands on to RxJava's io scheduler.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Scheduler;

public class Schedulers {
    public Scheduler io() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}
