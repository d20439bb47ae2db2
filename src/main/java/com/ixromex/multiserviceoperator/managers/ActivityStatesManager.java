/*
 * Tracks each activity's lifecycle state by name in two places. A private shared-preferences file,
 * statepref, keeps the last reported state per activity. The in-memory map held by MainApplication
 * is what the open-activity and foreground checks read. updateActivityState writes both: it drops
 * an activity from the map on OnDestroy and records its name as LAST_ACTIVITY on OnResume.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;

import java.util.Map;

public class ActivityStatesManager {
    private static final java.lang.String TAG = "ActivityStatesManager";


    Context context;

    private SharedPreferences sharedPref;

    private SharedPreferences.Editor editor;

    public ActivityStatesManager(@ActivityContext Context context) {
        this.context = context;

        // Opened once per instance, and the single editor below is reused for every write.
        sharedPref =
                context.getSharedPreferences("statepref", Context.MODE_PRIVATE);


        editor = sharedPref.edit();

    }


    public String getActivityState(String activityName) {

        // Returns NA for an activity that has never been recorded in the preferences file.
        return sharedPref.getString(activityName, "NA");
    }

    public int getActivityStoreSize() {

        return MainApplication.getActivityStateStore().size();
    }


    public boolean isAnyActivityOpen() {
        return (MainApplication.getActivityStateStore().size() > 0);
    }

    public boolean isApplicationInForegorund() {

        // An empty map means no tracked activity is alive. Otherwise the result is true when any
        // entry's latest state is OnResume.
        if (MainApplication.getActivityStateStore().size() == 0) {
            return false;
        } else {
            boolean isInForegorund = false;
            for (Map.Entry<String, String> entry : MainApplication.getActivityStateStore().entrySet()) {
                if (entry.getValue().equals("OnResume")) {
                    isInForegorund = true;
                }
            }

            return isInForegorund;
        }


    }


    public void updateActivityState(String activityName, String state) {


        // commit writes synchronously, so the state is stored before the map is updated.
        editor.putString(activityName, state).commit();

        // The preferences keep OnDestroy as the final state. The map drops the entry instead, so
        // size and foreground checks no longer count that activity.
        if (state.equals("OnDestroy")) {
            MainApplication.getActivityStateStore().remove(activityName);
        } else {
            MainApplication.getActivityStateStore().put(activityName, state);
        }


        if (state.equals("OnResume")) {
            editor.putString("LAST_ACTIVITY", activityName).commit();
        }


        Log.d(TAG, "STORED Activityies: " + MainApplication.getActivityStateStore().size());

    }


}
