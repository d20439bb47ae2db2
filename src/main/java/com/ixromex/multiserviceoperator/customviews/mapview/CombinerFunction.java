/*
 * Maps a stored RateLimitProto.RateLimit to the counter for one limiter key, using the
 * RateLimiterClient and RateLimit captured at construction; when the proto has no entry for that
 * key, a fresh counter from the client is returned.
 */
package com.ixromex.multiserviceoperator.customviews.mapview;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;

/**
 * Holds two captured values; apply casts first to RateLimiterClient and second to RateLimit, so
 * constructor argument order matters.
 */
public final class CombinerFunction implements Function {
    public final Object first;
    public final Object second;

    public CombinerFunction(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        RateLimiterClient source = (RateLimiterClient) this.first;
        RateLimit settings = (RateLimit) this.second;
        RateLimitProto.RateLimit value = (RateLimitProto.RateLimit) obj;
        RateLimitProto.RateLimit defaultValue = RateLimiterClient.EMPTY_RATE_LIMITS;
        // Throws NullPointerException here if first is null, before any lookup runs.
        source.getClass();
        // newCounter() runs on every call, even when the key exists, because Java evaluates the
        // default argument first.
        return value.getLimitsOrDefault(settings.limiterKey(), source.newCounter());
    }
}
