/*
 * Plays a looping notification sound together with a repeating vibration pattern, and stops both
 * on request. The constructor prepares a MediaPlayer and stores it in a static field, so the most
 * recently constructed Mediamanager decides which player startPlayer uses. Vibration runs as a
 * chain of AsyncTasks: each one vibrates once and then schedules the next, until stopPlayer
 * cancels the current one.
 */
package com.ixromex.multiserviceoperator.managers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Vibrator;

import com.ixromex.multiserviceoperator.activity.allotment.VibratingTaskParams;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.di.ActivityContext;

public class Mediamanager {

    private static final String TAG = "Mediamanager";
    public static MediaPlayer mediaPlayer;
    Context context;
    Vibrator vibrator;
    public VibratingTaskParams vibratingTaskParams;
    public VibratePatternAsyncTask vibratePatternAsyncTask;

    public Mediamanager(@ActivityContext Context context) {


        this.context = context;
        try {
            mediaPlayer = new MediaPlayer();
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // The sound source is a fixed numeric path under this app's package. This step and the
            // stream, looping and async-prepare steps share one try, so a failure leaves the later
            // steps undone and is only logged.
            mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/2131886131"));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
        }
    }

    private void startVibratingTask() {
        vibratingTaskParams = new VibratingTaskParams(200, 500, 200);
        vibratePatternAsyncTask = new VibratePatternAsyncTask();
        Log.i(TAG, "startVibratingTask: ");
        vibratePatternAsyncTask.execute(vibratingTaskParams);
    }

    /**
     * The pattern alternates off and on durations, starting with 0 ms off, and plays once. With
     * dot 200, dash 500 and gap 200 it returns 1900 ms, one gap more than the pattern, which sets
     * the pause before the next cycle.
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

    /**
     * The caller gets the player back and must pass that same object to stopPlayer. The null check
     * below guards only the vibration chain, not the sound.
     */
    public MediaPlayer startPlayer() {
        mediaPlayer.start();
        if (vibratePatternAsyncTask == null) {
            startVibratingTask();
        } else {
            Log.e(TAG, "Vibrating task is not null");
        }
        return mediaPlayer;
    }

    public void stopPlayer(MediaPlayer _mediaPlayer) {
        try {
            // Stop, release and cancel share one try, so if an earlier step throws, the later
            // steps are skipped and the error is only logged.
            _mediaPlayer.stop();
            _mediaPlayer.release();
            vibratePatternAsyncTask.cancel(true);
            vibratePatternAsyncTask = null;
            Log.d("stopPlayer : ", "Mediamanager manager object is null:" + (_mediaPlayer == null));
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
                    // The flag checked here belongs to the task that posted this Runnable, so
                    // cancelling that task during the delay stops the chain.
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
