/*
 * Connects a HolderLiveOngoingOrders instance to the holder_live_ongoing_orders layout for a swipe
 * card stack without directions. bindViews fills the holder's view fields from the inflated
 * FrameView, resolveView has the holder write its order data into them, and bindClick routes taps
 * on the root view to onRootClick. unbind clears the views, data and context from the holder and
 * detaches it from this binder. The swipe-state and position callbacks are all empty, so a card
 * being swiped or cancelled runs no holder code.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

/**
 * Swipe binder typed on the holder, a FrameView card, SwipeOption and SwipeDecor. It writes the
 * holder's fields directly, which only works because both classes share a package.
 */
@Keep
public class HolderLiveOngoingOrders$SwipeViewBinder
        extends SwipeViewBinder<com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders, FrameView, SwipeOption, SwipeDecor> {
    public HolderLiveOngoingOrders$SwipeViewBinder(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        super(resolver, R.layout.holder_live_ongoing_orders, false);
    }
    
    /**
     * Every lookup is cast to the field's declared type, so a layout element of a different class
     * throws ClassCastException. An absent id leaves a null field that setDataOnView later
     * dereferences.
     */
    @Override
    public void bindViews(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, FrameView view) {
        resolver.segment_icon = (com.makeramen.roundedimageview.RoundedImageView) view.findViewById(R.id.segment_icon);
        resolver.userImage = (com.makeramen.roundedimageview.RoundedImageView) view.findViewById(R.id.user_image);
        resolver.pickLocationImage = (android.widget.ImageView) view.findViewById(R.id.pick_location_image);
        resolver.dropLocationImage = (android.widget.ImageView) view.findViewById(R.id.drop_location_image);
        resolver.droppick = (android.widget.RelativeLayout) view.findViewById(R.id.rl_drop_pick);
        resolver.segmentName = (android.widget.TextView) view.findViewById(R.id.segment_name);
        resolver.serviceModeText = (android.widget.TextView) view.findViewById(R.id.service_mode_text);
        resolver.timeText = (android.widget.TextView) view.findViewById(R.id.time_text);
        resolver.userName = (android.widget.TextView) view.findViewById(R.id.user_name);
        resolver.amountText = (android.widget.TextView) view.findViewById(R.id.amount_text);
        resolver.userRating = (android.widget.RatingBar) view.findViewById(R.id.user_rating);
        resolver.pickAddressText = (android.widget.TextView) view.findViewById(R.id.pick_address_text);
        resolver.dropLocationAddress = (android.widget.TextView) view.findViewById(R.id.drop_location_address);
        resolver.paymentModeText = (android.widget.TextView) view.findViewById(R.id.payment_mode_text);
    }
    
    /**
     * Relies on bindViews having run and on unbind not having cleared the holder, because
     * setDataOnView dereferences each view field and mData.
     */
    @Override
    public void resolveView(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        resolver.setDataOnView();
    }
    
    /**
     * Releases the inflated views and the Context that the holder keeps. After this the holder is
     * unusable: setDataOnView and onRootClick read the fields set to null here.
     */
    @Override
    public void unbind() {
        com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver = getResolver();
        boolean nullable = isNullable();
        // Skipped entirely when the resolver is already detached or when isNullable() reports
        // false, which leaves the holder's fields untouched.
        if (resolver != null && nullable) {
            resolver.segment_icon = null;
            resolver.userImage = null;
            resolver.pickLocationImage = null;
            resolver.dropLocationImage = null;
            resolver.droppick = null;
            resolver.segmentName = null;
            resolver.serviceModeText = null;
            resolver.timeText = null;
            resolver.userName = null;
            resolver.amountText = null;
            resolver.userRating = null;
            resolver.pickAddressText = null;
            resolver.dropLocationAddress = null;
            resolver.paymentModeText = null;
            resolver.mData = null;
            resolver.context = null;
            // Detaching the resolver after clearing its fields means a repeated unbind finds
            // getResolver() null and does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
    
    /**
     * The layout must provide a view with id root, or findViewById returns null and the listener
     * call throws. The holder used on each tap is the one passed in here.
     */
    @Override
    public void bindClick(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, FrameView view) {
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onRootClick();
            }
        });
    }
    
    @Override
    public void bindLongClick(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, FrameView view) {
        
    }
    
    /**
     * This hook and the remaining swipe-state, swipe-in, swipe-out and head hooks have empty
     * bodies, so none of these events reaches the holder.
     */
    @Override
    public void bindSwipeView(FrameView view) {
        
    }
    
    @Override
    public void bindViewPosition(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, int position) {
        
    }
    
    @Override
    public void bindSwipeCancelState() {
        
    }
    
    @Override
    public void bindSwipeInState() {
        
    }
    
    @Override
    public void bindSwipeOutState() {
        
    }
    
    @Override
    public void bindSwipeIn(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        
    }
    
    @Override
    public void bindSwipeOut(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        
    }
    
    @Override
    public void bindSwipeHead(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        
    }
    
    @Override
    public void recycleView() {
        com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver = getResolver();
    }
}
