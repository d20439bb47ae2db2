/*
 * Holds one notification log record and its listener, and shows the record's title, formatted time
 * and body in the views that a binder assigns. A tap on the row passes the record back through
 * OnNotificationlog.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.db.NotificationLogTable;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holde_notification_log_layout)
public class HolderNotificationLogTable {

    /**
     * The view fields are package-private so that the binders in this package can assign and clear
     * them.
     */
    TextView title;
    TextView date;
    TextView notificationBosy;
    LinearLayout click;

    NotificationLogTable mData;

    public interface OnNotificationlog{
        void OnLogClick(NotificationLogTable mData);
    }
    OnNotificationlog onNotificationlog;
    public HolderNotificationLogTable(NotificationLogTable mData, OnNotificationlog onNotificationlog) {
        this.mData = mData;
        this.onNotificationlog = onNotificationlog;
    }

    public void onRootClick() {
        // Needs the listener given to the constructor; unbind may set it to null, and a null
        // listener throws here.
        onNotificationlog.OnLogClick(mData);
    }

    public void setdataOnView() {
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        title.setText(""+mData.getTitle());
        // Any exception thrown while formatting the timestamp leaves the date blank, so the title
        // and body are still shown.
        try {
            date.setText(""+TimeUtils.getString(mData.getTmestamp(),"E hh:mm: a"));
        } catch (Exception e) {
            date.setText("");
        }
        notificationBosy.setText(""+mData.getBody());
    }
}
