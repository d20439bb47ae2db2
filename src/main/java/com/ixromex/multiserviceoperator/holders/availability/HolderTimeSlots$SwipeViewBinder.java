/*
 * Binds a HolderTimeSlots to the holder_time_slot layout for the plain swipe view type. bindViews
 * caches the slot's TextView, resolveView fills it through setdataAccordingly, and bindClick wires
 * taps on the text to ontextClick, which updates the shared selection. unbind nulls the holder's
 * fields and detaches it. The swipe, long-click and position callbacks have empty bodies.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderTimeSlots$SwipeViewBinder extends SwipeViewBinder<HolderTimeSlots, FrameView, SwipeOption, SwipeDecor> {
    public HolderTimeSlots$SwipeViewBinder(HolderTimeSlots resolver) {
        super(resolver, R.layout.holder_time_slot, false);
    }

    @Override
    public void bindClick(final HolderTimeSlots resolver, FrameView mHolderView) {
        // The final parameter lets the anonymous listener capture the holder, and the listener
        // goes on the textview child only.
        mHolderView.findViewById(R.id.textview).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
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
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderTimeSlots resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeView(FrameView mHolderView) {

    }

    @Override
    public void bindViewPosition(HolderTimeSlots resolver, int position) {

    }

    @Override
    public void bindViews(HolderTimeSlots resolver, FrameView mHolderView) {
        // The cast assumes the textview id names a TextView, and a view of another type throws
        // ClassCastException here.
        resolver.textview = (TextView) mHolderView.findViewById(R.id.textview);
    }

    @Override
    public void recycleView() {
        HolderTimeSlots mResolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderTimeSlots resolver) {
        // Must follow bindViews, because the label and colors are written to the cached textview.
        resolver.setdataAccordingly();
    }

    @Override
    public void unbind() {
        HolderTimeSlots mResolver = getResolver();
        boolean isNullable = isNullable();
        // Without a holder, or when isNullable() returns false, nothing is released.
        if (mResolver != null && isNullable) {
            mResolver.textview = null;
        mResolver.context = null;
        mResolver.mData = null;
            // The holder's fields are nulled before the binder drops the holder and its animation
            // resolver.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
