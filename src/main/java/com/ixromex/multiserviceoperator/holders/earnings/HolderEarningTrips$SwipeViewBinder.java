/*
 * Binds HolderEarningTrips to the holder_earning_trips layout for a swipe card stack without
 * direction reporting. bindViews copies the four view references into the holder, bindClick makes
 * the root view open the trip screen, and resolveView has the holder write its data into those
 * views. Swipe state, head and long-click callbacks are left empty. unbind releases the holder
 * once the binder may be nulled.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderEarningTrips$SwipeViewBinder extends SwipeViewBinder<HolderEarningTrips, FrameView, SwipeOption, SwipeDecor> {

    public HolderEarningTrips$SwipeViewBinder(HolderEarningTrips target) {
        // The layout id matches the holder's @Layout annotation, which keeps the ids read in
        // bindViews valid.
        super(target, R.layout.holder_earning_trips, false);
    }

    @Override
    public void bindViews(final HolderEarningTrips resolver, FrameView container) {
        // Assignments go straight into package-private holder fields, which setdata then uses
        // without further lookups.
        resolver.segmentTypeText = container.findViewById(R.id.segment_type_text);
        resolver.crnText = container.findViewById(R.id.crn_text);
        resolver.valueText = container.findViewById(R.id.value_text);
        resolver.image = container.findViewById(R.id.image);
    }

    @Override
    public void bindClick(final HolderEarningTrips resolver, FrameView container) {
        // The listener captures this resolver, so each tap on the root runs that holder's
        // goToTripActvity.
        container.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.goToTripActvity();
            }
        });
    }

    @Override
    public void bindSwipeIn(HolderEarningTrips resolver) {

    }

    @Override
    public void bindSwipeOut(HolderEarningTrips resolver) {

    }


    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeView(FrameView swipeView) {

    }

    @Override
    public void bindSwipeHead(HolderEarningTrips resolver) {

    }

    @Override
    public void bindLongClick(HolderEarningTrips resolver, FrameView container) {

    }

    @Override
    public void bindViewPosition(HolderEarningTrips resolver, int position) {

    }

    @Override
    public void resolveView(HolderEarningTrips resolver) {
        // Populates the views found in bindViews.
        resolver.setdata();
    }

    @Override
    public void unbind() {
        HolderEarningTrips resolver = getResolver();
        boolean recycling = isNullable();
        // Nothing is cleared unless a resolver is attached and isNullable() is true.
        if(resolver != null && recycling) {
            resolver.segmentTypeText = null;
            resolver.crnText = null;
            resolver.valueText = null;
            resolver.image = null;
            resolver.time = null;
            resolver.mData = null;
            resolver.context = null;
            // Called only after every holder field has been nulled, so the holder no longer points
            // at views, data or the Context.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        final HolderEarningTrips resolver = getResolver();
    }
}
