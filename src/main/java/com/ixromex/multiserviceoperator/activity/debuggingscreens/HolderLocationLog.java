/*
 * Shows one location-log record as a list row. The binders hand it three TextViews, and
 * setdataAccordingly writes coordinates, fix details, a formatted time and the ride id into them.
 * OnItemClick passes the record to the onlocationLogClick callback.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.db.LocationLogTable;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_location_log)
public class HolderLocationLog {

  TextView locationText;

  TextView timeText;

  TextView rideId;

  private LocationLogTable locationLogTable;
  private onlocationLogClick onlocationLogClick;
  private Context context;

  public HolderLocationLog(Context context, LocationLogTable table, onlocationLogClick click) {
    locationLogTable = table;
    onlocationLogClick = click;
    this.context = context;
  }

  public void OnItemClick() {
    onlocationLogClick.OnLogClick(locationLogTable);
  }


  public void setdataAccordingly() {
    // Builds three lines by plain concatenation. For latitude 12.5, longitude 77.1, accuracy 10,
    // bearing 90, sync value 1 and timestamp 5000, the text is 12.5,77.1 then Acc:10 | Bear:90
    // (sync:1) then TIme: 5000.
    locationText.setText(locationLogTable.getLatitude() + "," + locationLogTable.getLongitude() + "\n"
        + "Acc:" + locationLogTable.getAccuracy() + " | Bear:" + locationLogTable.getBearing() + " (sync:" + locationLogTable.getSyncAtBe() + ")\n"
        + "TIme: " + locationLogTable.getTimestamp());

    try {
      // Any exception thrown by TimeUtils.getString leaves XX in the time view, so the bind does
      // not fail.
      timeText.setText("" + TimeUtils.getString(locationLogTable.getTimestamp(), "d MMM E (h:mm a)"));
    } catch (Exception e) {
      timeText.setText("XX");
    }

    // An empty ride id hides the view with GONE so it takes no space. getRideId() must be non-null
    // here, because equals is called on it.
    if (locationLogTable.getRideId().equals("")) {
      rideId.setVisibility(View.GONE);
    } else {
      rideId.setVisibility(View.VISIBLE);
      rideId.setText("" + locationLogTable.getRideId());
    }


  }

  public interface onlocationLogClick {
    void OnLogClick(LocationLogTable table);
  }
}
