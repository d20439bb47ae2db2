/*
 * Binds a HolderDeliveryLater to the holder_delivery_later layout for a plain list item without
 * swiping. bindViews places the date, time and details views into the holder. resolveView then has
 * the holder fill or hide them, which needs those fields set first. unbind clears the holder and
 * cuts this binder's references to it.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderDeliveryLater$ViewBinder extends ViewBinder<HolderDeliveryLater, View> {
    public HolderDeliveryLater$ViewBinder(HolderDeliveryLater resolver) {
        super(resolver, R.layout.holder_delivery_later, false);
    }

    /**
     * The casts require ride_later_time and ride_later_date to be TextViews and
     * layput_ride_details to be a LinearLayout; any other widget type raises ClassCastException
     * here.
     */
    public void bindViews(HolderDeliveryLater holderDeliveryLater, View layout) {
        holderDeliveryLater.ride_later_time = (TextView) layout.findViewById(R.id.ride_later_time);
        holderDeliveryLater.ride_later_date = (TextView) layout.findViewById(R.id.ride_later_date);
        holderDeliveryLater.layput_ride_details = (LinearLayout) layout.findViewById(R.id.layput_ride_details);
    }

    public void resolveView(HolderDeliveryLater holderDeliveryLater) {
        holderDeliveryLater.setDataAccordingly();
    }

    public void recycleView() {
        HolderDeliveryLater holderDeliveryLater = this.getResolver();
    }

    /**
     * Does nothing unless a holder is present and isNullable() is true; otherwise the holder keeps
     * its views, context and strings.
     */
    public void unbind() {
        HolderDeliveryLater holderDeliveryLater = this.getResolver();
        boolean isNullable = this.isNullable();
        if (holderDeliveryLater != null && isNullable) {
            holderDeliveryLater.ride_later_time = null;
            holderDeliveryLater.ride_later_date = null;
            holderDeliveryLater.layput_ride_details = null;
            holderDeliveryLater.context = null;
            holderDeliveryLater.date = null;
            holderDeliveryLater.time = null;
            holderDeliveryLater.type = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }

    }

    public void bindViewPosition(HolderDeliveryLater resolver, int position) {
    }

    public void bindClick(HolderDeliveryLater resolver, View layout) {
    }

    public void bindLongClick(HolderDeliveryLater resolver, View layout) {
    }
}
