/*
 * Binds a HolderVehicleListItem to holder_vehicle_list_item for an expandable list, with the same
 * view lookups, data fill and menu click as the other binders. Unlike them, its unbind keeps the
 * holder's references, and bindToggle lets a tap anywhere on the row switch between expanded and
 * collapsed.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderVehicleListItem$ExpandableViewBinder extends ExpandableViewBinder<HolderVehicleListItem, View> {

    public HolderVehicleListItem$ExpandableViewBinder(HolderVehicleListItem resolver) {
        super(resolver, R.layout.holder_vehicle_list_item, false, false, false);
    }

    @Override
    @Deprecated
    public void unbind() {
    }

    @Override
    public void resolveView(HolderVehicleListItem resolver) {
        resolver.setdataAccordinly();
    }

    @Override
    public void recycleView() {
        HolderVehicleListItem resolver = getResolver();
    }

    @Override
    public void bindViews(final HolderVehicleListItem resolver, View view) {
        // These are the same lookups as in the other binders. setdataAccordinly relies on all
        // seven fields being set before it runs.
        resolver.menu = (ImageView)view.findViewById(R.id.menu);
        resolver.vehicleImage = (ImageView)view.findViewById(R.id.image);
        resolver.vehicleDetails = (TextView)view.findViewById(R.id.vehicle_details);
        resolver.vehicleNumber = (TextView)view.findViewById(R.id.vehicle_number);
        resolver.vehicleColour = (TextView)view.findViewById(R.id.vehicle_colour);
        resolver.shareCode = (TextView)view.findViewById(R.id.share_code);
        resolver.status = (TextView)view.findViewById(R.id.status);
    }

    @Override
    public void bindToggle(final HolderVehicleListItem resolver, View view) {
        // The toggle listener is on the whole row, while bindClick puts a separate listener on the
        // menu icon. isExpanded picks the branch: a collapsed row expands on the first tap and
        // collapses on the second.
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

    @Override
    public void bindClick(final HolderVehicleListItem resolver, View view) {
        view.findViewById(R.id.menu).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onMenuClick();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderVehicleListItem resolver, View view) {
    }

    /**
     * The expand, collapse and position callbacks do nothing, and the holder keeps no record of
     * the expanded state; only the base class tracks it.
     */
    @Override
    public void bindExpand(HolderVehicleListItem resolver) {
    }

    @Override
    public void bindCollapse(HolderVehicleListItem resolver) {
    }

    @Override
    @Deprecated
    public void bindAnimation(int topY, int height, View view) {}

    @Override
    public void bindParentPosition(int parentPosition) {
    }

    @Override
    public void bindChildPosition(int childPosition) {
    }

    @Override
    public void bindViewPosition(HolderVehicleListItem resolver, int position) {
    }
}
