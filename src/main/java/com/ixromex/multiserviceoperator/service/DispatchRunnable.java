/*
 * Defers one of two hand-offs until run is called, chosen by kind. Kind 0 passes the three stored
 * objects to LocationService.TaskRunner.runAsync. Kind 1 wraps payload and callback in an h_2 and
 * hands it to the Executor held in the receiver's field a. Each field is cast to the type its kind
 * expects, so a mismatched object throws ClassCastException when run executes.
 */
package com.ixromex.multiserviceoperator.service;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import zb.h_2;
import zb.i_2;
import zb.j_2;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object receiver;

    public final Object payload;

    public final Object callback;

    /**
     * The constructor takes kind last although it is the first field, and kind must be 0 or 1 for
     * run to do anything.
     */
    public DispatchRunnable(Object receiver, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object callback = this.callback;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                LocationService.TaskRunner.runAsync((LocationService.TaskRunner) receiver, (Callable) payload, (LocationService.TaskRunner.Callback) callback);
                return;
            case 1:
                i_2 executorHolder = (i_2) receiver;
                h_2 task = new h_2((Runnable) payload, (j_2.b_2) callback);
                Executor executor = executorHolder.a;
                executor.execute(task);
                return;
            default:
                // any other kind always fails
                throw new NullPointerException();
        }
    }
}
