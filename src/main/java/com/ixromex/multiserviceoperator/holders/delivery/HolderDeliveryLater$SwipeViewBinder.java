/*
 * Binds a HolderDeliveryLater to the holder_delivery_later layout for the library's swipe card
 * stack. bindViews stores the card's date and time text views and details container in the holder.
 * resolveView then calls setDataAccordingly, which uses those fields and so needs bindViews to run
 * first. unbind nulls the holder's views, context and strings and detaches the holder from this
 * binder. The swipe, click and position callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderDeliveryLater$SwipeViewBinder extends SwipeViewBinder<HolderDeliveryLater, FrameView, SwipeOption, SwipeDecor> {
    public HolderDeliveryLater$SwipeViewBinder(HolderDeliveryLater resolver) {
        super(resolver, R.layout.holder_delivery_later, false);
    }

    public void bindViews(HolderDeliveryLater holderDeliveryLater, FrameView layout) {
        holderDeliveryLater.ride_later_time = (TextView) layout.findViewById(R.id.ride_later_time);
        holderDeliveryLater.ride_later_date = (TextView) layout.findViewById(R.id.ride_later_date);
        holderDeliveryLater.layput_ride_details = (LinearLayout) layout.findViewById(R.id.layput_ride_details);
    }

    /**
     * For type "instant" this only hides the details container; for any other type it also writes
     * the date and time.
     */
    public void resolveView(HolderDeliveryLater holderDeliveryLater) {
        holderDeliveryLater.setDataAccordingly();
    }

    public void recycleView() {
        HolderDeliveryLater holderDeliveryLater = this.getResolver();
    }

    /**
     * Skipped when there is no holder or isNullable() is false. When it runs, all seven holder
     * fields go null before the binder drops its resolver and animation resolver.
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

    public void bindClick(HolderDeliveryLater resolver, FrameView layout) {
    }

    public void bindLongClick(HolderDeliveryLater resolver, FrameView layout) {
    }

    public void bindSwipeHead(HolderDeliveryLater resolver) {
    }

    public void bindSwipeIn(HolderDeliveryLater resolver) {
    }

    public void bindSwipeOut(HolderDeliveryLater resolver) {
    }

    public void bindSwipeCancelState() {
    }

    public void bindSwipeInState() {
    }

    public void bindSwipeOutState() {
    }

    public void bindSwipeView(FrameView layout) {
    }
}
