/*
 * Adapts a HolderServiceSelector to a swipe card in the PlaceHolderView library, using the same
 * layout as the holder's other binders. bindViews pulls the checkbox from the FrameView into the
 * holder, and resolveView then calls setDataAccordingly, which uses that checkbox. unbind nulls
 * the checkbox and data and detaches the holder and its animation resolver, but only while the
 * resolver is still set and isNullable is true. The swipe-state, click and position hooks are all
 * empty, so swipes leave the service selection unchanged.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderServiceSelector$SwipeViewBinder extends SwipeViewBinder<HolderServiceSelector, FrameView, SwipeOption, SwipeDecor> {

    public HolderServiceSelector$SwipeViewBinder(HolderServiceSelector resolver) {
        super(resolver, R.layout.holder_servic_selector_layout, false);
    }

    @Override
    public void resolveView(final HolderServiceSelector resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void bindViews(final HolderServiceSelector resolver, FrameView view) {
        // setDataAccordingly uses this field without a null check, so it depends on this
        // assignment.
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

        // Because setResolver(null) runs inside this branch, a repeated unbind sees a null
        // resolver and skips the clearing.
        if(resolver != null && isNullable) {
            resolver.checkbox = null;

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
