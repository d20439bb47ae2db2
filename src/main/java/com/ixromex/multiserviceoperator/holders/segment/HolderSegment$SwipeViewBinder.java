/*
 * Connects a HolderSegment to the holder_segment layout for a swipeable card stack. bindViews
 * copies the image and the two text views from the frame into the holder, resolveView then fills
 * them through setDataAccoridngly, and bindClick forwards root taps to onRootClick. All
 * swipe-state and position hooks are empty, so swiping changes nothing in the holder. unbind
 * clears the holder's view fields and the binder's references.
 */
package com.ixromex.multiserviceoperator.holders.segment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderSegment$SwipeViewBinder extends SwipeViewBinder<HolderSegment, FrameView, SwipeOption, SwipeDecor> {
    public HolderSegment$SwipeViewBinder(HolderSegment resolver) {
        // The layout must hold root and the three segment views; a missing root makes findViewById
        // return null, and bindClick then throws.
        super(resolver, R.layout.holder_segment, false);
    }

    @Override
    public void recycleView() {
        HolderSegment resolver = getResolver();
    }

    @Override
    public void bindClick(HolderSegment resolver, FrameView animationView) {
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
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindViews(HolderSegment resolver, FrameView animationView) {
        // These assignments must come before resolveView, because setDataAccoridngly uses these
        // fields directly.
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
        // Nothing is cleared unless a resolver is attached and isNullable() returns true.
        if (resolver != null && nullable) {
            resolver.segment_image = null;
            resolver.segment_name = null;
            resolver.segment_services = null;
            // Clearing the resolver makes any later unbind a no-op.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
