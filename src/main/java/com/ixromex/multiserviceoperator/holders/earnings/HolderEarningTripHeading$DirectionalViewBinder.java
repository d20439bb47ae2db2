/*
 * Connects a HolderEarningTripHeading row to the library's directional swipe card view. The
 * constructor passes the row and the holder_trip_heading layout to the superclass. bindViews
 * stores the single value_txt view on the row, and resolveView then calls setdataOnView to format
 * the timestamp into it, so the lookup has to come first. All click, swipe, touch and position
 * callbacks are empty. unbind, for a nullable binder, clears the view and the timestamp and
 * detaches the row.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderEarningTripHeading$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderEarningTripHeading, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderEarningTripHeading$DirectionalViewBinder(HolderEarningTripHeading resolver) {
        // The row becomes this binder's resolver, returned by getResolver() in recycleView and
        // unbind.
        super(resolver, R.layout.holder_trip_heading, false);
    }

    @Override
    public void bindViews(HolderEarningTripHeading resolver, FrameView view) {
        // If the layout lacks value_txt, the field stays null and setdataOnView cannot show
        // anything.
        resolver.value_txt = (TextView)view.findViewById(R.id.value_txt);
    }

    @Override
    public void bindClick(HolderEarningTripHeading resolver, FrameView view) {
    }

    @Override
    public void bindLongClick(HolderEarningTripHeading resolver, FrameView view) {
    }

    @Override
    public void bindSwipeIn(HolderEarningTripHeading resolver) {
    }

    @Override
    public void bindSwipeOut(HolderEarningTripHeading resolver) {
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
    public void bindSwipingDirection(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeHead(HolderEarningTripHeading resolver) {
    }

    @Override
    public void bindSwipeView(FrameView view) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeTouch(float x, float y, float offsetX, float offsetY) {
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
        // Formats the row's timestamp into the view that bindViews stored.
        resolver.setdataOnView();
    }

    @Override
    public void unbind() {
        HolderEarningTripHeading resolver = getResolver();
        boolean nullable = isNullable();
        // Release references only for nullable binders
        if (resolver != null && nullable) {
            // Only nullable binders release the row's view and timestamp. Others keep both.
            resolver.value_txt = null;
            resolver.timeStamp = null;
            // Detached after clearing, so a repeated unbind sees a null resolver and skips the
            // block.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
