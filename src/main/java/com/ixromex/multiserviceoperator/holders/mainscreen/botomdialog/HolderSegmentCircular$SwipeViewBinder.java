/*
 * Connects a HolderSegmentCircular to its layout when it is shown as a card in a
 * SwipePlaceHolderView. The binder looks up the row's widgets into the holder, routes taps on the
 * root to onItemClick, records the position and calls setdataAccordingly to colour and fill the
 * row. Unbind later drops the holder's view and context references. The swipe state callbacks have
 * no effect, so swiping a card runs no holder code.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderSegmentCircular$SwipeViewBinder extends SwipeViewBinder<HolderSegmentCircular, FrameView, SwipeOption, SwipeDecor> {

    public HolderSegmentCircular$SwipeViewBinder(HolderSegmentCircular resolver) {
        // Same row layout as the holder's other binders, so the holder's fields match whichever
        // container shows it.
        super(resolver, R.layout.holder_circulsr_segment, false);
    }

    @Override
    public void bindClick(final HolderSegmentCircular resolver, FrameView holderView) {
        // A tap anywhere on the root row forwards to onItemClick with the position set in
        // bindViewPosition.
        holderView.findViewById(R.id.root).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {

                resolver.onItemClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegmentCircular resolver, FrameView holderView) {

    }

    @Override
    public void bindViews(HolderSegmentCircular resolver, FrameView holderView) {

        // The lookup is scoped to this card's FrameView; an id absent from the layout leaves null
        // in the field, and setdataAccordingly would then fail when it touches it.
        resolver.segment_name = (TextView) holderView.findViewById(R.id.segment_name);
        resolver.tick_image = (ImageView) holderView.findViewById(R.id.tick_image);
        resolver.segment_image = (ImageView) holderView.findViewById(R.id.segment_image);
        resolver.right_icon = (ImageView) holderView.findViewById(R.id.right_icon);
        resolver.root = (LinearLayout) holderView.findViewById(R.id.root);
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
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeOut(HolderSegmentCircular resolver) {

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
        // Runs the holder's styling, which depends on the fields set in bindViews.
        resolver.setdataAccordingly();
    }

    @Override
    public void unbind() {
        HolderSegmentCircular resolver = (HolderSegmentCircular) this.getResolver();
        // isNullable comes from the base binder; when it is false, unbind keeps every reference.
        boolean isUnbindable = this.isNullable();
        if (resolver != null && isUnbindable) {
            resolver.context = null;
            resolver.segment_name = null;
            resolver.tick_image = null;
            resolver.segment_image = null;
            resolver.right_icon = null;
            resolver.root = null;
            // After the resolver is detached, getResolver returns null, so a second unbind call
            // skips this block.
            this.setResolver(null);
            this.setAnimationResolver(null);
        }
    }

    @Override
    public void bindViewPosition(HolderSegmentCircular resolver, int position) {
        // Stored for onItemClick and for selectSegment's highlight check.
        resolver.mPosition = position;
    }
}
