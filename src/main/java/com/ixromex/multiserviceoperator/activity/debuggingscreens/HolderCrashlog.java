/*
 * Shows one crash-log record as a list row. The binders hand it its two TextViews, and
 * setDataAccordingly writes the record's crash text and formatted time into them. onRootClick
 * passes the record back to the OnCrashlog callback.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.db.CrashLogTable;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_crash_log)
public class HolderCrashlog {
    TextView errorDetails;

    TextView date;

    CrashLogTable mData;
    OnCrashlog onCrashlog;

    public HolderCrashlog(CrashLogTable data, OnCrashlog onCrashlog) {
        mData = data;
        this.onCrashlog = onCrashlog;
    }

    /**
     * Hands the CrashLogTable given to the constructor back to the callback; onCrashlog must be
     * non-null when this runs.
     */
    public void onRootClick() {
        onCrashlog.OnLogClick(mData);
    }


    public void setDataAccordingly() {
        errorDetails.setText(String.format("%s", mData.getCrashLog()));
        try {
            date.setText(String.format("%s", TimeUtils.getString(mData.getTmestamp(), "E hh:mm: a")));
        } catch (Exception e) {
            // A formatting failure is logged and the date view is cleared.
            e.printStackTrace();
            date.setText("");
        }

    }

    public interface OnCrashlog {
        void OnLogClick(CrashLogTable data);
    }

}
