/*
 * Contract for an app-level service that exposes the application context, the current activity,
 * foreground status and the entry action, and lets callers register or remove activity and
 * application lifecycle handlers.
 */
package lifecycle;

import android.app.Activity;
import android.content.Context;

import com.onesignal.core.internal.application.AppEntryAction;
import com.onesignal.core.internal.application.IActivityLifecycleHandler;
import com.onesignal.core.internal.application.IApplicationLifecycleHandler;

import kotlin.coroutines.Continuation;

public interface ApplicationService {
    void addActivityLifecycleHandler(IActivityLifecycleHandler handler);

    void addApplicationLifecycleHandler(IApplicationLifecycleHandler handler);

    Context getAppContext();

    Activity getCurrent();

    AppEntryAction getEntryState();

    boolean isInForeground();

    void removeActivityLifecycleHandler(IActivityLifecycleHandler handler);

    void removeApplicationLifecycleHandler(IApplicationLifecycleHandler handler);

    void setEntryState(AppEntryAction state);

    /**
     * Kotlin suspend signature: the result is a Boolean or a suspension marker, delivered later
     * through the continuation.
     */
    Object waitUntilActivityReady(Continuation<? super Boolean> continuation);

    Object waitUntilSystemConditionsAvailable(Continuation<? super Boolean> continuation);
}
