// Stand-in for Crashlytics' Remote Config rollouts subscriber (crashlytics internals): rollout
// states are not recorded here.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public class CrashlyticsRemoteConfigListener implements RolloutsStateSubscriber {
    @Override
    public void onRolloutsStateChanged(RolloutsState rolloutsState) {
    }
}
