/*
 * Binds a HolderVehicleDocuments holder into a swipe card stack. The constructor picks the
 * holder's item layout, bindViews copies that layout's views into the holder's fields, and
 * resolveView fills them through setdataAccoridngly. The binder owns the holder until unbind
 * clears it. This binder has fewer swipe callbacks than the directional one, and each of them here
 * has an empty body.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
@SuppressWarnings("all")
public class HolderVehicleDocuments$SwipeViewBinder extends SwipeViewBinder<HolderVehicleDocuments, FrameView, SwipeOption, SwipeDecor> {

    public HolderVehicleDocuments$SwipeViewBinder(HolderVehicleDocuments resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void recycleView() {
        final HolderVehicleDocuments resolver = getResolver();

    }

    @Override
    public void bindViews(HolderVehicleDocuments resolver, FrameView view) {
        // These fields must be set before resolveView runs, because setdataAccoridngly writes into
        // each of them.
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
        // Delegates all content work to the holder. The vehicle image, name, number and the
        // per-document rows are all set there.
        resolver.setdataAccoridngly();
    }

    @Override
    public void unbind() {
        final HolderVehicleDocuments resolver = getResolver();
        final boolean nullable = isNullable();
        // Nothing is cleared unless a resolver is still attached and isNullable() reports true. A
        // non-nullable binder keeps its holder alive with all views and data.
        if (resolver != null && nullable) {
            resolver.listingLayout = null;
            resolver.vehicle_image = null;
            resolver.vehicle_name = null;
            resolver.vehicle_number = null;
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.driver_id = null;
            resolver.mVehicleDocBean = null;
            // After this the holder has lost its context and data bean, so it cannot be resolved
            // again; a fresh holder is needed to show the vehicle.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    /**
     * The empty swipe hooks mean a swipe in, out or cancel changes nothing in the holder or its
     * rows.
     */
    @Override
    public void bindSwipeHead(HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeView(FrameView view) {

    }

    @Override
    public void bindSwipeIn(HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeOut(HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }
}
