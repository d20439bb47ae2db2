/*
 * Binds a HolderDayContainer to the holder_day_container layout for the plain swipe view type.
 * bindViews finds the day_name text and the inner placeholder list and hands them to the holder.
 * resolveView then calls setDataAccordingly, which needs those fields. unbind releases the
 * holder's references. The click, long-click, swipe and position callbacks have empty bodies, so
 * no code here reacts when a day card is swiped or tapped.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderDayContainer$SwipeViewBinder extends SwipeViewBinder<HolderDayContainer, FrameView, SwipeOption, SwipeDecor> {
    public HolderDayContainer$SwipeViewBinder(HolderDayContainer resolver) {
        // The layout id matches the holder's @Layout and must contain views with the day_name and
        // placeholder ids.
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
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderDayContainer resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeView(FrameView mHolderView) {

    }

    @Override
    public void bindViewPosition(HolderDayContainer resolver, int position) {

    }

    @Override
    public void bindViews(HolderDayContainer resolver, FrameView mHolderView) {
        // A missing id stores null and a view of another type throws ClassCastException, so the
        // layout and these casts must agree.
        resolver.dayName = (TextView) mHolderView.findViewById(R.id.day_name);
    resolver.placeholder = (PlaceHolderView) mHolderView.findViewById(R.id.placeholder);
    }

    @Override
    public void recycleView() {
        HolderDayContainer mResolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderDayContainer resolver) {
        // Must come after bindViews, because the holder writes straight into dayName and
        // placeholder.
        resolver.setDataAccordingly();
    }

    @Override
    public void unbind() {
        HolderDayContainer mResolver = getResolver();
        boolean isNullable = isNullable();
        // Nothing is cleared when the binder has no holder or when isNullable() returns false, and
        // the holder then stays fully populated.
        if (mResolver != null && isNullable) {
            mResolver.dayName = null;
        mResolver.placeholder = null;
        mResolver.mData = null;
        mResolver.context = null;
            // Detaching happens only after the four fields are nulled through the local reference.
            // A later setDataAccordingly on this holder would throw NullPointerException.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
