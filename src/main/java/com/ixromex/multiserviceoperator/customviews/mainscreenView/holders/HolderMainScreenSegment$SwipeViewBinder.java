/*
 * Binds the segment holder in a non-directional swipe stack, using the same three steps as the
 * other segment binders. It looks up segment_services, segment_name and image from the inflated
 * frame, fills them through setdataAccordingly, and nulls them in unbind. The swipe-in, swipe-out,
 * state, click and position callbacks are empty, so swiping a segment card triggers nothing from
 * this binder.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderMainScreenSegment$SwipeViewBinder extends SwipeViewBinder<HolderMainScreenSegment, FrameView, SwipeOption, SwipeDecor> {

    public HolderMainScreenSegment$SwipeViewBinder(HolderMainScreenSegment resolver) {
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
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderMainScreenSegment resolver) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeView(FrameView holderView) {
    }

    @Override
    public void bindViewPosition(HolderMainScreenSegment resolver, int pos) {

    }

    @Override
    public void bindViews(HolderMainScreenSegment resolver, FrameView holderView) {
        // The FrameView holding the inflated layout is the lookup root. The holder's fields are
        // package-visible, which lets this binder assign them directly.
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
        // Must follow bindViews: on a holder whose view fields are still null, setdataAccordingly
        // fails at its first setText.
        resolver.setdataAccordingly();

    }

    @Override
    public void unbind() {
        HolderMainScreenSegment resolver = getResolver();
        boolean isNullable = isNullable();
        // A holder is cleared only when it is still attached and isNullable() allows it. Its data
        // bean, listener and views are nulled first, then the binder's own resolver and animation
        // resolver.
        if (resolver != null && isNullable) {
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
