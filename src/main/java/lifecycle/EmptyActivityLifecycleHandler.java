package lifecycle;

import android.app.Activity;

import on.h_2;

/**
 * No-op handler: both callbacks do nothing with the activity they receive.
 */
public class EmptyActivityLifecycleHandler implements ActivityLifecycleHandler {
    @Override // lifecycle.ActivityLifecycleHandler
    public void onActivityAvailable(Activity activity) {
        h_2.f(activity, "activity");
    }

    @Override // lifecycle.ActivityLifecycleHandler
    public void onActivityStopped(Activity activity) {
        h_2.f(activity, "activity");
    }
}
