/*
 * Connects a HolderVehicleDocuments holder to a swipe-directional card stack. The constructor ties
 * it to the vehicle_document_item_holder layout, bindViews copies that layout's views into the
 * holder's fields, and resolveView then fills them by calling the holder's setdataAccoridngly.
 * bindViews has to run before resolveView, because that method writes into the fields set here.
 * unbind clears the holder's views and data and detaches it from this binder. Every swipe callback
 * has an empty body, so swipe events never reach the holder.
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
@SuppressWarnings("all")
public class HolderVehicleDocuments$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderVehicleDocuments, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderVehicleDocuments$DirectionalViewBinder(HolderVehicleDocuments resolver) {
        // Uses the same layout resource the holder names in its @Layout annotation, so the ids
        // looked up in bindViews exist in the inflated view.
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void recycleView() {
        final HolderVehicleDocuments resolver = getResolver();

    }

    @Override
    public void bindViews(HolderVehicleDocuments resolver, FrameView view) {
        // Each lookup fills a package-private field of the holder; an id missing from the layout
        // leaves that field null, and setdataAccoridngly would then fail when it writes to it.
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        resolver.vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
        resolver.vehicle_name = (TextView) view.findViewById(R.id.vehicle_name);
        resolver.vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
    }

    @Override
    public void bindClick(HolderVehicleDocuments resolver, FrameView view) {
    }

    @Override
    public void bindLongClick(HolderVehicleDocuments resolver, FrameView view) {
    }

    @Override
    public void bindViewPosition(HolderVehicleDocuments resolver, int position) {
    }

    @Override
    public void resolveView(HolderVehicleDocuments resolver) {
        // Hands all filling work to the holder, which reads its data bean and the fields set in
        // bindViews.
        resolver.setdataAccoridngly();
    }

    @Override
    public void unbind() {
        final HolderVehicleDocuments resolver = getResolver();
        final boolean nullable = isNullable();
        // Clearing happens only while a resolver is still attached and isNullable() reports true;
        // otherwise the holder keeps its views and data.
        if (resolver != null && nullable) {
            resolver.listingLayout = null;
            resolver.vehicle_image = null;
            resolver.vehicle_name = null;
            resolver.vehicle_number = null;
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.driver_id = null;
            resolver.mVehicleDocBean = null;
            // Once this runs the holder has no context or data bean left, so setdataAccoridngly
            // cannot render it again; showing the vehicle again takes a new holder.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindSwipeHead(HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeTouch(float x1, float y1, float x2, float y2) {

    }

    @Override
    public void bindSwipeView(FrameView view) {

    }

    @Override
    public void bindSwipingDirection(SwipeDirection direction) {

    }

    @Override
    public void bindSwipeIn(HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeOut(HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }
}
