/*
 * Repeats a fixed vibration pattern until stopped, using a chain of AsyncTasks. startPlayer starts
 * the chain. Each task vibrates once in the background, then its onPostExecute posts a delayed
 * Runnable that starts the next task. The vibratePatternAsyncTask field always holds the newest
 * task; stopPlayer cancels it and clears the field, which ends the chain and lets a later
 * startPlayer begin again.
 */
package com.ixromex.multiserviceoperator.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Vibrator;

import com.ixromex.multiserviceoperator.activity.allotment.VibratingTaskParams;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.di.ActivityContext;

public class MediaManagerStartTrip {

    private static final String TAG = "Mediamanager";
    Context context;
    Vibrator vibrator;
    public VibratingTaskParams vibratingTaskParams;
    public VibratePatternAsyncTask vibratePatternAsyncTask;

    public MediaManagerStartTrip(@ActivityContext Context context) {


        this.context = context;
        try {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    private void startVibratingTask() {
        // A new task is built each cycle because an AsyncTask can execute only once. Reassigning
        // the field keeps it pointing at the task that stopPlayer must cancel.
        vibratingTaskParams = new VibratingTaskParams(200, 500, 200);
        vibratePatternAsyncTask = new VibratePatternAsyncTask();
        Log.i(TAG, "startVibratingTask: ");
        vibratePatternAsyncTask.execute(vibratingTaskParams);
    }

    /**
     * Android reads the array as alternating off and on durations, starting with an off time, and
     * repeat -1 plays it once. For example, dot 200, dash 500 and gap 200 give 1700 ms of pattern.
     * The return value adds one trailing gap, giving 1900 ms, which becomes the delay before the
     * next cycle.
     */
    public Integer onVibrate(Integer dot, Integer dash, Integer gap) {

        long[] pattern = {
                0,
                dot, gap, dash, gap,
                dot, gap,
                dot,
        };
        vibrator.vibrate(pattern, -1);
        return dot + gap + dash + gap + dot + gap + dot + gap;
    }

    public void startPlayer() {
        if (vibratePatternAsyncTask == null) {
            startVibratingTask();
        } else {
            Log.e(TAG, "Vibrating task is not null");
        }

    }

    public void stopPlayer() {
        try {

            vibratePatternAsyncTask.cancel(true);
            vibratePatternAsyncTask = null;

            Log.d("stopPlayer : Mediamanager", "trying to stop media player");
        } catch (Exception e) {
            Log.e(" stopPlayer : Mediamanager", "" + e.getMessage());
        }
    }


    @SuppressLint("StaticFieldLeak")
    public class VibratePatternAsyncTask extends AsyncTask<VibratingTaskParams, Void, Integer> {
        private VibratePatternAsyncTask() {}

        @Override
        public Integer doInBackground(VibratingTaskParams... vibrationParams) {
            Integer returnDelay = onVibrate(vibrationParams[0].dot, vibrationParams[0].dash, vibrationParams[0].gap);
            return returnDelay;
        }

        @Override
        public void onPostExecute(Integer delay){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isCancelled reads the cancel flag of the task that posted this Runnable,
                    // which is the task the field holds. A stopPlayer call during the delay
                    // therefore ends the chain here.
                    if (!isCancelled()) {
                        try{
                            startVibratingTask();}
                        catch (Exception e){
                            Log.e(TAG, "run: "+e.getMessage() );
                        }
                    }
                }
            }, delay);
        }
    }


}
