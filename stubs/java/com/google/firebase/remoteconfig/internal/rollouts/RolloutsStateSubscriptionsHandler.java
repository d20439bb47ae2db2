// Stand-in for Firebase Remote Config's rollouts publisher (firebase-config internals).
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class RolloutsStateSubscriptionsHandler {
    public final Set<RolloutsStateSubscriber> subscribers = ConcurrentHashMap.newKeySet();
    public final RolloutsStateFactory stateFactory;
    public final Executor executor;

    public RolloutsStateSubscriptionsHandler(RolloutsStateFactory stateFactory, Executor executor) {
        this.stateFactory = stateFactory;
        this.executor = executor;
    }
}
