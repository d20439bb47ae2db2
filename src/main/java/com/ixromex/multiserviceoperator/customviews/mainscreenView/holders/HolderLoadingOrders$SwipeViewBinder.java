/*
 * Binds HolderLoadingOrders to holder_loading_orders for a swipe card stack, with the same
 * lifecycle as the other binders: bindViews fills the holder's view fields, resolveView draws them
 * through setDataOnView, and unbind clears them. Unlike the directional binder, it overrides no
 * touch-movement or swipe-direction hooks.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

/**
 * Swipe variant binding through FrameView. All swipe and click hooks are empty, so only the view lookup
 * and the text setting have an effect.
 */
@Keep
public class HolderLoadingOrders$SwipeViewBinder extends SwipeViewBinder<HolderLoadingOrders, FrameView, SwipeOption, SwipeDecor> {

    
    public HolderLoadingOrders$SwipeViewBinder(HolderLoadingOrders resolver) {
        super(resolver, R.layout.holder_loading_orders, false);
    }

    @Override
    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    @Override
    public void bindViews(HolderLoadingOrders resolver, FrameView holder) {
        
        // These lookups must come before resolveView, because setDataOnView dereferences spinKit,
        // loadingText and image for loader types 1 to 3.
        resolver.loadingText = holder.findViewById(R.id.loading_text);
        
        resolver.image = holder.findViewById(R.id.image);
        
        resolver.spinKit = holder.findViewById(R.id.spin_kit);
        
    }

    @Override
    public void recycleView() {
        // Nothing is reset here, so a recycled card keeps its views until unbind runs.
        HolderLoadingOrders resolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderLoadingOrders resolver) {
        resolver.setDataOnView();
    }

      
      
    @Override
    public void bindSwipeView(FrameView swipeView) {
        
    }

    @Override
    public void bindSwipeCancelState() {
        
    }

    @Override
    public void bindSwipeHead(HolderLoadingOrders resolver) {
        
    }

    @Override
    public void bindSwipeIn(HolderLoadingOrders resolver) {
        
    }

    @Override
    public void bindSwipeInState() {
        
    }

    @Override
    public void bindSwipeOut(HolderLoadingOrders resolver) {
        
    }

    @Override
    public void bindSwipeOutState() {
        
    }

    @Override
    public void bindClick(HolderLoadingOrders resolver, FrameView swipeView) {
        
    }

    @Override
    public void bindLongClick(HolderLoadingOrders resolver, FrameView swipeView) {
        
    }

    @Override
    public void unbind() {
        HolderLoadingOrders resolver = getResolver();
        boolean isNullable = isNullable();
        // When the resolver is already null or the binder is not nullable, unbind does nothing.
        // Otherwise it drops the loading text and all three views, then detaches the resolver and
        // its animation resolver so the binder no longer references the holder.
        if(resolver != null && isNullable) {
                    resolver.loading_Text = null;
                    resolver.loadingText = null;
                    resolver.image = null;
                    resolver.spinKit = null;
                    setResolver(null);
                    setAnimationResolver(null);
        }
    }
}
