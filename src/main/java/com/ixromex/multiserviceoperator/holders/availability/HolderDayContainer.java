/*
 * Shows one day of availability: it sets the day title and fills an inner PlaceHolderView with one
 * HolderTimeSlots card per time slot, three per row. Its view fields are set by a binder's
 * bindViews before setDataAccordingly runs. The static AvailabilityActivity.SELECTED_TIME_SLOT
 * list is shared with every HolderTimeSlots, which reads and toggles it.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.AvailabilityActivity;
import com.ixromex.multiserviceoperator.models.ModelTimeSlots;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Layout;

@Layout(R.layout.holder_day_container)
public class HolderDayContainer {
    ModelTimeSlots.DataBean.TimeSlotsBean mData;
    TextView dayName;
    PlaceHolderView placeholder;
    Context context;

    public HolderDayContainer(Context context, ModelTimeSlots.DataBean.TimeSlotsBean mData) {
        this.mData = mData;
        this.context = context;
    }


    public void setDataAccordingly() {
        // Three columns, so 7 slots lay out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        placeholder.setLayoutManager(gridLayoutManager);
        // Clearing first keeps a repeated fill from stacking a second set of slot cards under the
        // first.
        placeholder.removeAllViews();

        // Concatenating with an empty string turns the title into a String whatever its type, and
        // a null title shows as the text null.
        dayName.setText(mData.getDay_title() + "");


        for (int i = 0; i < mData.getService_time_slot().size(); i++) {
            if (mData.getService_time_slot().get(i).isSelected()) {
                // A slot marked selected in the data is recorded before its card is added, so the
                // card's first coloring already shows it as selected.
                AvailabilityActivity.SELECTED_TIME_SLOT.add(mData.getService_time_slot().get(i).getId());
            }
            // one holder per time slot of this day
            placeholder.addView(new HolderTimeSlots(context,mData.getService_time_slot().get(i)));
        }



    }



}
