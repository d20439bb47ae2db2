/*
 * Connects a HolderDayContainer to the holder_day_container layout for the swipe-directional view
 * type of the PlaceHolderView library. bindViews looks up the day_name TextView and the
 * placeholder list and stores them in the holder's package-private fields. resolveView then asks
 * the holder to fill them, so it depends on those lookups having run first. unbind clears the
 * holder's fields and detaches it. The click, long-click, swipe and position callbacks have empty
 * bodies, so no code of this class runs for them.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderDayContainer$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderDayContainer, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderDayContainer$DirectionalViewBinder(HolderDayContainer resolver) {
        // Uses the same layout as the @Layout annotation on HolderDayContainer, and that layout
        // must provide the day_name and placeholder ids that bindViews casts.
        super(resolver, R.layout.holder_day_container, false);
    }

    @Override
    public void bindClick(HolderDayContainer resolver, FrameView mHolderView) {

    }

    @Override
    public void bindLongClick(HolderDayContainer resolver, FrameView mHolderView) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeHead(HolderDayContainer resolver) {

    }

    @Override
    public void bindSwipeIn(HolderDayContainer resolver) {

    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection mSwipeDirection) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderDayContainer resolver) {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection mSwipeDirection) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeTouch(float xChange, float yChange, float x, float y) {

    }

    @Override
    public void bindSwipeView(FrameView mHolderView) {

    }

    @Override
    public void bindSwipingDirection(SwipeDirection mSwipeDirection) {

    }

    @Override
    public void bindViewPosition(HolderDayContainer resolver, int position) {

    }

    @Override
    public void bindViews(HolderDayContainer resolver, FrameView mHolderView) {
        // A wrong view type behind either id throws ClassCastException. A missing id leaves the
        // field null, and setDataAccordingly then throws NullPointerException.
        resolver.dayName = (TextView) mHolderView.findViewById(R.id.day_name);
    resolver.placeholder = (PlaceHolderView) mHolderView.findViewById(R.id.placeholder);
    }

    @Override
    public void recycleView() {
        HolderDayContainer mResolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderDayContainer resolver) {
        // Runs the holder's own fill step, which builds the three-column slot grid from the fields
        // set in bindViews.
        resolver.setDataAccordingly();
    }

    @Override
    public void unbind() {
        HolderDayContainer mResolver = getResolver();
        boolean isNullable = isNullable();
        // Clears only when the binder still holds a holder and the library's isNullable() check
        // returns true. Otherwise the holder keeps its views, data and Context.
        if (mResolver != null && isNullable) {
            mResolver.dayName = null;
        mResolver.placeholder = null;
        mResolver.mData = null;
        mResolver.context = null;
            // The fields are cleared through the local reference before the holder and its
            // animation resolver are detached from this binder.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
