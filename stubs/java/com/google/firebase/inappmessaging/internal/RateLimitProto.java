// Stand-in for Firebase In-App Messaging's rate-limit messages (firebase-inappmessaging, not
// served): a counter per limiter key.
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public final class RateLimitProto {
    private RateLimitProto() {
    }

    public static final class Counter {
        private final long startTimeEpoch;
        private final long value;

        public Counter(long startTimeEpoch, long value) {
            this.startTimeEpoch = startTimeEpoch;
            this.value = value;
        }

        public long getStartTimeEpoch() {
            return startTimeEpoch;
        }

        public long getValue() {
            return value;
        }
    }

    public static final class RateLimit {
        private final Map<String, Counter> limits = new HashMap<>();

        public Counter getLimitsOrDefault(String key, Counter defaultValue) {
            Counter counter = limits.get(key);
            return counter != null ? counter : defaultValue;
        }
    }
}
