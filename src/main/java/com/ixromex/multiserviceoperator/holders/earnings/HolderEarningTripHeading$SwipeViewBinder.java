/*
 * Ties a HolderEarningTripHeading row to the library's plain swipe card view with the
 * holder_trip_heading layout. The constructor registers the row and layout. bindViews stores
 * value_txt on the row, and resolveView then calls setdataOnView to write the formatted timestamp,
 * in that order. Every click and swipe callback is empty. unbind, when the binder is nullable,
 * clears the view and timestamp and detaches the row and the animation resolver.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderEarningTripHeading$SwipeViewBinder extends SwipeViewBinder<HolderEarningTripHeading, FrameView, SwipeOption, SwipeDecor> {

    public HolderEarningTripHeading$SwipeViewBinder(HolderEarningTripHeading resolver) {
        // The row passed here is what getResolver() later returns.
        super(resolver, R.layout.holder_trip_heading, false);
    }

    @Override
    public void bindViews(HolderEarningTripHeading resolver, FrameView view) {
        // Must run before resolveView, which writes into this field.
        resolver.value_txt = (TextView)view.findViewById(R.id.value_txt);
    }

    @Override
    public void bindClick(HolderEarningTripHeading resolver, FrameView view) {
    }

    @Override
    public void bindLongClick(HolderEarningTripHeading resolver, FrameView view) {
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
    public void bindSwipeIn(HolderEarningTripHeading resolver) {
    }

    @Override
    public void bindSwipeHead(HolderEarningTripHeading resolver) {
    }

    @Override
    public void bindSwipeView(FrameView view) {
    }

    @Override
    public void bindSwipeOut(HolderEarningTripHeading resolver) {
    }

    @Override
    public void bindViewPosition(HolderEarningTripHeading resolver, int viewPosition) {
    }

    @Override
    public void recycleView() {
        HolderEarningTripHeading resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningTripHeading resolver) {
        // Formats the stored timestamp into value_txt, falling back to empty text on any
        // exception.
        resolver.setdataOnView();
    }

    @Override
    public void unbind() {
        HolderEarningTripHeading resolver = getResolver();
        boolean nullable = isNullable();
        // Release references only for nullable binders
        if (resolver != null && nullable) {
            // Skipped for binders that are not nullable or whose row is already detached.
            resolver.value_txt = null;
            resolver.timeStamp = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
