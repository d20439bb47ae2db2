/*
 * Binds a HolderDeliveryLater to the holder_delivery_later layout as an expandable item. bindViews
 * hands the time, date and details views to the holder. resolveView then has the holder show or
 * hide the booking time through setDataAccordingly. A tap anywhere on the row toggles between
 * expanded and collapsed. unbind and the other hooks do nothing, so the holder keeps its views and
 * strings.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDeliveryLater$ExpandableViewBinder extends ExpandableViewBinder<HolderDeliveryLater, View> {
    public HolderDeliveryLater$ExpandableViewBinder(HolderDeliveryLater resolver) {
        super(resolver, R.layout.holder_delivery_later, false, false, false);
    }

    public void bindViews(HolderDeliveryLater holderDeliveryLater, View layout) {
        holderDeliveryLater.ride_later_time = (TextView) layout.findViewById(R.id.ride_later_time);
        holderDeliveryLater.ride_later_date = (TextView) layout.findViewById(R.id.ride_later_date);
        holderDeliveryLater.layput_ride_details = (LinearLayout) layout.findViewById(R.id.layput_ride_details);
    }

    /**
     * Depends on bindViews having filled the holder's view fields first.
     */
    public void resolveView(HolderDeliveryLater holderDeliveryLater) {
        holderDeliveryLater.setDataAccordingly();
    }

    public void recycleView() {
        HolderDeliveryLater holderDeliveryLater = this.getResolver();
    }

    /** @deprecated */
    public void unbind() {
    }

    public void bindViewPosition(HolderDeliveryLater resolver, int position) {
    }

    public void bindClick(HolderDeliveryLater resolver, View layout) {
    }

    public void bindLongClick(HolderDeliveryLater resolver, View layout) {
    }

    public void bindParentPosition(int position) {
    }

    public void bindChildPosition(int position) {
    }

    public void bindToggle(HolderDeliveryLater resolver, View layout) {
        // The state is read on every tap, so one tap on a collapsed item expands it and the next
        // collapses it. This listener replaces any earlier click listener on the row view.
        layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(android.view.View view) {
                if(HolderDeliveryLater$ExpandableViewBinder.this.isExpanded()) {
                    HolderDeliveryLater$ExpandableViewBinder.this.collapse();
                } else {
                    HolderDeliveryLater$ExpandableViewBinder.this.expand();
                }

            }
        });
    }

    public void bindExpand(HolderDeliveryLater resolver) {
    }

    public void bindCollapse(HolderDeliveryLater resolver) {
    }

    /** @deprecated */
    public void bindAnimation(int duration, int startFrom, View layout) {
    }
}
