/*
 * Shows one lead from ModelLeads.DataBean in a main_screen_lead_holder item and opens the lead
 * screen on request. The view binders assign the package-private view fields and position, then
 * call setDataOnView, which writes the lead's text, image and visibility into them.
 * goToLeadAcceptRejectActivity starts LeadsAllotmentActivity with the lead id. The context, lead
 * data and listener are fixed at construction.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.models.ModelLeads;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.main_screen_lead_holder)
public class HolderMainScreenLeadsHandyman  {


    /**
     * Left package-private so the binders in this package can assign it together with the view
     * fields.
     */
    int mPosition;
    TextView statusText;

    TextView userName;

    TextView userAddress;


    TextView xpiringText;


    TextView dateText;


    TextView timeText;



    ImageView segmentImage;


    TextView segmentName;

    private ModelLeads.DataBean mData;


    private Context mContext;
    private PlaceHolderView placeHolderView;
    private OnLeadsHolderListener onLeadsHolderListener;



    /**
     * The context must be able to start activities and load Glide images, because both
     * goToLeadAcceptRejectActivity and setDataOnView use it.
     */
    public HolderMainScreenLeadsHandyman(ModelLeads.DataBean mData, Context mContext, PlaceHolderView placeHolderView, OnLeadsHolderListener onLeadsHolderListener) {
        this.mData = mData;
        this.mContext = mContext;
        this.placeHolderView = placeHolderView;
        this.onLeadsHolderListener = onLeadsHolderListener;
    }


    private void setExpiryDateTextVisibility(){

        // Expects a non-null expiry text. An empty string hides the view entirely, and any other
        // value shows it.
        if(mData.getExpiry_time_text().length() == 0){
            xpiringText.setVisibility(View.GONE);
        }else{
            xpiringText.setVisibility(View.VISIBLE);
        }
    }

    private void setStatusTextVisibillity(){

        // Status 1 hides the status label, while any other value, for example 2, shows it.
        if(mData.getStatus() == 1){

            statusText.setVisibility(View.GONE);
        }else{
            statusText.setVisibility(View.VISIBLE);
        }
    }

    public void  goToLeadAcceptRejectActivity(){
        // The id is passed as a string extra under "id"; for example, id 42 becomes "42".
        mContext.startActivity(new Intent(mContext, LeadsAllotmentActivity.class).putExtra("id",""+ mData.getId()));
    }


    public void setDataOnView(){

        // Needs bindViews to have run, since every view field is dereferenced here. Prefixing with
        // "" makes null values show as the text "null" and numbers in decimal form.
        userName.setText(mContext.getString(R.string.user_name)+ mData.getUser_name());
        userAddress.setText(""+ mData.getUser_address());
        xpiringText.setText(""+ mData.getExpiry_time_text());
        dateText.setText(""+ mData.getDate());
        timeText.setText(""+ mData.getTime());
        statusText.setText(""+ mData.getStatus_text());
        // The background is chosen from the numeric status, and visibility is set right after, so
        // a status-1 item gets a background but stays hidden.
        statusText.setBackground(StatusUtil.getHandymanModeStatusBackround(mData.getStatus()));
        setStatusTextVisibillity();
        setExpiryDateTextVisibility();


        Glide.with(mContext)
                .load(""+ mData.getSegment_image())
                .into(segmentImage);


        segmentName.setText(""+ mData.getSegment_name());



    }

    /**
     * A callback interface the constructor stores, with a single method, onLastElementLoaded.
     */
    public interface OnLeadsHolderListener{
        void onLastElementLoaded();
    }
}
