/*
 * Holds one action button's data and callback and turns them into UI. setDataonView shows the
 * label, loads the icon with Glide and colours the text. onRootClick passes the button's action
 * string to OnBottomSheetAction. The same-package binders fill the widget fields before
 * setDataonView runs.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.tracking.OnBottomSheetAction;
import com.ixromex.multiserviceoperator.models.ModelFoodGroceryRideInfo;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_order_button_layout)
public class HolderOrderButton {

    ImageView icon;

    TextView buttonText;

    ModelFoodGroceryRideInfo.DataBean.ActionButtonsBean mData;
    OnBottomSheetAction onBottomSheetAction;

    public HolderOrderButton(ModelFoodGroceryRideInfo.DataBean.ActionButtonsBean mData,
                             OnBottomSheetAction onBottomSheetAction){
                                 this.mData = mData;
                                 this.onBottomSheetAction = onBottomSheetAction;
                                }

    public void onRootClick(){
        // Appending an empty string turns any action value into a String, so a null action arrives
        // as the text null.
        onBottomSheetAction.onActionPerformClick(mData.getButton_action()+"");
    }

    public void setDataonView(){
        buttonText.setText(mData.getButton_text()+"");

        Glide.with(icon.getContext()).load(
                                            mData.getButton_icon()+"").into(icon);
        try{
            // A colour stored without its hash, such as FF0000, becomes #FF0000 for parseColor; an
            // unparsable value throws and is swallowed below.
            buttonText.setTextColor(Color.parseColor("#"+mData.getButton_text_colour()));

        }catch (Exception e){
            // an invalid colour value keeps the default text colour
        }

    }
}
