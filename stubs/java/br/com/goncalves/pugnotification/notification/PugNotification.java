// Stand-in for PugNotification (com.github.halysongoncalves:pugnotification, not served):
// br.com.goncalves.pugnotification.notification.PugNotification.
package br.com.goncalves.pugnotification.notification;

import android.content.Context;

/** Entry point: with(context).load() starts a notification. */
public class PugNotification {

    public static PugNotification mSingleton;

    public final Context mContext;

    private PugNotification(Context context) {
        mContext = context;
    }

    /** The one instance, made with the application context of the first caller. */
    public static PugNotification with(Context context) {
        if (mSingleton == null) {
            mSingleton = new PugNotification(context.getApplicationContext());
        }
        return mSingleton;
    }

    public Load load() {
        return new Load(mContext);
    }
}
