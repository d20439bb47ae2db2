// Stand-in for Crashlytics' report coordinator (crashlytics internals); no reports are sent here.
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
}
