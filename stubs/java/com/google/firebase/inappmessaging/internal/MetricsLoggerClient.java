// Stand-in for Firebase In-App Messaging's metrics logger (firebase-inappmessaging, not served):
// the engagement-event sink that an R8-merged lambda class of the app implements.
package com.google.firebase.inappmessaging.internal;

public class MetricsLoggerClient {
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] bytes);
    }
}
