/*
 * Binds the live-order card layout to a HolderDriverModeLiveOrder inside an expandable placeholder
 * view. bindViews copies widget references onto the resolver, and resolveView fills them through
 * setDataAccordingly. Two listeners are installed: bindToggle's listener on the item view switches
 * between expanded and collapsed, and bindClick's listener on the root_view child opens the order
 * through goToActivity. unbind has an empty body here, so the resolver keeps its context, data and
 * widget references after unbinding.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDriverModeLiveOrder$ExpandableViewBinder extends ExpandableViewBinder<HolderDriverModeLiveOrder, android.view.View> {
    public HolderDriverModeLiveOrder$ExpandableViewBinder(HolderDriverModeLiveOrder resolver) {
        super(resolver, R.layout.holder_driver_mode_live_order, false, false, false);
    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindViewPosition(HolderDriverModeLiveOrder resolver, int viewPosition) {

    }

    @Override
    public void bindViews(final HolderDriverModeLiveOrder resolver, android.view.View view) {
        // Same lookups as the other binders. A widget type that differs from the cast throws
        // ClassCastException, and a missing id leaves a null field that setDataAccordingly later
        // writes to.
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.ordrNameText = (TextView) view.findViewById(R.id.ordr_name_text);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.serviceTypeText = (TextView) view.findViewById(R.id.service_type_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
        resolver.pickAddressText = (TextView) view.findViewById(R.id.pick_address_text);
        resolver.dropAddresssTest = (TextView) view.findViewById(R.id.drop_addresss_test);
        resolver.timeText = (TextView) view.findViewById(R.id.time_text);
        resolver.vehicleDetails = (TextView) view.findViewById(R.id.vehicle_details);
        resolver.vehicleImage = (ImageView) view.findViewById(R.id.vehicle_image);
        resolver.rootView = (FrameLayout) view.findViewById(R.id.root_view);
        resolver.dropimage = (ImageView) view.findViewById(R.id.drop_image);
        resolver.viewdroppick = (android.view.View) view.findViewById(R.id.view_drop_pick);
    }

    @Override
    public void recycleView() {
        HolderDriverModeLiveOrder resolver = getResolver();
    }

    @Override
    public void bindToggle(final HolderDriverModeLiveOrder resolver, android.view.View view) {
        // isExpanded() is read at click time, so each tap reverses whatever state the item is in:
        // an expanded item collapses and a collapsed one expands.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(isExpanded()){
                    collapse();
                }else{
                    expand();
                }
            }
        });
    }

    @Override
    public void bindClick(final HolderDriverModeLiveOrder resolver, android.view.View view) {
        // This listener sits on the child found by id, while the toggle listener sits on the view
        // passed to bindToggle.
        view.findViewById(R.id.root_view).setOnClickListener (new android.view.View.OnClickListener ( ) {
            @Override
            public void onClick(android.view.View v) {
                resolver.goToActivity ();
            }
        });
    }

    @Override
    public void bindLongClick(HolderDriverModeLiveOrder resolver, android.view.View view) {

    }

    @Override
    public void resolveView(HolderDriverModeLiveOrder resolver) {
        // setDataAccordingly needs the widget fields set in bindViews, so bindViews must already
        // have run.
        resolver.setDataAccordingly();
    }

    @Deprecated
    @Override
    public void bindAnimation(int animation, int duration, android.view.View view) {

    }

    @Override
    public void bindExpand(HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindCollapse(HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    @Deprecated
    public void unbind() {

    }
}
