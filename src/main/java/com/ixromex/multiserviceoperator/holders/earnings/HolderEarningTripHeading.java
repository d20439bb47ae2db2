/*
 * Holds one timestamp string and shows it, through TimeUtils with the pattern "d MMMM, E", in
 * value_txt, which a binder sets before calling setdataOnView.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.mindorks.placeholderview.annotations.Layout;

/**
 * Date heading row; any formatting failure clears the text.
 */
@Layout(R.layout.holder_trip_heading)
public class HolderEarningTripHeading {

    String timeStamp;

    public HolderEarningTripHeading(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    TextView value_txt;
    public void setdataOnView(){
        try {
            // A null timeStamp is passed to TimeUtils as the text "null". Any exception from
            // formatting sends control to the catch block.
            value_txt.setText("" + TimeUtils.getString(""+timeStamp, "d MMMM, E"));
        }catch (Exception e){
            value_txt.setText("");
        }
    }
}
