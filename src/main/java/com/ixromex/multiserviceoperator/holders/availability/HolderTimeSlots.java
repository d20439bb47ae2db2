/*
 * Shows one bookable time slot as a tappable label whose style follows the shared static
 * AvailabilityActivity.SELECTED_TIME_SLOT list. setdataAccordingly sets the text and style once a
 * binder has cached the TextView. ontextClick adds or removes the slot's id in the list and
 * restyles the label. Booked slots refuse the change and show a toast. Because the list is static,
 * every slot card and HolderDayContainer reads and writes the same selection.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.AvailabilityActivity;
import com.ixromex.multiserviceoperator.models.ModelTimeSlots;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_time_slot)
public class HolderTimeSlots {
    ModelTimeSlots.DataBean.TimeSlotsBean.ServiceTimeSlotBean mData;

    TextView textview;

    Context context;

    public HolderTimeSlots(Context context,ModelTimeSlots.DataBean.TimeSlotsBean.ServiceTimeSlotBean mData) {
        this.context = context;
        this.mData = mData;
    }


    public void ontextClick(){

        // Only slots that are not booked can change. For a booked slot the list stays as it is,
        // and only the toast shows.
        if(!mData.isBooked()){
            if (AvailabilityActivity.SELECTED_TIME_SLOT.contains(mData.getId())) {
                // Removing at the index from indexOf deletes exactly the first entry equal to this
                // id, so a selected slot becomes unselected on the next tap.
                AvailabilityActivity.SELECTED_TIME_SLOT.remove(AvailabilityActivity.SELECTED_TIME_SLOT.indexOf(mData.getId()));
            } else {
                AvailabilityActivity.SELECTED_TIME_SLOT.add(mData.getId());
            }
            // Restyles right away, so the label reflects the new membership without a rebind.
            setBackgroundAccordingToSelection();

        }else {
            // The message comes from the string resource, and the empty-string prefix only turns
            // it into a String.
            ToastHelper.show(context,"" + context.getString(R.string.you_cannot_uncheck), Toast.LENGTH_LONG);
        }

    }


    public void setdataAccordingly() {
        // Concatenating with an empty string gives a String whatever the getter returns, and a
        // null shows as the text null.
        textview.setText(mData.getSlot_time_text() + "");
        setBackgroundAccordingToSelection();

    }

    private void setBackgroundAccordingToSelection() {
        // Membership in the shared list decides the look. A selected slot gets a filled background
        // with white text, and otherwise an outline with text in the same color value.
        if (AvailabilityActivity.SELECTED_TIME_SLOT.contains(mData.getId())) {
            textview.setBackgroundDrawable(StatusUtil.getRoundCornerBackground("24781a"));
            textview.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            textview.setBackgroundDrawable(StatusUtil.getRoundCornerOutline("24781a"));
            // Color.parseColor needs the leading #, so the text color is written with it, while
            // the StatusUtil calls receive the value without it.
            textview.setTextColor(Color.parseColor("#24781a"));
        }
    }

}
