/*
 * Connects a HolderLiveOngoingOrders instance to the holder_live_ongoing_orders layout for a plain
 * placeholder list item. bindViews stores each child view in the holder's fields, resolveView has
 * the holder populate them, and bindClick makes the root view call onRootClick. unbind clears the
 * holder's views, order data and context, then detaches the holder; the long-click and position
 * hooks are empty.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Plain item binder typed on the holder and a View. It assigns the holder's package-private fields
 * directly.
 */
@Keep
public class HolderLiveOngoingOrders$ViewBinder
        extends ViewBinder<com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders, android.view.View> {
    public HolderLiveOngoingOrders$ViewBinder(com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        super(resolver, R.layout.holder_live_ongoing_orders, false);
    }
    
    /**
     * Casts each lookup to the holder field's declared widget type. A different element class
     * throws ClassCastException, and an id missing from the layout leaves a null field for
     * setDataOnView to hit.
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
     * setDataOnView dereferences every view field and mData, so bindViews must have filled them
     * and unbind must not yet have cleared them.
     */
    @Override
    public void resolveView(final com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver) {
        resolver.setDataOnView();
    }
    
    /**
     * Lets the holder's views and Context be released. Afterwards the same holder cannot be
     * displayed or clicked, because both of its methods read the cleared fields.
     */
    @Override
    public void unbind() {
        com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver = getResolver();
        boolean nullable = isNullable();
        // No-op when the resolver is already null or isNullable() is false. Because
        // setResolver(null) runs last, a second call takes the no-op path.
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
            setResolver(null);
            setAnimationResolver(null);
        }
    }
    
    /**
     * Requires a view with id root in the layout; the captured holder's onRootClick picks and
     * opens a screen from its order data.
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
    public void recycleView() {
        com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders resolver = getResolver();
    }
}
