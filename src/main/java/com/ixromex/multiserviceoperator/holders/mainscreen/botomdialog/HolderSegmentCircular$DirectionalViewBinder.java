/*
 * Connects a HolderSegmentCircular to its row layout when it is shown as a directional swipe card
 * in a PlaceHolderView swipe container. bindViews fills the holder's widget fields from the
 * inflated FrameView, bindClick routes taps on the root row to the holder's onItemClick,
 * bindViewPosition stores the position, and resolveView then styles the row through
 * setdataAccordingly. The holder's view fields are the shared state: resolveView reads them, so
 * they must be bound first, and unbind clears them again. The swipe callbacks have no effect here.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderSegmentCircular$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderSegmentCircular, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderSegmentCircular$DirectionalViewBinder(HolderSegmentCircular resolver) {
        // Passes the resolver holder and the row layout to the base binder; the trailing false is
        // a base-class option this binder leaves off.
        super(resolver, R.layout.holder_circulsr_segment, false);
    }

    @Override
    public void bindClick(final HolderSegmentCircular resolver, FrameView holderView) {
        // The listener goes on the same root view that bindViews stores in resolver.root, so a tap
        // anywhere on the row reports the holder's current mPosition.
        holderView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {

                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindSwipeTouch(float v, float v1, float v2, float v3) {

    }

    @Override
    public void bindLongClick(HolderSegmentCircular resolver, FrameView holderView) {

    }

    @Override
    public void bindViews(HolderSegmentCircular resolver, FrameView holderView) {

        // Each lookup searches only this card's own FrameView, so holders in other cards keep
        // their own widget references; a cast throws ClassCastException if an id refers to a
        // different widget type.
        resolver.segment_name = (TextView) holderView.findViewById(R.id.segment_name);
        resolver.tick_image = (ImageView) holderView.findViewById(R.id.tick_image);
        resolver.segment_image = (ImageView) holderView.findViewById(R.id.segment_image);
        resolver.right_icon = (ImageView) holderView.findViewById(R.id.right_icon);
        resolver.root = (LinearLayout) holderView.findViewById(R.id.root);
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeIn(HolderSegmentCircular resolver) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeOut(HolderSegmentCircular resolver) {

    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {

    }

    @Override
    public void bindSwipeHead(HolderSegmentCircular resolver) {

    }

    @Override
    public void bindSwipeView(FrameView view) {

    }

    @Override
    public void recycleView() {
        HolderSegmentCircular resolver = (HolderSegmentCircular) this.getResolver();
    }

    @Override
    public void resolveView(HolderSegmentCircular resolver) {
        // Relies on bindViews and bindViewPosition having run, since the styling reads the view
        // fields and mPosition.
        resolver.setdataAccordingly();
    }

    @Override
    public void unbind() {
        HolderSegmentCircular resolver = (HolderSegmentCircular) this.getResolver();
        // References are dropped only when the base binder reports itself nullable; otherwise the
        // holder keeps its context and views.
        boolean isUnbindable = this.isNullable();
        if (resolver != null && isUnbindable) {
            // Clearing the context and views lets the card's layout and context be collected;
            // calling setdataAccordingly or selectSegment on this holder afterwards would throw
            // NullPointerException.
            resolver.context = null;
            resolver.segment_name = null;
            resolver.tick_image = null;
            resolver.segment_image = null;
            resolver.right_icon = null;
            resolver.root = null;
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(HolderSegmentCircular resolver, int position) {
        // This position is what onItemClick reports and what selectSegment compares with
        // WorkDataDifussor.POS_SELECTED_SEGMENT.
        resolver.mPosition = position;
    }
}
