/*
 * Binds a HolderVehicleDocuments holder into a plain list. bindViews copies the item layout's
 * views into the holder's fields, resolveView fills them through the holder's setdataAccoridngly,
 * and unbind releases the holder. bindViews must come before resolveView, which writes into those
 * fields.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
@SuppressWarnings("all")
public class HolderVehicleDocuments$ViewBinder extends ViewBinder<HolderVehicleDocuments, View> {

    public HolderVehicleDocuments$ViewBinder(HolderVehicleDocuments resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false);
    }

    @Override
    public void recycleView() {
        final HolderVehicleDocuments resolver = getResolver();

    }

    @Override
    public void bindViews(HolderVehicleDocuments resolver, View view) {
        // A missing id leaves the matching field null, and setdataAccoridngly would then fail when
        // it writes to it.
        resolver.listingLayout = (LinearLayout) view.findViewById(R.id.listing_layout);
        resolver.vehicle_image = (ImageView) view.findViewById(R.id.vehicle_image);
        resolver.vehicle_name = (TextView) view.findViewById(R.id.vehicle_name);
        resolver.vehicle_number = (TextView) view.findViewById(R.id.vehicle_number);
    }

    @Override
    public void bindClick(HolderVehicleDocuments resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderVehicleDocuments resolver, View view) {
    }

    @Override
    public void bindViewPosition(HolderVehicleDocuments resolver, int position) {
    }

    @Override
    public void resolveView(HolderVehicleDocuments resolver) {
        // The holder does all content work here, including clearing and rebuilding the
        // per-document rows.
        resolver.setdataAccoridngly();
    }

    @Override
    public void unbind() {
        final HolderVehicleDocuments resolver = getResolver();
        final boolean nullable = isNullable();
        // Clears only when a resolver is attached and isNullable() reports true; otherwise the
        // holder keeps its references.
        if (resolver != null && nullable) {
            resolver.listingLayout = null;
            resolver.vehicle_image = null;
            resolver.vehicle_name = null;
            resolver.vehicle_number = null;
            resolver.context = null;
            resolver.layoutInflater = null;
            resolver.driver_id = null;
            resolver.mVehicleDocBean = null;
            // With context and data bean gone, the holder cannot be filled again; a new one must
            // be created.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
