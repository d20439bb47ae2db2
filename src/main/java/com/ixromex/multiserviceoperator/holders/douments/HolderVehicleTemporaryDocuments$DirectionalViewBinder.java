/*
 * Binds HolderVehicleTemporaryDocuments to a swipe card built from vehicle_document_item_holder
 * that reports swipe direction. bindViews stores the card's four widgets on the holder's fields,
 * and resolveView then has the holder fill them from its bean, so bindViews must run first or the
 * holder works on null widgets. unbind clears the widgets and data the holder keeps, then detaches
 * the holder from the binder. Every swipe, click, touch and position hook is empty, so swiping the
 * card runs no holder code.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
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
public class HolderVehicleTemporaryDocuments$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderVehicleTemporaryDocuments, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderVehicleTemporaryDocuments$DirectionalViewBinder(HolderVehicleTemporaryDocuments resolver) { super(resolver, R.layout.vehicle_document_item_holder, false); }
    public void bindSwipeOutState() { }
    public void bindSwipeIn(HolderVehicleTemporaryDocuments resolver) { }
    public void bindSwipeInDirectional(SwipeDirection direction) { }
    public void bindSwipeInState() { }
    public void bindSwipeView(FrameView holderView) { }
    public void bindSwipeCancelState() { }
    public void bindSwipeHead(HolderVehicleTemporaryDocuments resolver) { }
    public void bindSwipingDirection(SwipeDirection direction) { }
    public void bindClick(HolderVehicleTemporaryDocuments resolver, FrameView holderView) { }
    public void bindViewPosition(HolderVehicleTemporaryDocuments resolver, int position) { }
    public void bindSwipeOut(HolderVehicleTemporaryDocuments resolver) { }
    /**
     * Each lookup is cast to the type of the holder field it fills, so an id that maps to a
     * different widget class in the layout fails here with ClassCastException.
     */
    public void bindViews(HolderVehicleTemporaryDocuments resolver, FrameView holderView) {
        resolver.listingLayout = (LinearLayout) holderView.findViewById(R.id.listing_layout);
        resolver.vehicle_image = (ImageView) holderView.findViewById(R.id.vehicle_image);
        resolver.vehicle_name = (TextView) holderView.findViewById(R.id.vehicle_name);
        resolver.vehicle_number = (TextView) holderView.findViewById(R.id.vehicle_number);
    }
    public void bindLongClick(HolderVehicleTemporaryDocuments resolver, FrameView holderView) { }
    public void recycleView() { HolderVehicleTemporaryDocuments resolver = getResolver(); }
    /**
     * Clears nothing unless a holder is still attached and isNullable() reports true; otherwise
     * the holder keeps its widgets, context and bean.
     */
    public void unbind() {
        HolderVehicleTemporaryDocuments resolver = getResolver();
        boolean nullable = isNullable();
        if (resolver != null && nullable) {
            resolver.listingLayout = null;
            resolver.vehicle_image = null;
            resolver.vehicle_name = null;
            resolver.vehicle_number = null;
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.driver_id = null;
            resolver.mVehicleDocBean = null;
            // Detaching the resolver last means a second unbind finds getResolver() null and skips
            // the block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
    public void bindSwipeOutDirectional(SwipeDirection direction) { }
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) { }
    /**
     * All filling is delegated to setdataAccoridngly, which reads the widgets set in bindViews and
     * the bean passed to the holder's constructor.
     */
    public void resolveView(HolderVehicleTemporaryDocuments resolver) { resolver.setdataAccoridngly(); }
}
