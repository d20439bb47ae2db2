/*
 * Binds the past-order holder to an expandable list item that uses the same row layout as the
 * other binders. bindViews caches the child views on the holder, and resolveView fills them
 * through setDataAccordingly. Two click paths coexist: the whole item view toggles expand and
 * collapse, while root_view opens the order detail screen. Unlike the other binders, unbind here
 * leaves the holder's fields untouched.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderDrivermodePastOrder$ExpandableViewBinder extends ExpandableViewBinder<HolderDrivermodePastOrder, android.view.View> {
    public HolderDrivermodePastOrder$ExpandableViewBinder(HolderDrivermodePastOrder resolver) {
        super(resolver, R.layout.holder_driver_mode_past_order, false, false, false);
    }

    /**
     * These are the same lookups as in the other binders. The casts fail if the layout changes a
     * widget type, and viewdroppick stays a plain View.
     */
    @Override
    public void bindViews(final HolderDrivermodePastOrder resolver, android.view.View v) {
        resolver.segmentImage = (ImageView) v.findViewById(R.id.segment_image);
        resolver.ordrNameText = (TextView) v.findViewById(R.id.ordr_name_text);
        resolver.orderIdText = (TextView) v.findViewById(R.id.order_id_text);
        resolver.serviceTypeText = (TextView) v.findViewById(R.id.service_type_text);
        resolver.statusText = (TextView) v.findViewById(R.id.status_text);
        resolver.pickAddressText = (TextView) v.findViewById(R.id.pick_address_text);
        resolver.dropAddresssTest = (TextView) v.findViewById(R.id.drop_addresss_test);
        resolver.timeText = (TextView) v.findViewById(R.id.time_text);
        resolver.vehicleDetails = (TextView) v.findViewById(R.id.vehicle_details);
        resolver.vehicleImage = (ImageView) v.findViewById(R.id.vehicle_image);
        resolver.rootView = (FrameLayout) v.findViewById(R.id.root_view);
        resolver.dropimage = (ImageView) v.findViewById(R.id.drop_image);
        resolver.viewdroppick = v.findViewById(R.id.view_drop_pick);
    }

    /**
     * The listener reads isExpanded() at tap time, so each tap flips the current state: an
     * expanded item collapses and a collapsed item expands.
     */
    @Override
    public void bindToggle(HolderDrivermodePastOrder resolver, android.view.View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(isExpanded()){
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    /**
     * root_view gets its own listener, which makes it clickable. Taps that land on it are handled
     * here rather than by the toggle set on the item view.
     */
    @Override
    public void bindClick(HolderDrivermodePastOrder resolver, android.view.View v) {
        v.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderDrivermodePastOrder resolver, android.view.View v) {

    }

    @Override
    public void bindViewPosition(final HolderDrivermodePastOrder resolver, final int position) {

    }

    @Override
    public void bindExpand(final HolderDrivermodePastOrder resolver) {

    }

    @Override
    public void bindCollapse(final HolderDrivermodePastOrder resolver) {

    }

    @Override
    public void bindChildPosition(final int position) {

    }

    @Override
    public void bindParentPosition(final int position) {

    }

    @Override
    @Deprecated
    public void bindAnimation(final int from, final int to, final android.view.View view) {

    }

    /**
     * This runs setDataAccordingly, which depends on bindViews having filled every view field
     * first; in the other order it would write to null views.
     */
    @Override
    public void resolveView(HolderDrivermodePastOrder resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    @Deprecated
    public void unbind() {

    }

    @Override
    public void recycleView() {
        final HolderDrivermodePastOrder resolver = getResolver();
        
    }

}
