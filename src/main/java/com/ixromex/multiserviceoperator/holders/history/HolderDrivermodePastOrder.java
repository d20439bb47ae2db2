/*
 * Holds one past order and the views of its list row. The constructor stores the context and
 * order. Binder classes in this package fill the package-private view fields and call
 * setDataAccordingly to write the order details, vehicle, addresses, status and time into them.
 * They also route row taps to goToActivity, which opens the order's detail screen. Both public
 * methods need the context and order to be non-null, and the fill also needs every view field to
 * be set.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.models.ModelPastOrders;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_driver_mode_past_order)
public class HolderDrivermodePastOrder {

    /**
     * The view fields are package-private so the binders in this package can assign and clear them
     * directly. Each one stays null until bindViews runs.
     */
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
     * Both are read by setDataAccordingly and goToActivity, and three of the binders set them to
     * null in unbind.
     */
    Context context;
    ModelPastOrders.DataBean.ResponseDataBean mData;

    public HolderDrivermodePastOrder(Context context, ModelPastOrders.DataBean.ResponseDataBean data){

        this.context = context;
        this.mData = data;
    }

    public void setDataAccordingly() {

        // Concatenating with "" turns a null into the text "null", so a missing value shows or
        // loads "null" instead of throwing.
        Glide.with(context).load("" + mData.getDetails().getSegment_image()).into(segmentImage);

        ordrNameText.setText("" + mData.getDetails().getName());
        // The label is the order_number string, then " # ", then the number; for example, number
        // 1042 gives that label followed by " # 1042".
        orderIdText.setText(context.getString(R.string.order_number) + " # " + mData.getDetails().getNumber());

        // Only the first vehicle is shown; with an empty list the vehicle image and text are
        // hidden, and they are made visible again when a vehicle is present.
        if (mData.getVehicle_details().size() > 0) {
            vehicleImage.setVisibility(android.view.View.VISIBLE);
            vehicleDetails.setVisibility(android.view.View.VISIBLE);
            Glide.with(context).load("" +  mData.getVehicle_details().get(0).getVehicleTypeImage()).into(vehicleImage);
            // Model and number are joined by a space; for example, model Swift and number AB12
            // give "Swift AB12".
            vehicleDetails.setText(mData.getVehicle_details().get(0).getVehicle_model() + " " + mData.getVehicle_details().get(0).getVehicle_number());
        } else {
            vehicleImage.setVisibility(android.view.View.GONE);
            vehicleDetails.setVisibility(android.view.View.GONE);
            vehicleDetails.setText("");
        }

        serviceTypeText.setText("" + mData.getDetails().getStatus_description());
        statusText.setText("" + mData.getDetails().getStatus_text());
        statusText.setBackground(StatusUtil.getDriveModeStatusbackground(mData.getDetails().getStatus()));

        pickAddressText.setText("" + mData.getPick_details().getPick_address());

        // Only an exactly empty drop address hides the drop text, icon and connector view. Each
        // branch sets all three visibilities, so the result doesn't depend on their earlier state.
        if (mData.getDrop_details().getDrop_address().equals("")){
            dropAddresssTest.setVisibility(android.view.View.GONE);
            dropimage.setVisibility(android.view.View.GONE);
            viewdroppick.setVisibility(android.view.View.GONE);

        }else {
            dropAddresssTest.setVisibility(android.view.View.VISIBLE);
            dropimage.setVisibility(android.view.View.VISIBLE);
            viewdroppick.setVisibility(android.view.View.VISIBLE);
            dropAddresssTest.setText(""+mData.getDrop_details().getDrop_address());

        }

        try {
            timeText.setText(""+ TimeUtils.getString("" + mData.getDetails().getUpdated_timestamp(), "dd MMM  hh:mm: a"));
        } catch (Exception e) {
            // time text is cleared when the timestamp cannot be formatted
            timeText.setText("");
        }
    }

    public void goToActivity(){
        // Both extras are sent as strings built by concatenating with "", so the receiving screen
        // reads text; for example, id 57 arrives as "57".
        context.startActivity(new Intent(context, FoodGrocerySpecificHistoryActivity.class)
                .putExtra("SEGMENT_SLUG", ""+mData.getDetails().getSegment_slug())
                .putExtra("ORDER_ID", ""+mData.getDetails().getId())
        );
    }




}
