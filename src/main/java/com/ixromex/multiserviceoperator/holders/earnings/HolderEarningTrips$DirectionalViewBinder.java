/*
 * Wires the holder_earning_trips layout to a HolderEarningTrips item for a directional swipe card
 * view. bindViews fills the holder's view fields from the inflated frame, bindClick sends taps on
 * the root view to the holder's trip navigation, and resolveView asks the holder to fill those
 * views. setdata writes through the fields that bindViews assigns, so it depends on them being
 * set. Swipe, touch, position and long-click callbacks are empty, so swiping leaves the holder
 * untouched. unbind releases the holder's references when the binder allows nulling.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderEarningTrips$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderEarningTrips, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderEarningTrips$DirectionalViewBinder(HolderEarningTrips target) {
        // Uses the same layout as the holder's @Layout annotation, so the ids looked up in
        // bindViews exist in the inflated frame.
        super(target, R.layout.holder_earning_trips, false);
    }

    @Override
    public void bindViews(final HolderEarningTrips resolver, FrameView container) {
        // Each lookup assigns a package-private holder field directly, and a missing id leaves
        // that field null for setdata to write into.
        resolver.segmentTypeText = container.findViewById(R.id.segment_type_text);
        resolver.crnText = container.findViewById(R.id.crn_text);
        resolver.valueText = container.findViewById(R.id.value_text);
        resolver.image = container.findViewById(R.id.image);
    }

    @Override
    public void bindClick(final HolderEarningTrips resolver, FrameView container) {
        // Only the view with id root gets a listener, and a tap on it goes to goToTripActvity,
        // which picks the target screen from the trip's sub group.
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
    public void bindSwipeInDirectional(SwipeDirection direction) {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    @Override
    public void bindSwipingDirection(SwipeDirection direction) {

    }

    @Override
    public void bindSwipeView(FrameView swipeView) {

    }

    @Override
    public void bindSwipeHead(HolderEarningTrips resolver) {

    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xLast, float yLast) {

    }

    @Override
    public void bindLongClick(HolderEarningTrips resolver, FrameView container) {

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
        // Clearing happens only when a resolver is still attached and isNullable() returns true;
        // otherwise the holder keeps its views and data.
        if(resolver != null && recycling) {
            resolver.segmentTypeText = null;
            resolver.crnText = null;
            resolver.valueText = null;
            resolver.image = null;
            resolver.time = null;
            resolver.mData = null;
            resolver.context = null;
            // Runs after every holder field, including time, mData and context, has been nulled,
            // and detaches both resolvers from this binder.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void recycleView() {
        final HolderEarningTrips resolver = getResolver();
    }
}
