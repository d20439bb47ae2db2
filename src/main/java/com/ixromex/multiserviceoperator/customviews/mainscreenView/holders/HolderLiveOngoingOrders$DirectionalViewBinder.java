/*
 * Connects a HolderLiveOngoingOrders instance to the holder_live_ongoing_orders layout for a
 * directional swipe card stack. bindViews looks up each child view by id and stores it in the
 * holder's package-private fields. resolveView then has the holder fill those views from its order
 * data, and bindClick sends taps on the root view to the holder's onRootClick. unbind releases the
 * views, data and context the holder keeps. Every swipe, direction and position callback is empty,
 * so swiping runs no holder code.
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
 * Binder for the directional swipe view, typed on the holder, a FrameView card,
 * SwipeDirectionalOption and SwipeDecor. It reaches into the holder's fields directly, which works
 * only because both classes sit in the same package.
 */
@Keep
public class HolderLiveOngoingOrders$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderLiveOngoingOrders$DirectionalViewBinder(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        super(resolver, R.layout.holder_live_ongoing_orders, false);
    }
    
    /**
     * Each lookup is cast to the exact widget type the holder field declares, so an element of
     * another type in the layout throws ClassCastException. An id missing from the layout leaves
     * the field null, and setDataOnView would later dereference it.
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
     * setDataOnView reads every view field and mData, so it relies on bindViews having filled the
     * fields first and on the holder not having been unbound.
     */
    @Override
    public void resolveView(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        resolver.setDataOnView();
    }
    
    /**
     * Drops the references held by the holder and by this binder so the inflated views and the
     * Context can be released. Afterwards the holder cannot be shown or clicked again, because
     * setDataOnView and onRootClick both read the cleared fields.
     */
    @Override
    public void unbind() {
        com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver = getResolver();
        boolean nullable = isNullable();
        // Nothing is cleared when the resolver is already null or when isNullable() reports false;
        // in the latter case the holder keeps its views, data and context.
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
            // The resolver is detached only after its fields are cleared; once getResolver()
            // returns null, a later unbind skips this whole block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
    
    /**
     * The layout must contain a view with id root, otherwise findViewById returns null and setting
     * the listener throws. The listener captures the holder argument rather than calling
     * getResolver() at tap time.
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
     * This hook and every swipe, direction and position hook after it are empty, so card movement,
     * swipe in or out, and position changes cause no work in the holder.
     */
    @Override
    public void bindSwipeTouch(float position, float itemWidthAxisX, float itemHeightAxisY, float totalMovement) {
        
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
    public void bindSwipeInDirectional(SwipeDirection direction) {
        
    }
    
    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {
        
    }
    
    @Override
    public void bindSwipingDirection(SwipeDirection direction) {
        
    }
    
    @Override
    public void recycleView() {
        com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver = getResolver();
    }
}
