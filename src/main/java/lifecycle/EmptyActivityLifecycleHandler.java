/*
 * Implements both activity lifecycle callbacks as no-ops. Each one only checks that the activity
 * is non-null, throwing otherwise, and does nothing else.
 */
package lifecycle;

import android.app.Activity;

import com.onesignal.core.internal.application.IActivityLifecycleHandler;

import kotlin.jvm.internal.Intrinsics;

public class EmptyActivityLifecycleHandler implements IActivityLifecycleHandler {
    @Override // com.onesignal.core.internal.application.IActivityLifecycleHandler
    public void onActivityAvailable(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // com.onesignal.core.internal.application.IActivityLifecycleHandler
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
