/*
 * Connects a HolderDeliveryLater to the holder_delivery_later layout for the library's directional
 * swipe card view. bindViews takes the time and date text views and the details container from the
 * card frame and stores them in the holder. resolveView then calls setDataAccordingly, which reads
 * all three fields, so it must come after bindViews. unbind clears the holder's views, context and
 * strings and detaches the holder from this binder. The swipe, click and position callbacks do
 * nothing.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderDeliveryLater$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderDeliveryLater, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderDeliveryLater$DirectionalViewBinder(HolderDeliveryLater resolver) {
        super(resolver, R.layout.holder_delivery_later, false);
    }

    /**
     * These are exactly the three fields setDataAccordingly reads. A missing id leaves one of them
     * null, and the holder then fails when showing a non-instant booking, or even an instant one
     * if the container is the one missing.
     */
    public void bindViews(HolderDeliveryLater holderDeliveryLater, FrameView layout) {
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
     * Acts only if a holder exists and isNullable() is true. Once type is null, setDataAccordingly
     * on this holder throws at the type check.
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

    public void bindSwipingDirection(SwipeDirection swipeDirection) {
    }

    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
    }

    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
    }

    public void bindSwipeView(FrameView layout) {
    }

    public void bindSwipeTouch(float eventDownX, float eventDownY, float eventMoveX, float eventMoveY) {
    }
}
