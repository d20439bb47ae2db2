/*
 * Lets one object serve as three unrelated callbacks by reading its two stored values differently
 * in each method. handle takes them as an ExecutorService and a token-change listener, and
 * registers an App Check token listener that passes each new token to that listener on the
 * executor. onSuccess takes them as a MainActivity and an AppUpdateManager, and hands the
 * AppUpdateInfo result to MainActivity.onUpdateInfoReady. test takes them as a rate-limiter client
 * and its limits. A holder built with other types throws ClassCastException in whichever method it
 * is used.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.functions.Predicate;

import java.util.concurrent.ExecutorService;

public final class PairedCallbackHolder implements OnSuccessListener, Deferred.DeferredHandler, Predicate {
    public final Object first;
    public final Object second;

    public PairedCallbackHolder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void handle(Provider provider) {
        ExecutorService executorService = (ExecutorService) this.first;
        TokenProvider.TokenChangeListener callback = (TokenProvider.TokenChangeListener) this.second;
        // The token callback runs on the given executor, not on the thread that delivered the App
        // Check result.
        AppCheckTokenListener listener = result -> executorService.execute(() -> callback.onTokenChange(result.getToken()));
        ((InteropAppCheckTokenProvider) provider.get()).addAppCheckTokenListener(listener);
    }

    @Override
    public final void onSuccess(Object obj) {
         MainActivity.onUpdateInfoReady((MainActivity) this.first, (AppUpdateManager) this.second, (AppUpdateInfo) obj);
    }

    @Override
    public final boolean test(Object obj) {
        RateLimiterClient owner = (RateLimiterClient) this.first;
        RateLimit limits = (RateLimit) this.second;
        RateLimitProto.Counter entry = (RateLimitProto.Counter) obj;
        RateLimitProto.RateLimit sharedField = RateLimiterClient.EMPTY_RATE_LIMITS;
        // test is true when owner.clock.now() minus entry.getStartTimeEpoch() exceeds
        // limits.timeToLiveMillis(), e.g. 500 - 100 = 400 > 300, or when entry.getValue() is below
        // limits.limit().
        long elapsed = owner.clock.now() - entry.getStartTimeEpoch();
        long maxElapsed = limits.timeToLiveMillis();
        return elapsed > maxElapsed || entry.getValue() < limits.limit();
    }
}
