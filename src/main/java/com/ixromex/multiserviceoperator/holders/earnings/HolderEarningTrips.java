/*
 * Holds one trip row of an earnings list. The constructor stores the trip record and a Context, a
 * view binder assigns the four view fields, and setdata writes the order name with booking time,
 * order number, amount and segment image into them. goToTripActvity uses the same record to open a
 * detail screen chosen by the trip's sub group. The binders set and clear the view fields, time,
 * mData and context directly.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.models.ModelEarnings;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

@Layout(R.layout.holder_earning_trips)
public class HolderEarningTrips {

    TextView segmentTypeText;
    TextView crnText;
    TextView valueText;
    ImageView image;
    /**
     * Starts empty, so if formatting fails in setdata the label ends with "  at  " and no time.
     */
    String time = "";
    ModelEarnings.DataBean.TripsDetailsBean.TripsDataBean.TripsBean mData;
    Context context;

    public HolderEarningTrips(ModelEarnings.DataBean.TripsDetailsBean.TripsDataBean.TripsBean data, Context context) {
        this.mData = data;
        this.context = context;
    }

    /**
     * Returns the passed text as is, and returns the fixed placeholder string only if building the
     * GMT formatter throws.
     */
    private String getDate(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("h:m a");
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        } catch (Exception e) {
            time = "00-00-0000 00:00";
        }
        return time;
    }

    /**
     * Reads time as whole seconds since the epoch, multiplies by 1000 and formats it in GMT;
     * "3600" with "h:m a" gives 1:0 AM in an English locale, since m is unpadded minutes.
     * Non-numeric text throws NumberFormatException.
     */
    public static String getString(String time, String datePattern) {

        long dv = Long.parseLong(time + "");
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("gmt"));
        cal.setTimeInMillis(dv * 1000);
        String date = DateFormat.format(datePattern + "", cal).toString();
        return date;
    }

    public void goToTripActvity() {

        // Sub groups 1 to 4 open the specific history screen with slug and order id; 5 opens the
        // allotment screen with the order id under "id"; any other value only shows a short toast.
        if (mData.getSub_group_for_app() == 1 || mData.getSub_group_for_app() == 2 || mData.getSub_group_for_app() == 3 || mData.getSub_group_for_app() == 4) {
            context.startActivity(new Intent(context, FoodGrocerySpecificHistoryActivity.class).putExtra("SEGMENT_SLUG", mData.getSegment_slug() + "").putExtra("ORDER_ID", mData.getOrder_id() + ""));
        } else if (mData.getSub_group_for_app() == 5) {
            context.startActivity(new Intent(context, LeadsAllotmentActivity.class).putExtra("id", mData.getOrder_id() + ""));
        } else

            ToastHelper.show(context, "- - - - - - - - ", Toast.LENGTH_SHORT);
    }

    public void setdata() {

        try {
            // If getString throws, both assignments are skipped and time keeps its previous value.
            time = getString(mData.getTime_of_booking(), "h:m a");
            time = getDate(time);
        } catch (Exception e) {

        }
        segmentTypeText.setText(mData.getOrder_name() + "");
        try {
            // Appends to the text set just above, so order name "Ride" and time "1:0 AM" give
            // "Ride  at  1:0 AM".
            segmentTypeText.setText(segmentTypeText.getText() + "  at  " + time);
        } catch (Exception e) {
        }
        crnText.setText(context.getString(R.string.order_number) + " #" + mData.getOrder_no());
        valueText.setText(mData.getAmount() + "");
        // Glide takes the ImageView's own context, and + "" turns a null image URL into the string
        // "null" before loading.
        Glide.with(image.getContext())
                .load(mData.getSegment_image() + "")
                .into(image);
    }

}
