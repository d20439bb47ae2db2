package lifecycle;

import android.app.Activity;
import android.content.Context;

/**
 * Gives access to the app context, the current activity and foreground state, and registers
 * lifecycle handlers.
 */
public interface ApplicationService {
    void addActivityLifecycleHandler(ActivityLifecycleHandler handler);

    void addApplicationLifecycleHandler(ApplicationLifecycleHandler handler);

    Context getAppContext();

    Activity getCurrent();

    EntryState getEntryState();

    boolean isInForeground();

    void removeActivityLifecycleHandler(ActivityLifecycleHandler handler);

    void removeApplicationLifecycleHandler(ApplicationLifecycleHandler handler);

    void setEntryState(EntryState state);

    /**
     * Both wait methods report their Boolean outcome through the continuation parameter.
     */
    Object waitUntilActivityReady(en.d_2<? super Boolean> continuation);

    Object waitUntilSystemConditionsAvailable(en.d_2<? super Boolean> continuation);
}
