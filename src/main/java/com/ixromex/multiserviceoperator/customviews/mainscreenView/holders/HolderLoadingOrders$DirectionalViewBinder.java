/*
 * Connects a HolderLoadingOrders object to the holder_loading_orders layout for directional swipe
 * cards. bindViews copies three looked-up views into the holder's fields. resolveView then calls
 * setDataOnView, which reads those fields, so the lookup must come first. unbind later clears the
 * same fields and detaches the resolver, after which setDataOnView would fail on a null view for
 * loader types 1 to 3.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

/**
 * Binds HolderLoadingOrders to holder_loading_orders through the FrameView holder. The swipe, click and
 * position hooks do nothing for this holder.
 */
@Keep
public class HolderLoadingOrders$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderLoadingOrders, FrameView, SwipeDirectionalOption, SwipeDecor> {

    
    public HolderLoadingOrders$DirectionalViewBinder(HolderLoadingOrders resolver) {
        // The layout passed here must contain loading_text, image and spin_kit, since bindViews
        // looks up exactly those ids.
        super(resolver, R.layout.holder_loading_orders, false);
    }

    @Override
    public void bindViewPosition(HolderLoadingOrders resolver, int position) {
    }

    @Override
    public void bindViews(HolderLoadingOrders resolver, FrameView holder) {
        
        // Each lookup writes straight into a package-private field of the holder. A missing id
        // leaves that field null, and setDataOnView then throws when it uses it.
        resolver.loadingText = holder.findViewById(R.id.loading_text);
        
        resolver.image = holder.findViewById(R.id.image);
        
        resolver.spinKit = holder.findViewById(R.id.spin_kit);
        
    }

    @Override
    public void recycleView() {
        // The resolver is fetched but not used, so recycling leaves the holder's fields as they
        // are.
        HolderLoadingOrders resolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderLoadingOrders resolver) {
        // Relies on bindViews having filled the view fields. With a loaderType outside 1 to 3,
        // nothing on screen changes.
        resolver.setDataOnView();
    }

      
      
    @Override
    public void bindSwipeTouch(float movementX, float movementY, float initialTouchX, float initialTouchY) {
        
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
    public void bindSwipingDirection(SwipeDirection swipingDirection) {
        
    }

    @Override
    public void bindClick(HolderLoadingOrders resolver, FrameView swipeView) {
        
    }

    @Override
    public void bindLongClick(HolderLoadingOrders resolver, FrameView swipeView) {
        
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
        
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
        
    }

    @Override
    public void unbind() {
        HolderLoadingOrders resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing happens only when the base class reports the binder as nullable. Otherwise the
        // holder keeps its views and the binder keeps the resolver.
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
