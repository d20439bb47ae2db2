/*
 * Connects a HolderDeliveryAddress object to the holder_delivery_address layout for a swipe card
 * stack of the placeholderview library. bindViews stores the container LinearLayout on the target,
 * resolveView fills it by calling setDataAccordingly, and unbind clears the container, context and
 * address list and detaches the target. The lookup must happen before resolveView, since the rows
 * are added to that container. The swipe and click callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderDeliveryAddress$SwipeViewBinder extends SwipeViewBinder<HolderDeliveryAddress, FrameView, SwipeOption, SwipeDecor> {

    public HolderDeliveryAddress$SwipeViewBinder(HolderDeliveryAddress target) {
        // Registers the target as resolver with holder_delivery_address, matching the @Layout
        // annotation on the target class.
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
        // A missing container id leaves the field null, and removeAllViews in setDataAccordingly
        // then fails.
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
        // The target keeps its context and list unless it is still attached and isNullable() is
        // true.
        if (currentTarget != null && isNullable) {
            currentTarget.container = null;
            currentTarget.context = null;
            currentTarget.addresses = null;

            // Once the resolver is null, a later unbind skips the clearing block.
            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAddress target) {
        target.setDataAccordingly();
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
    public void bindSwipeCancelState() {
        
    }
}
