/*
 * Connects a HolderServiceSelector to a swipe-directional card in the PlaceHolderView library. The
 * constructor ties the holder to the holder_servic_selector_layout layout. bindViews copies the
 * checkbox out of the inflated FrameView into the holder, and resolveView then calls
 * setDataAccordingly, which works on that checkbox. unbind clears the holder's checkbox and data
 * and detaches the holder, but only when isNullable reports true. Every swipe, click and position
 * hook is empty, so swiping this card runs no holder code.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderServiceSelector$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderServiceSelector, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderServiceSelector$DirectionalViewBinder(HolderServiceSelector resolver) {
        // This is the same layout that HolderServiceSelector names in its own @Layout annotation;
        // the false flag is passed on to the library constructor unchanged.
        super(resolver, R.layout.holder_servic_selector_layout, false);
    }

    @Override
    public void resolveView(final HolderServiceSelector resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void bindViews(final HolderServiceSelector resolver, FrameView view) {
        // setDataAccordingly uses this field without a null check, so it relies on this assignment
        // having run.
        resolver.checkbox = view.findViewById(R.id.checkbox);
    }

    @Override
    public void recycleView() {
        HolderServiceSelector resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderServiceSelector resolver = getResolver();
        boolean isNullable = isNullable();

        // Both conditions are required. When isNullable is false the holder keeps its references,
        // and a second call finds the resolver already set to null below and does nothing.
        if(resolver != null && isNullable) {
            resolver.checkbox = null;

            // After this, calling setDataAccordingly on the same holder would have no checkbox or
            // data to work with, so the holder must not be shown again once unbound.
            resolver.mData = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindClick(final HolderServiceSelector resolver, FrameView view) {
    }

    @Override
    public void bindViewPosition(final HolderServiceSelector resolver, int pos) {
    }

    @Override
    public void bindLongClick(final HolderServiceSelector resolver, FrameView view) {
    }

    @Override
    public void bindSwipeView(FrameView view) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipingDirection(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeHead(HolderServiceSelector resolver) {
    }

    @Override
    public void bindSwipeIn(HolderServiceSelector resolver) {
    }

    @Override
    public void bindSwipeOut(HolderServiceSelector resolver) {
    }

    @Override
    public void bindSwipeCancelState() {
    }
}
