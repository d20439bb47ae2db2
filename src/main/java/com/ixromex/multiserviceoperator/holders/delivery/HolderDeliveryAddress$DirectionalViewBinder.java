/*
 * Connects a HolderDeliveryAddress object to the holder_delivery_address layout when it is shown
 * in a directional swipe stack of the placeholderview library. bindViews finds the container
 * LinearLayout and stores it on the target, resolveView then calls setDataAccordingly to fill it
 * with one row per address, and unbind clears the container, context and address list. The lookup
 * has to come before resolveView, because setDataAccordingly adds its rows to that container. The
 * click, touch and swipe callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderDeliveryAddress$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderDeliveryAddress, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderDeliveryAddress$DirectionalViewBinder(HolderDeliveryAddress target) {
        // Registers the target as resolver with holder_delivery_address, the same layout named in
        // the @Layout annotation on HolderDeliveryAddress.
        super(target, R.layout.holder_delivery_address, false);
    }

    @Override
    public void bindClick(HolderDeliveryAddress target, FrameView view) {
        
    }

    @Override
    public void bindLongClick(HolderDeliveryAddress target, FrameView view) {
        
    }

    @Override
    public void bindViewPosition(HolderDeliveryAddress target, int position) {
        
    }

    @Override
    public void bindViews(HolderDeliveryAddress target, FrameView parentView) {
        // The cast assumes the view with id container is a LinearLayout; if the id is missing,
        // setDataAccordingly fails at removeAllViews.
        target.container = (android.widget.LinearLayout) parentView.findViewById(R.id.container);
    }

    @Override
    public void recycleView() {
        HolderDeliveryAddress currentTarget = getResolver();
    }

    @Override
    public void unbind() {
        HolderDeliveryAddress currentTarget = getResolver();
        boolean isNullable = isNullable();
        // All three references are cleared only while a target is still attached and isNullable()
        // is true; otherwise they stay in place.
        if (currentTarget != null && isNullable) {
            currentTarget.container = null;
            currentTarget.context = null;
            currentTarget.addresses = null;

            // With the resolver removed, another unbind call finds no current target and does
            // nothing.
            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAddress target) {
        target.setDataAccordingly();
    }

    @Override
    public void bindSwipeTouch(float x, float y, float adjustedX, float adjustedY) {
        
    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {
        
    }

    @Override
    public void bindSwipeIn(HolderDeliveryAddress target) {
        
    }

    @Override
    public void bindSwipeOut(HolderDeliveryAddress target) {
        
    }

    @Override
    public void bindSwipeHead(HolderDeliveryAddress target) {
        
    }

    @Override
    public void bindSwipeView(FrameView parentView) {
        
    }

    @Override
    public void bindSwipeInState() {
        
    }

    @Override
    public void bindSwipeOutState() {
        
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
        
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
        
    }

    @Override
    public void bindSwipeCancelState() {
        
    }
}
