/*
 * Connects a HolderLiveOngoingOrders instance to the holder_live_ongoing_orders layout when it is
 * used as an expandable list item. bindViews copies each child view into the holder's fields,
 * resolveView fills them from the holder's order data, and bindClick wires the root view to
 * onRootClick. bindToggle is the only other hook with a body: it makes the given view flip the
 * item between expanded and collapsed. The two deprecated hooks and the position, expand and
 * collapse callbacks are empty.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;
import com.mindorks.placeholderview.ExpandableViewBinder;

/**
 * Expandable binder, typed on the holder and a plain View. Like the other binders, it writes
 * straight into the holder's package-private fields.
 */
@Keep
public class HolderLiveOngoingOrders$ExpandableViewBinder
        extends ExpandableViewBinder<com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders, android.view.View> {
    public HolderLiveOngoingOrders$ExpandableViewBinder(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        super(resolver, R.layout.holder_live_ongoing_orders, false, false, false);
    }
    
    /**
     * Each findViewById result is cast to the holder field's declared widget type. A mismatched
     * element type throws ClassCastException, and a missing id leaves a null field that
     * setDataOnView would dereference.
     */
    @Override
    public void bindViews(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, android.view.View view) {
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
     * Must follow bindViews, since setDataOnView touches every view field and the holder's mData.
     */
    @Override
    public void resolveView(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        resolver.setDataOnView();
    }
    
    @Override
    @Deprecated
    public void unbind() {
        
    }
    
    /**
     * Needs a view with id root in the layout. Each tap reaches the holder captured here, which
     * opens a screen chosen from its order data.
     */
    @Override
    public void bindClick(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, android.view.View view) {
        view.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onRootClick();
            }
        });
    }
    
    @Override
    public void bindLongClick(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, android.view.View view) {
        
    }
    
    @Override
    public void bindViewPosition(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, int position) {
        
    }
    
    @Override
    public void bindParentPosition(int position) {
        
    }
    
    @Override
    public void bindChildPosition(int position) {
        
    }
    
    /**
     * The expand and collapse callbacks are empty, so changing state updates nothing in the
     * holder; only the library's own expand and collapse handling runs.
     */
    @Override
    public void bindExpand(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        
    }
    
    @Override
    public void bindCollapse(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        
    }
    
    /**
     * Replaces any click listener already set on the view passed in. Each tap reads isExpanded()
     * at that moment: true calls collapse(), false calls expand(), so two taps return the item to
     * its starting state.
     */
    @Override
    public void bindToggle(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver, android.view.View view) {
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }
    
    @Deprecated
    @Override
    public void bindAnimation(int duration, int animationType, android.view.View view) {
        
    }
    
    @Override
    public void recycleView() {
        com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver = getResolver();
    }
}
