/*
 * Binds a HolderTimeSlots to the holder_time_slot layout for the swipe-directional view type.
 * bindViews stores the slot's TextView on the holder, and resolveView calls setdataAccordingly to
 * set its text and colors. bindClick routes taps on that text to ontextClick, which toggles the
 * slot in the shared selection list. unbind clears the holder's references. The swipe and position
 * callbacks have empty bodies.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderTimeSlots$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderTimeSlots, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderTimeSlots$DirectionalViewBinder(HolderTimeSlots resolver) {
        // Same layout as the holder's @Layout, and it must contain a TextView with the textview
        // id.
        super(resolver, R.layout.holder_time_slot, false);
    }

    @Override
    public void bindClick(final HolderTimeSlots resolver, FrameView mHolderView) {
        // The view is looked up again here rather than read from resolver.textview, so the click
        // does not depend on bindViews having run earlier.
        mHolderView.findViewById(R.id.textview).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The parameter is declared final so the anonymous listener can capture it, and each
            // tap acts on the holder bound at this moment.
            resolver.ontextClick();
        }
        });
    }

    @Override
    public void bindLongClick(HolderTimeSlots resolver, FrameView mHolderView) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeHead(HolderTimeSlots resolver) {

    }

    @Override
    public void bindSwipeIn(HolderTimeSlots resolver) {

    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection mSwipeDirection) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderTimeSlots resolver) {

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
    public void bindViewPosition(HolderTimeSlots resolver, int position) {

    }

    @Override
    public void bindViews(HolderTimeSlots resolver, FrameView mHolderView) {
        // A missing id leaves textview null, and setdataAccordingly then throws
        // NullPointerException.
        resolver.textview = (TextView) mHolderView.findViewById(R.id.textview);
    }

    @Override
    public void recycleView() {
        HolderTimeSlots mResolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderTimeSlots resolver) {
        // Sets the slot label and picks the filled or outlined style from the shared selection
        // list.
        resolver.setdataAccordingly();
    }

    @Override
    public void unbind() {
        HolderTimeSlots mResolver = getResolver();
        boolean isNullable = isNullable();
        // Runs only when a holder is present and isNullable() returns true. Otherwise the holder
        // keeps its TextView, Context and data.
        if (mResolver != null && isNullable) {
            mResolver.textview = null;
        mResolver.context = null;
        mResolver.mData = null;
            // The fields are cleared through the local reference first. After that, a tap listener
            // still attached would call ontextClick on a holder whose data is null.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
