/*
 * Binds HolderEarningTrips to the holder_earning_trips layout for an expandable list. Views are
 * looked up into the holder, the root view opens the trip screen, and resolveView fills in the
 * content. A separate toggle view switches this binder between expanded and collapsed using the
 * base class state. The expand, collapse, position and animation callbacks do nothing, and unbind
 * clears no holder references.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderEarningTrips$ExpandableViewBinder extends ExpandableViewBinder<HolderEarningTrips, View> {

    public HolderEarningTrips$ExpandableViewBinder(HolderEarningTrips target) {
        // The three false flags go straight to the library constructor, and the layout id must
        // contain the ids read in bindViews.
        super(target, R.layout.holder_earning_trips, false, false, false);
    }

    @Override
    public void bindViews(final HolderEarningTrips resolver, View container) {
        resolver.segmentTypeText = container.findViewById(R.id.segment_type_text);
        resolver.crnText = container.findViewById(R.id.crn_text);
        resolver.valueText = container.findViewById(R.id.value_text);
        resolver.image = container.findViewById(R.id.image);
    }

    @Override
    public void bindToggle(final HolderEarningTrips resolver, View toggleView) {
        // isExpanded() is read at click time, so repeated taps alternate: a collapsed item
        // expands, and the next tap collapses it again.
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }


    @Override
    public void bindExpand(HolderEarningTrips resolver) {

    }

    @Override
    public void bindCollapse(HolderEarningTrips resolver) {

    }

    @Override
    public void bindParentPosition(int parentPosition) {

    }

    @Override
    public void bindChildPosition(int childPosition) {

    }

    @Override
    public void bindClick(final HolderEarningTrips resolver, View parentContainer) {
        // Root taps go to the holder's navigation, separate from the toggle listener set in
        // bindToggle.
        parentContainer.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.goToTripActvity();
            }
        });

    }

    @Override
    public void bindLongClick(HolderEarningTrips resolver, View parentContainer) {

    }

    @Override
    public void bindViewPosition(HolderEarningTrips resolver, int position) {

    }

    @Override
    public void resolveView(HolderEarningTrips resolver) {
        // Fills the views assigned in bindViews from the holder's trip record.
        resolver.setdata();
    }

    @Override
    @Deprecated
    public void unbind() {

    }

    @Override
    @Deprecated
    public void bindAnimation(int start, int parentHeight, View animatedView) {

    }

    @Override
    public void recycleView() {
        final HolderEarningTrips resolver = getResolver();
    }
}
