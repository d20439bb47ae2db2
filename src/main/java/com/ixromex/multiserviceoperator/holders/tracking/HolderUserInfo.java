/*
 * Shows one customer's picture, name and phone in a card and lets the card request a call. A
 * binder first stores the inflated views in the package-private view fields, then setDataonView
 * fills them from the customer data. A tap on the call area goes through onCallButtonClick to the
 * OnBottomSheetAction passed in.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.tracking.OnBottomSheetAction;
import com.ixromex.multiserviceoperator.models.ModelFoodGroceryRideInfo;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_user_info_layout)
public class HolderUserInfo {


    /**
     * These fields are package-private so the binders in this package can set them and clear them,
     * as their unbind methods do.
     */
    Context context;
    ModelFoodGroceryRideInfo.DataBean.CustomerDetailsBean mData;
    OnBottomSheetAction onBottomSheetAction;

     RoundedImageView userImage;

     TextView userName;

    TextView userPhone;

    LinearLayout callLayout;


    public HolderUserInfo(Context context,ModelFoodGroceryRideInfo.DataBean.CustomerDetailsBean mData, OnBottomSheetAction onBottomSheetAction) {
        this.context = context;
        this.mData = mData;
        this.onBottomSheetAction = onBottomSheetAction;
    }

    public void onCallButtonClick(){

        onBottomSheetAction.onActionPerformClick("CALL_USER");

    }

    public void setDataonView(){


            Glide.with(context)
                    .load(""+mData.getCustomer_image())
                    .into(userImage);

            userName.setText(""+mData.getCustomer_name());
            // A null phone becomes an empty string, so the call area is hidden. The length check
            // below also hides it when the phone is already empty.
            userPhone.setText(mData.getCustomer_phone() == null ? "" : ""+mData.getCustomer_phone());


            // hide the call button when there is no phone number to call
            if (userPhone.length()==0){
                callLayout.setVisibility(android.view.View.GONE);
            } else {
                callLayout.setVisibility(android.view.View.VISIBLE);
            }

    }


}
