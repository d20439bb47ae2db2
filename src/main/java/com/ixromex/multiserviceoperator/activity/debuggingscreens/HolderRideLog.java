/*
 * Holds one ride job log record and a click listener, and shows the record's segment image, ride
 * id and segment name in views that a binder assigns. A tap passes the record back through
 * OnRideLogClick.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.db.RideJobsLogsTable;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_ride_log)
public class HolderRideLog {

    /**
     * Set once by the constructor. Because it is private, no binder clears it in unbind.
     */
    private RideJobsLogsTable rideJobsLogsTable;

    ImageView segmentImage;

    TextView ride_id_text;

    TextView segment_name_text;

    private OnRideLogClick onRideLogClick;

    public interface OnRideLogClick {
        void OnClick(RideJobsLogsTable rideJobsLogsTable);
    }

    public HolderRideLog(RideJobsLogsTable rideJobsLogsTable, OnRideLogClick onRideLogClick) {
        this.rideJobsLogsTable = rideJobsLogsTable;
        this.onRideLogClick = onRideLogClick;
    }

    /**
     * Needs the listener from the constructor; a null listener throws here.
     */
    public void OnRootClick() {
        onRideLogClick.OnClick(rideJobsLogsTable);
    }

    public void setdataOnVie(){
        // Glide loads the image asynchronously into segmentImage, using that view's context. The
        // source is the segment image value turned into a string, so a null value becomes the text
        // "null".
        Glide.with(segmentImage.getContext())
                .load(""+rideJobsLogsTable.getSegmentImage())
                .into(segmentImage);
        // The labels are prefixed to the raw values; for example, a ride job id of 42 shows "Ride
        // ID: 42", and a null id shows "Ride ID: null".
        ride_id_text.setText("Ride ID: "+rideJobsLogsTable.getRidejobid());
        segment_name_text.setText("Segment: "+rideJobsLogsTable.getSegmentname());
    }
}
