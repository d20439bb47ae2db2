// Stand-in for Firebase Remote Config's rollouts state builder (firebase-config internals): no
// rollouts are assigned here.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Collections;

public class RolloutsStateFactory {
    public RolloutsState getActiveRolloutsState(ConfigContainer configContainer) throws FirebaseRemoteConfigException {
        return RolloutsState.create(Collections.emptySet());
    }
}
