/*
 * Holds one scheduled order's data and the views of its holder_scheduled row. setDataonView
 * creates a SessionManager and fills the views from the order's details, pick and drop data;
 * goToActivity, run when the row is tapped, uses that manager to refuse when documents are expired
 * and otherwise opens FoodGrocerySpecificHistoryActivity with the order's segment slug and id. The
 * fields are package-private so the binders in this package can set the views before setDataonView
 * runs and null everything on unbind.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelSchedule;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_scheduled)
public class HolderScheduled {

    Context context;

    /**
     * The order shown by this row; both methods read through it, and unbind sets it to null.
     */
    ModelSchedule.DataBean mData;
    ImageView segmentImage;

    TextView ordrNameText;

    TextView orderIdText;

    TextView serviceTypeText;

    TextView statusText;

    TextView pickAddressText;

    TextView dropAddresssTest;

    TextView timeText;

    FrameLayout rootView;

    ImageView dropimage;

    View viewdroppick;

    /**
     * Created in setDataonView rather than the constructor, so it exists only after the row has
     * been filled.
     */
    SessionManager sessionManager;


      /**
       * Stores only the context and the order; the view fields stay null until a binder runs
       * bindViews.
       */
      public HolderScheduled(Context context, ModelSchedule.DataBean mData)
    {
        this.mData = mData;

        this.context = context;
    }

    public void goToActivity() {

        // Details can't be opened while the documents are expired
        if (sessionManager.isExpire()){
            ToastHelper.show(context,context.getString(R.string.documet_expired),Toast.LENGTH_SHORT);

            return;
        }

        Intent details = new Intent(context, FoodGrocerySpecificHistoryActivity.class);
        // Concatenating with "" turns each value into text, so a null slug or id arrives as the
        // string "null" rather than as a missing extra.
        details.putExtra("SEGMENT_SLUG",""+mData.getDetails().getSegment_slug());
        details.putExtra("ORDER_ID",""+mData.getDetails().getId());
        context.startActivity(details);


    }

    public void setDataonView() {

        sessionManager = new SessionManager(context);



        Glide.with(context).load(""+mData.getDetails().getSegment_image()).into(this.segmentImage);


        ordrNameText.setText(""+mData.getDetails().getName());
        // For an order number 1024 the label reads as the order_number string followed by " #
        // 1024".
        orderIdText.setText(context.getString(R.string.order_number)+" # "+mData.getDetails().getNumber());
        serviceTypeText.setText(""+mData.getDetails().getStatus_description());
        statusText.setText(""+mData.getDetails().getStatus_text());
        statusText.setBackground(StatusUtil.getDriveModeStatusbackground(mData.getDetails().getStatus()));

        pickAddressText.setText(""+mData.getPick_details().getPick_address());


        // Only an exactly empty drop address hides the address, its icon and the link view;
        // setting VISIBLE in the other branch restores all three on a reused row that had hidden
        // them.
        if (mData.getDrop_details().getDrop_address().equals("")){
            dropAddresssTest.setVisibility(View.GONE);
            dropimage.setVisibility(View.GONE);
            viewdroppick.setVisibility(View.GONE);
        }else{
            dropAddresssTest.setVisibility(View.VISIBLE);
            dropimage.setVisibility(View.VISIBLE);
            viewdroppick.setVisibility(View.VISIBLE);
            dropAddresssTest.setText(""+mData.getDrop_details().getDrop_address());
        }

        // Any parse or format failure is swallowed, and timeText is cleared so a recycled view
        // shows no time from an earlier order.
        try {
            timeText.setText(""+  TimeUtils.getString(""+mData.getDetails().getUpdated_timestamp(),"dd MMM  hh:mm: a"));
        } catch (Exception e){
            timeText.setText("");
        }


    }

}
