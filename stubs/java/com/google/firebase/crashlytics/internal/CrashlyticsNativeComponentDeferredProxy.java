// Stand-in for Crashlytics' deferred native-component holder (crashlytics internals): the reference
// that an R8-merged lambda class of the app fills once the component is available.
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>();
}
