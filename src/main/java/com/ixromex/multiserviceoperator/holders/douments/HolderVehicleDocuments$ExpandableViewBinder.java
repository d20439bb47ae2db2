/*
 * Binds a HolderVehicleDocuments holder into an expandable list. bindViews copies the item
 * layout's views into the holder, resolveView fills them through the holder's setdataAccoridngly,
 * and bindToggle makes a tap on the row expand or collapse it. Unlike the other binders for this
 * holder, unbind here has an empty body and leaves the holder's fields untouched.
 */
package com.ixromex.multiserviceoperator.holders.douments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
@SuppressWarnings("all")
public class HolderVehicleDocuments$ExpandableViewBinder extends ExpandableViewBinder<HolderVehicleDocuments, View> {

    public HolderVehicleDocuments$ExpandableViewBinder(HolderVehicleDocuments resolver) {
        super(resolver, R.layout.vehicle_document_item_holder, false, false, false);
    }

    @Override
    public void recycleView() {
        final HolderVehicleDocuments resolver = getResolver();

    }

    @Override
    public void bindViews(HolderVehicleDocuments resolver, View view) {
        // All four fields must be set before resolveView runs, since setdataAccoridngly writes
        // into each of them.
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
        // Rebuilds the document rows each time it runs, because the holder clears listingLayout
        // before adding rows.
        resolver.setdataAccoridngly();
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int start, int end, View view) {
    }

    @Override
    public void bindToggle(HolderVehicleDocuments resolver, View view) {
        // The listener goes on the whole row view. A tap on it that no inner clickable view takes
        // switches the state. bindExpand and bindCollapse add nothing on top of the switch.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Reads the current state on each tap, so taps alternate: a collapsed row expands,
                // and the next tap collapses it again.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    public void bindExpand(HolderVehicleDocuments resolver) {

    }

    @Override
    public void bindCollapse(HolderVehicleDocuments resolver) {

    }

}
