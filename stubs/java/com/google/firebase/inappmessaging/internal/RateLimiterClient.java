// Stand-in for Firebase In-App Messaging's rate limiter (firebase-inappmessaging, not served): the
// members the R8-merged lambda classes of the app read.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;

public class RateLimiterClient {
    public static final RateLimitProto.RateLimit EMPTY_RATE_LIMITS = new RateLimitProto.RateLimit();

    public Clock clock = System::currentTimeMillis;

    public RateLimitProto.Counter newCounter() {
        return new RateLimitProto.Counter(clock.now(), 0L);
    }
}
