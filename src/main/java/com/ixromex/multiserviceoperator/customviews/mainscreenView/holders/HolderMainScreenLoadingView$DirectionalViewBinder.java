/*
 * Binds the loading placeholder holder for a directional swipe stack. The constructor ties a
 * HolderMainScreenLoadingView to the holder_loading_layout resource. The only other work is in
 * unbind, which releases the holder when the base class allows it. Every view-binding, click,
 * position, touch and swipe callback is empty, because the loading holder has no view fields to
 * fill and does nothing in response to swipes or touches.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderMainScreenLoadingView$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderMainScreenLoadingView, FrameView, SwipeDirectionalOption, SwipeDecor>  {

    public HolderMainScreenLoadingView$DirectionalViewBinder(HolderMainScreenLoadingView resolver) {
        // The layout id is the same one the other three loading binders pass, so whichever binder
        // is used, the loading holder inflates the same layout.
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
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeTouch(float f, float f1, float f2, float f3) {

    }

    @Override
    public void bindSwipeView(FrameView holderView) {

    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {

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
        // Both conditions must hold: a resolver is still attached and isNullable() reports true;
        // otherwise the references stay in place, and a second unbind after the resolver has been
        // cleared does nothing.
        HolderMainScreenLoadingView resolver = getResolver();
        boolean isNullable = isNullable();
        if(resolver != null && isNullable) {
            // Unlike the segment binders, there are no holder fields to null out first, so only
            // the resolver and the animation resolver are dropped.
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
