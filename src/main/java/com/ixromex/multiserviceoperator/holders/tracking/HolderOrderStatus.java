/*
 * Holds one order-status row's data and widgets and writes the data into them. A binder in the
 * same package fills the widget fields and then calls setDataOnView. That method sets the
 * connecting line's visibility and shows the first status description, and it writes the time,
 * status text and tick icon. navigationClick forwards a navigate tap to the bottom-sheet callback
 * as "NAVIGATE".
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.tracking.OnBottomSheetAction;
import com.ixromex.multiserviceoperator.models.ModelFoodGroceryRideInfo;
import com.bumptech.glide.Glide;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;

import java.util.Calendar;
import java.util.Locale;

@Layout(R.layout.holder_order_status)
public class HolderOrderStatus {

    /**
     * The source of every value setDataOnView shows.
     */
    ModelFoodGroceryRideInfo.DataBean.OrderStatusHoldersBean mData;

    /**
     * Receives "NAVIGATE" from navigationClick and must be non-null when the button is tapped.
     */
    OnBottomSheetAction onBottomSheetAction;

    PlaceHolderView placeHolderView;

    Boolean lineVisibility;

    /**
     * This field and the next seven are filled by a binder's bindViews and nulled by unbind in
     * three of the binders.
     */
    TextView time;

    ImageView tickImage;

    TextView statusText;

    TextView highlightedText;

    ImageView navigateButton;

    TextView descriptiveText;

    LinearLayout descriptiveLayout;

    RelativeLayout line;

    public HolderOrderStatus(ModelFoodGroceryRideInfo.DataBean.OrderStatusHoldersBean mData, OnBottomSheetAction onBottomSheetAction, boolean lineVisibility) {
        this.mData = mData;
        this.onBottomSheetAction = onBottomSheetAction;
        // Autoboxed into a Boolean, which setDataOnView unboxes; a binder's unbind later sets it
        // to null.
        this.lineVisibility = lineVisibility;
    }

    private String getDate(long timeStamp) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // The timestamp is in seconds, so 90 becomes 90000 milliseconds.
        cal.setTimeInMillis(timeStamp * 1000L);
        // Gives the hour on a 12-hour clock, the minute, a colon, then the AM/PM marker, so 14:05
        // shows as "02:05: PM".
        String date = DateFormat.format("hh:mm: a", cal).toString();
        return date;
    }

    public void navigationClick() {
        onBottomSheetAction.onActionPerformClick("NAVIGATE");
    }

    public void setDataOnView() {
        if (!lineVisibility) {
            line.setVisibility(android.view.View.GONE);
        } else {
            line.setVisibility(android.view.View.VISIBLE);
        }
        // Only the first description entry is read; an empty list hides the whole block.
        if (mData.getStatus_description().size() == 0) {
            descriptiveLayout.setVisibility(android.view.View.GONE);
        } else {
            descriptiveLayout.setVisibility(android.view.View.VISIBLE);
            // Appending "" turns a null value into the text "null".
            highlightedText.setText(mData.getStatus_description().get(0).getHighlighted_text() + "");
            if (!mData.getStatus_description().get(0).isNavigation_visibility()) {
                navigateButton.setVisibility(android.view.View.GONE);
            } else {
                navigateButton.setVisibility(android.view.View.VISIBLE);
            }
            String descriptiveTextValue = "";
            // Values are joined with a newline after every one but the last, so A, B, C gives
            // "A\nB\nC", and an empty list gives "".
            for (int i = 0; i < mData.getStatus_description().get(0).getDescriptive_text().size(); i++) {
                if (i == mData.getStatus_description().get(0).getDescriptive_text().size() - 1){
                    descriptiveTextValue = descriptiveTextValue + mData.getStatus_description().get(0).getDescriptive_text().get(i).getValue();
                } else {
                    descriptiveTextValue = descriptiveTextValue + mData.getStatus_description().get(0).getDescriptive_text().get(i).getValue() + "\n";
                }
            }
            descriptiveText.setText(descriptiveTextValue + "");
        }
        setTime();
        statusText.setText(mData.getStatus_text() + "");
        // Glide loads the tick icon URL into tickImage using that view's context.
        Glide.with(tickImage.getContext()).load(mData.getTick_icon() + "").into(tickImage);
    }

    public void setTime() {
        // Clearing first keeps a reused view from showing a previous row's time.
        time.setText("");
        try {
            if (mData.getStatus_time().length() != 0) {
                // Long.parseLong throws on non-numeric text, so "1500" works but "12:00" falls to
                // the catch.
                String dateValue = getDate(Long.parseLong(mData.getStatus_time() + ""));
                time.setText(dateValue + "");
            }
        } catch (Exception e) {
            // a missing or unparsable status time leaves the time view empty
        }
    }

}
