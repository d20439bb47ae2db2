/*
 * Fills one card from an order's data and opens the matching screen when the card is tapped. A
 * binder fills the view fields and then calls setDataOnView, which loads two images with Glide and
 * writes the segment, time, customer, rating, addresses and payment text. onRootClick picks a
 * final or tracking activity from the order's segment sub-group and status. For one taxi status it
 * first starts a foreground location service, passing the booking id along. Both methods read
 * mData, which is set in the constructor.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.models.ModelSliderData;
import com.ixromex.multiserviceoperator.service.BackgroundLocationUpdateService;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Layout;

import androidx.core.content.ContextCompat;

@Layout(R.layout.holder_live_ongoing_orders)
public class HolderLiveOngoingOrders {

    /**
     * Every view field starts null and is set by a binder's bindViews. setDataOnView dereferences
     * each one, so it must not run before binding or after unbind.
     */
    RoundedImageView segment_icon;

    RoundedImageView userImage;

    ImageView pickLocationImage;

    ImageView dropLocationImage;

    RelativeLayout droppick;

    TextView segmentName;

    TextView serviceModeText;

    TextView timeText;

    TextView userName;

    TextView amountText;

    RatingBar userRating;

    TextView pickAddressText;

    TextView dropLocationAddress;

    TextView paymentModeText;

    /**
     * Order data for this card, supplied once in the constructor; both methods below read it
     * through nested getters without null checks.
     */
    ModelSliderData.DataBean.DriverModeBean mData;
    /**
     * Used only to start the location service and check its permissions; activities are started
     * from userImage's context instead.
     */
    Context context;
    public HolderLiveOngoingOrders(Context context,ModelSliderData.DataBean.DriverModeBean centralData) {
        this.context = context;
        this.mData = centralData;
    }

    /**
     * Routing example: sub-group "2" with status 11 opens FoodGroceryFinalActivity. Sub-group "3"
     * with status 1005 opens TaxiFinalActivity. Sub-group "4" with status 1003 starts the location
     * service and then opens TaxiTrackingActivity. Every branch sends ORDER_ID, SEGMENT_SUB_GROUP
     * and SEGMENT_SLUG as strings.
     */
    public void onRootClick() {

        // Compares the sub-group as a string with equals, so only the exact values "3" and "4"
        // take the taxi branch; anything else, such as "03", goes to the other-service branch.
        if(!mData.getInfo().getSegment_sub_group().equals("3") && !mData.getInfo().getSegment_sub_group().equals("4")){
            // FOR ENDED SERVICE
            // FOR OTHER SERVICE
            if(mData.getInfo().getStatus()==11){
                // Appending "" turns the id into a String extra, for example id 42 becomes "42".
                userImage.getContext().startActivity(new Intent(userImage.getContext(), FoodGroceryFinalActivity.class).putExtra("ORDER_ID",mData.getInfo().getId()+"")
                        .putExtra("SEGMENT_SUB_GROUP",mData.getInfo().getSegment_sub_group()+"")
                        .putExtra("SEGMENT_SLUG",mData.getInfo().getSegment_slug()+"")
                );
            }else {
                // Any status other than 11 in a non-taxi sub-group opens
                // DriveModeTrackingActivity.
                userImage.getContext().startActivity(new Intent(userImage.getContext(), DriveModeTrackingActivity.class).putExtra("ORDER_ID", mData.getInfo().getId()+"")
                        .putExtra("SEGMENT_SUB_GROUP",mData.getInfo().getSegment_sub_group()+"")
                        .putExtra("SEGMENT_SLUG",mData.getInfo().getSegment_slug()+""));
            }
        }
        // FOR TAXI
        else{
            if(mData.getInfo().getStatus()==1005){
                userImage.getContext().startActivity(new Intent(userImage.getContext(),TaxiFinalActivity.class).putExtra("ORDER_ID",mData.getInfo().getId()+"")
                        .putExtra("SEGMENT_SUB_GROUP",mData.getInfo().getSegment_sub_group()+"")
                        .putExtra("SEGMENT_SLUG",mData.getInfo().getSegment_slug()+""));
            }else{
                // Only status 1003 starts the service. Every taxi status except 1005 still falls
                // through to TaxiTrackingActivity below.
                if(mData.getInfo().getStatus() == 1003) {
                    try {
                        Intent intent1=new Intent(context, BackgroundLocationUpdateService.class);
                        // Unlike ORDER_ID, bookingID is stored with the id's own type, not
                        // converted to a String.
                        intent1.putExtra("bookingID",mData.getInfo().getId());
                        // The service starts only if both fine and coarse location are granted. If
                        // either is missing it is skipped silently, and the tracking screen still
                        // opens.
                        if (
                                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                        && ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
                            ContextCompat.startForegroundService(context, intent1);
                        }
                    } catch (Exception e) {
                        // An exception while starting the service is printed and swallowed, so the
                        // tracking activity below opens either way.
                        e.printStackTrace();
                    }
                }

                userImage.getContext().startActivity(new Intent(userImage.getContext(), TaxiTrackingActivity.class).putExtra("ORDER_ID", mData.getInfo().getId()+"")
                        .putExtra("SEGMENT_SUB_GROUP",mData.getInfo().getSegment_sub_group()+"")
                        .putExtra("SEGMENT_SLUG",mData.getInfo().getSegment_slug()+""));
            }
        }

    }


    /**
     * Text fields use +"" string concatenation, so a null value is shown as the text "null". The
     * segment title joins name and number, for example "Food" and 17 give "Food #17".
     */
    public  void setDataOnView(){
        // LOAD DATA TO VIEWS
        Glide.with(segment_icon.getContext()).load(mData.getInfo().getSegment_image()+"").into(segment_icon);
        Glide.with(userImage.getContext()).load(mData.getUser_info().getUser_image()+"").into(userImage);

        segmentName.setText(mData.getInfo().getSegment_name()+" #"+mData.getInfo().getNumber());
        serviceModeText.setText(mData.getInfo().getSegment_service()+"");

        try {
            // If formatting fails, timeText is cleared.
            timeText.setText(TimeUtils.getString(mData.getInfo().getTime(), "E  hh:mm: a")+"");
        } catch (Exception e) {
            timeText.setText("");
        }

        userName.setText(mData.getUser_info().getUser_name()+"");
        // Parses the rating's string form: "4.5" gives 4.5, while a value that cannot be parsed,
        // including null, which becomes "null", throws and falls back to 0.
        try {
            userRating.setRating((float) Float.parseFloat(mData.getUser_info().getUser_rating()+""));
        }catch (Exception e) {
            userRating.setRating((float) 0.0);
        }

        pickAddressText.setText(mData.getPick_details().getAddress()+"");

        // An empty drop address hides the drop text, both location pins and the drop-pick row; any
        // other value shows all four and writes the address. Both branches set visibility, so the
        // result depends only on this order's data.
        if(mData.getDrop_details().getAddress().equals("")){
            dropLocationAddress.setVisibility(View.GONE);
            dropLocationImage.setVisibility(View.GONE);
            pickLocationImage.setVisibility(View.GONE);
            droppick.setVisibility(View.GONE);
        }else{
            dropLocationAddress.setVisibility(View.VISIBLE);
            dropLocationImage.setVisibility(View.VISIBLE);
            pickLocationImage.setVisibility(View.VISIBLE);
            droppick.setVisibility(View.VISIBLE);
            dropLocationAddress.setText(mData.getDrop_details().getAddress()+"");
        }

        // Amount and payment mode are shown as given, with no currency or number formatting.
        amountText.setText(mData.getPayment_details().getAmount()+"");
        paymentModeText.setText(mData.getPayment_details().getPayment_mode()+"");

    }


}
