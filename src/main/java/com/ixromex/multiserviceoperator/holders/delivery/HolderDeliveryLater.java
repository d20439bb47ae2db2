/*
 * Shows when a delivery is scheduled. For type "instant" the details container is hidden; for any
 * other type it is shown with the date and time. The binders assign the view fields before
 * setDataAccordingly runs.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_delivery_later)
public class HolderDeliveryLater {

    TextView ride_later_date;

    TextView ride_later_time;

    LinearLayout layput_ride_details;

    String date;
    String time;
    String type;
    Context context;

    public HolderDeliveryLater( Context context, String date, String time, String type) {
        this.context = context;
        this.date = date;
        this.time = time;
        this.type = type;
    }

    public void setDataAccordingly(){

        // A null type throws here, while a null date or time still prints as "null".
        if(type.equals( "instant" )){
            layput_ride_details.setVisibility( View.GONE );
        }else{
            layput_ride_details.setVisibility( View.VISIBLE );
            ride_later_date.setText( "" + date );
            ride_later_time.setText( "" + time );
        }
    }
}
