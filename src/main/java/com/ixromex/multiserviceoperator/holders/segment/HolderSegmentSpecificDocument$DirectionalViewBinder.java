/*
 * Connects a HolderSegmentSpecificDocument to the document row layout inside a directional swipe
 * view. bindViews stores the row's two TextViews and two ImageViews in the holder's
 * package-private fields, resolveView then has the holder fill them through setDataAccordingly,
 * and bindClick sends taps on the root view to setOnRootClick. Every swipe, direction and position
 * callback is left empty, so swiping runs no holder code. unbind clears the holder's view and
 * session fields, so the holder must go through bindViews again before resolveView can run.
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
public class HolderSegmentSpecificDocument$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<HolderSegmentSpecificDocument, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderSegmentSpecificDocument$DirectionalViewBinder(HolderSegmentSpecificDocument resolver) {
        // Uses the same layout resource as the holder's @Layout annotation, so the view IDs looked
        // up in bindViews and bindClick must exist in that layout.
        super(resolver,R.layout.holder_specif_segment_document_layout,false);
    }

    @Override
    public void resolveView(final HolderSegmentSpecificDocument resolver) {
        // Depends on bindViews having already assigned all four view fields, because
        // setDataAccordingly uses them without null checks.
        resolver.setDataAccordingly();
    }

    @Override
    public void unbind() {
        HolderSegmentSpecificDocument resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing runs only when a holder is still attached and the base class reports the binder
        // as nullable; otherwise the holder keeps its views and session manager.
        if(null != resolver && isNullable){
            resolver.documentName = null;
            resolver.document_Status = null;
            resolver.documentImage = null;
            resolver.rightIcon = null;
            resolver.sessionManager = null;
            // The holder's fields are cleared first, while getResolver still returns it, and only
            // then does the binder drop its own references.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindSwipeTouch(float dX, float dY, float distanceX, float distanceY) {
    }

    @Override
    public void bindSwipeIn(HolderSegmentSpecificDocument resolver) {
    }

    @Override
    public void bindSwipeOut(HolderSegmentSpecificDocument resolver) {
    }

    @Override
    public void bindSwipeHead(HolderSegmentSpecificDocument resolver) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeInDirectional) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeOutDirectional) {
    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipingDirection) {
    }

    @Override
    public void bindSwipeView(FrameView swipeView) {
    }

    @Override
    public void recycleView() {
        final HolderSegmentSpecificDocument resolver = getResolver();
    }

    @Override
    public void bindViewPosition(HolderSegmentSpecificDocument resolver, int position) {
    }

    @Override
    public void bindClick(final HolderSegmentSpecificDocument resolver, FrameView swipeView) {
        // The listener captures the resolver parameter rather than calling getResolver, so a tap
        // still reaches this holder even after unbind has cleared the binder's reference.
        swipeView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                resolver.setOnRootClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderSegmentSpecificDocument resolver, FrameView swipeView) {
    }

    @Override
    public void bindViews(final HolderSegmentSpecificDocument resolver, FrameView swipeView) {
        // Each lookup is cast, so these IDs must belong to a TextView or an ImageView as shown or
        // a ClassCastException follows; an ID missing from the layout leaves its field null.
        resolver.documentName = (TextView)swipeView.findViewById(R.id.document_name);
        resolver.document_Status = (TextView)swipeView.findViewById(R.id.document_status);
        resolver.documentImage = (ImageView)swipeView.findViewById(R.id.document_image);
        resolver.rightIcon = (ImageView)swipeView.findViewById(R.id.right_icon);
    }
}
