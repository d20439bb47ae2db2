/*
 * Connects a HolderSegment to the holder_segment layout for a directional swipe card stack.
 * bindViews copies the image and the two text views from the inflated frame into the holder's
 * fields, and resolveView then fills them through setDataAccoridngly. bindClick sends taps on the
 * root view to onRootClick, and unbind clears the holder's view fields together with the binder's
 * references. Every swipe, touch, long-click and position hook is empty.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderSegment$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderSegment, FrameView, SwipeDirectionalOption, SwipeDecor> {
    public HolderSegment$DirectionalViewBinder(HolderSegment resolver) {
        // The layout must contain root, segment_image, segment_name and segment_services, because
        // the lookups below depend on them; a missing root makes findViewById return null and
        // setOnClickListener throw.
        super(resolver, R.layout.holder_segment, false);
    }

    @Override
    public void recycleView() {
        HolderSegment resolver = getResolver();
    }

    @Override
    public void bindClick(HolderSegment resolver, FrameView animationView) {
        // The listener captures the resolver passed in rather than calling getResolver(), so it
        // keeps calling that holder even after unbind clears the binder's reference.
        View view = animationView.findViewById(R.id.root);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resolver.onRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegment resolver, FrameView animationView) {
    }

    @Override
    public void bindViewPosition(HolderSegment resolver, int viewPosition) {
    }

    @Override
    public void bindSwipeHead(HolderSegment resolver) {
    }

    @Override
    public void bindSwipeView(FrameView animationView) {
    }

    @Override
    public void bindSwipeIn(HolderSegment resolver) {
    }

    @Override
    public void bindSwipeOut(HolderSegment resolver) {
    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeTouch(float viewX, float viewY, float touchX, float touchY) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindViews(HolderSegment resolver, FrameView animationView) {
        // These assignments must run before resolveView, since setDataAccoridngly writes into
        // segment_image and segment_name directly.
        resolver.segment_image = (ImageView) animationView.findViewById(R.id.segment_image);
        resolver.segment_name = (TextView) animationView.findViewById(R.id.segment_name);
        resolver.segment_services = (TextView) animationView.findViewById(R.id.segment_services);
    }

    @Override
    public void resolveView(HolderSegment resolver) {
        resolver.setDataAccoridngly();
    }

    @Override
    public void unbind() {
        HolderSegment resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing happens only when a resolver is still attached and isNullable() reports true;
        // otherwise the holder keeps its view references.
        if (resolver != null && nullable) {
            resolver.segment_image = null;
            resolver.segment_name = null;
            resolver.segment_services = null;
            // The resolver is dropped last, so a second unbind sees null and does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
