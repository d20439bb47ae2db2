package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

/**
 * Binds HolderLoadingOrders to holder_loading_orders through the h_2 holder. The swipe, click and
 * position hooks do nothing for this holder.
 */
@Keep
public class HolderLoadingOrders$DirectionalViewBinder extends g_2<HolderLoadingOrders, h_2, f_2, d_2> {

    
    public HolderLoadingOrders$DirectionalViewBinder(HolderLoadingOrders resolver) {
        super(resolver, R.layout.holder_loading_orders, false);
    }

    @Override
    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    /**
     * Looks the three views up by id. This must run before resolveView, since setDataOnView
     * dereferences all of them.
     */
    @Override
    public void bindViews(HolderLoadingOrders resolver, h_2 holder) {
        
        resolver.loadingText = holder.findViewById(R.id.loading_text);
        
        resolver.image = holder.findViewById(R.id.image);
        
        resolver.spinKit = holder.findViewById(R.id.spin_kit);
        
    }

    @Override
    public void recycleView() {
        HolderLoadingOrders resolver = getResolver();
        
    }

    /**
     * Refills the views from loaderType on every call, so the holder's state lives in loaderType
     * and loading_Text, not in the views.
     */
    @Override
    public void resolveView(HolderLoadingOrders resolver) {
        resolver.setDataOnView();
    }

      
      
    @Override
    public void bindSwipeTouch(float movementX, float movementY, float initialTouchX, float initialTouchY) {
        
    }

    @Override
    public void bindSwipeView(h_2 swipeView) {
        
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
    public void bindSwipingDirection(e_2 swipingDirection) {
        
    }

    @Override
    public void bindClick(HolderLoadingOrders resolver, h_2 swipeView) {
        
    }

    @Override
    public void bindLongClick(HolderLoadingOrders resolver, h_2 swipeView) {
        
    }

    @Override
    public void bindSwipeInDirectional(e_2 swipeDirection) {
        
    }

    @Override
    public void bindSwipeOutDirectional(e_2 swipeDirection) {
        
    }

    /**
     * Clears the text and views only when isNullable() is true and a resolver is still set;
     * otherwise the resolver keeps its view references. After clearing, the resolver is dropped
     * too, so a repeat call does nothing.
     */
    @Override
    public void unbind() {
        HolderLoadingOrders resolver = getResolver();
        boolean isNullable = isNullable();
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
