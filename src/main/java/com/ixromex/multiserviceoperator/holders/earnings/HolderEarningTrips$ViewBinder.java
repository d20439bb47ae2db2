/*
 * Binds HolderEarningTrips to the holder_earning_trips layout for a plain list row. bindViews
 * stores the row's views in the holder, bindClick makes the root view open the trip screen, and
 * resolveView calls setdata to fill them. unbind nulls the holder's fields and detaches it, but
 * only when isNullable() allows it.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderEarningTrips$ViewBinder extends ViewBinder<HolderEarningTrips, View> {

    public HolderEarningTrips$ViewBinder(HolderEarningTrips target) {
        super(target, R.layout.holder_earning_trips, false);
    }

    @Override
    public void bindViews(final HolderEarningTrips resolver, View container) {
        // The four lookups must succeed before resolveView runs, because setdata writes to these
        // fields directly.
        resolver.segmentTypeText = container.findViewById(R.id.segment_type_text);
        resolver.crnText = container.findViewById(R.id.crn_text);
        resolver.valueText = container.findViewById(R.id.value_text);
        resolver.image = container.findViewById(R.id.image);
    }

    @Override
    public void bindClick(final HolderEarningTrips resolver, View parentContainer) {
        // Only the root view is clickable here, and its tap calls the holder's goToTripActvity.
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
        resolver.setdata();
    }

    @Override
    public void unbind() {
        HolderEarningTrips resolver = getResolver();
        boolean recycling = isNullable();
        // Skips clearing when no resolver is attached or the binder is not nullable.
        if(resolver != null && recycling) {
            resolver.segmentTypeText = null;
            resolver.crnText = null;
            resolver.valueText = null;
            resolver.image = null;
            resolver.time = null;
            resolver.mData = null;
            resolver.context = null;
            // Detaches the holder only after all of its fields are nulled.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        final HolderEarningTrips resolver = getResolver();
    }
}
