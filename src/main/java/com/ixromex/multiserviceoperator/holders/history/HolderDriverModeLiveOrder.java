/*
 * Holds one live order for the driver-mode card and fills the card from it. The constructor stores
 * the context and order, and a binder assigns the widget fields. setDataAccordingly creates the
 * SessionManager and writes order details, vehicle, addresses, time and status into the widgets.
 * goToActivity, wired to taps on the root view, either shows an expiry toast or opens
 * FoodGrocerySpecificHistoryActivity for this order. Because goToActivity reads sessionManager, it
 * works only after setDataAccordingly has run.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelLiveOrders;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_driver_mode_live_order)
public class HolderDriverModeLiveOrder {

    ImageView segmentImage;

    TextView ordrNameText;

    TextView orderIdText;

    TextView serviceTypeText;

    TextView statusText;

    TextView pickAddressText;

    TextView dropAddresssTest;

    TextView timeText;

    TextView vehicleDetails;

    ImageView vehicleImage;

    FrameLayout rootView;

    ImageView dropimage;

    android.view.View viewdroppick;



    /**
     * getDetails(), getPick_details(), getDrop_details() and getVehicle_details() are dereferenced
     * without null checks, so each must be non-null when the card is filled.
     */
    ModelLiveOrders.DataBean mData;

    Context context;

    SessionManager sessionManager;

    public HolderDriverModeLiveOrder(Context context,ModelLiveOrders.DataBean mData){

        this.context = context;

        this.mData = mData;
    }

    public void goToActivity()
    {

        // When the session reports expiry, only a short toast is shown and no screen opens.
        if(sessionManager.isExpire()){
            ToastHelper.show(context,context.getString(R.string.documet_expired),Toast.LENGTH_SHORT);
        }
        else
        {
            // The slug and id reach the extras through "" + concatenation, so a null value arrives
            // as the text "null" rather than as a missing extra.
            context.startActivity(new Intent(context, FoodGrocerySpecificHistoryActivity.class)
                    .putExtra("SEGMENT_SLUG",""+mData.getDetails().getSegment_slug())
                    .putExtra("ORDER_ID",""+mData.getDetails().getId()));

        }

    }

    public void setDataAccordingly()
    {

        // A new SessionManager is built on every fill, and this is the only place sessionManager
        // is assigned in this class.
        sessionManager = new SessionManager(context);

        Glide.with (context)
                .load(""+mData.getDetails().getSegment_image())
                .into(segmentImage);

        ordrNameText.setText (""+mData.getDetails().getName());

        // For example, number 1024 gives the order_number string followed by " # 1024".
        orderIdText.setText (context.getString(R.string.order_number)+" # "+mData.getDetails().getNumber());

        // Only the first vehicle is shown. With an empty list, the vehicle image and text are
        // cleared.
        if(mData.getVehicle_details().size() > 0)
        {
            Glide.with (context)
                    .load(""+mData.getVehicle_details().get(0).getVehicleTypeImage())
                    .into(vehicleImage);

            // For example, model "Swift" and number "AB12" give "Swift (AB12)".
            vehicleDetails.setText (""+mData.getVehicle_details().get(0).getVehicle_model()+" ("+mData.getVehicle_details().get(0).getVehicle_number()+")");
        }
        else
        {
            vehicleImage.setImageDrawable(null);

            vehicleDetails.setText ("");
        }

        serviceTypeText.setText (""+mData.getDetails().getStatus_description());

        statusText.setText (""+mData.getDetails().getStatus_text());


        pickAddressText.setText (""+mData.getPick_details().getPick_address());

        // Drop views are hidden only when the address equals the empty string. A null address
        // throws NullPointerException at this equals call.
        if(mData.getDrop_details().getDrop_address().equals("")){

            dropAddresssTest.setVisibility(android.view.View.GONE);

            dropimage.setVisibility(android.view.View.GONE);

            viewdroppick.setVisibility(android.view.View.GONE);
        }
        else
        {
            // Both branches set all three visibilities, so a card whose drop views were hidden
            // earlier shows them again once an address is present.
            dropAddresssTest.setVisibility(android.view.View.VISIBLE);
            dropimage.setVisibility(android.view.View.VISIBLE);
            viewdroppick.setVisibility(android.view.View.VISIBLE);

            dropAddresssTest.setText (""+mData.getDrop_details().getDrop_address());

        }


        // Any failure while formatting the update time is swallowed, and timeText is cleared.
        try{

            // The updated timestamp is turned into a string and formatted by TimeUtils.getString
            // with the pattern passed here.
            timeText.setText (""+ TimeUtils.getString(""+mData.getDetails().getUpdated_timestamp(),"dd MMM  hh:mm: a"));
        }
        catch (Exception e){
            timeText.setText ("");
        }

        // The status label's background is picked by StatusUtil from the numeric status,
        // separately from the status text set above.
        statusText.setBackground (StatusUtil.getDriveModeStatusbackground(mData.getDetails().getStatus()));



    }

}
