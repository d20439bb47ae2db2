/*
 * Connects a HolderMainScreenSegment to the holder_main_screen_segment layout inside a directional
 * swipe stack. bindViews copies the three child views into the holder's package-visible fields,
 * and resolveView then calls setdataAccordingly to fill them from the holder's data bean. unbind
 * later nulls those same fields along with the data and the listener. The swipe, touch, click and
 * position callbacks are empty, so this binder only moves data into views.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderMainScreenSegment$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderMainScreenSegment, FrameView, SwipeDirectionalOption, SwipeDecor>  {

    public HolderMainScreenSegment$DirectionalViewBinder(HolderMainScreenSegment resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_main_screen_segment, false);
    }

    @Override
    public void bindClick(HolderMainScreenSegment resolver, FrameView holderView) {
    }


    @Override
    public void bindLongClick(HolderMainScreenSegment resolver, FrameView holderView) {

    }


    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeHead(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindSwipeIn(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderMainScreenSegment resolver) {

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
    public void bindViewPosition(HolderMainScreenSegment resolver, int pos) {
    }

    @Override
    public void bindViews(HolderMainScreenSegment resolver, FrameView holderView) {
        // findViewById returns null for an id the layout lacks, and setdataAccordingly would then
        // throw a NullPointerException on the first field it writes. All three ids must therefore
        // exist in holder_main_screen_segment.
        resolver.segment_services = holderView.findViewById( R.id.segment_services );
        resolver.segment_name = holderView.findViewById( R.id.segment_name );
        resolver.image = holderView.findViewById( R.id.image );

    }

    @Override
    public void recycleView() {
        HolderMainScreenSegment resolver = getResolver();
    }

    @Override
    public void resolveView(HolderMainScreenSegment resolver) {
        // Relies on bindViews having already filled segment_services, segment_name and image on
        // this same holder, since setdataAccordingly dereferences each of them.
        resolver.setdataAccordingly();

    }

    @Override
    public void unbind() {
        HolderMainScreenSegment resolver = getResolver();
        boolean isNullable = isNullable();
        if(resolver != null && isNullable) {
            // The holder's fields are cleared while getResolver() still returns it, and only then
            // is the resolver itself dropped. If isNullable() is false or no holder is attached,
            // the holder keeps its data, listener and views.
            resolver.dataBean = null;
            resolver.onMainScreenActionListeners = null;
            resolver.segment_services = null;
            resolver.segment_name = null;
            resolver.image = null;
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
