// Stand-in for Crashlytics' native (NDK) component type (crashlytics internals).
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
