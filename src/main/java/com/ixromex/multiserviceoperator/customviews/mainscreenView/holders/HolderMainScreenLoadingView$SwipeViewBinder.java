/*
 * Binds the loading holder for a plain, non-directional swipe stack, using the same
 * holder_loading_layout as the other loading binders. Unlike the directional variant it has no
 * direction or touch callbacks. Its click, swipe and view callbacks are empty, and the only work
 * is in unbind, which drops the resolver and animation resolver when the base class permits.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderMainScreenLoadingView$SwipeViewBinder extends SwipeViewBinder<HolderMainScreenLoadingView, FrameView, SwipeOption, SwipeDecor> {

    public HolderMainScreenLoadingView$SwipeViewBinder(HolderMainScreenLoadingView resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_loading_layout, false);
    }

    @Override
    public void bindClick(HolderMainScreenLoadingView resolver, FrameView holderView) {

    }

    @Override
    public void bindLongClick(HolderMainScreenLoadingView resolver, FrameView holderView) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeHead(HolderMainScreenLoadingView resolver) {
    }

    @Override
    public void bindSwipeIn(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeView(FrameView holderView) {
    }

    @Override
    public void bindViewPosition(HolderMainScreenLoadingView resolver, int pos) {

    }

    @Override
    public void bindViews(HolderMainScreenLoadingView resolver, FrameView holderView) {

    }

    @Override
    public void recycleView() {
        HolderMainScreenLoadingView resolver = getResolver();
    }

    @Override
    public void resolveView(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void unbind() {
        // References are released only when a resolver is still set and isNullable() is true. If
        // either is false nothing changes, so calling it again once the resolver is null has no
        // effect.
        HolderMainScreenLoadingView resolver = getResolver();
        boolean isNullable = isNullable();
        if (resolver != null && isNullable) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
