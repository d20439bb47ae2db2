/*
 * Connects a HolderDeliveryAdditionalNotes object to the holder_additional_notes layout when it is
 * shown in a directional swipe stack of the placeholderview library. bindViews finds the notes
 * TextView and stores it on the target, resolveView then calls setDataOnView to fill it, and
 * unbind clears the target's fields and detaches it. bindViews has to run before resolveView,
 * because setDataOnView writes into the field that bindViews sets. The click, touch and swipe
 * callbacks are empty, so the card does nothing of its own on any gesture.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderDeliveryAdditionalNotes$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderDeliveryAdditionalNotes, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderDeliveryAdditionalNotes$DirectionalViewBinder(HolderDeliveryAdditionalNotes target) {
        // Hands the target to the library as its resolver, together with holder_additional_notes,
        // the same layout named in the @Layout annotation on HolderDeliveryAdditionalNotes.
        super(target, R.layout.holder_additional_notes, false);
    }

    @Override
    public void bindClick(HolderDeliveryAdditionalNotes target, FrameView view) {
        
    }

    @Override
    public void bindLongClick(HolderDeliveryAdditionalNotes target, FrameView view) {
        
    }

    @Override
    public void bindViewPosition(HolderDeliveryAdditionalNotes target, int position) {
        
    }

    @Override
    public void bindViews(HolderDeliveryAdditionalNotes target, FrameView parentView) {
        // The cast assumes the view with id notes is a TextView; if the id is absent, findViewById
        // returns null and the later setText in setDataOnView fails.
        target.notes = (android.widget.TextView) parentView.findViewById(R.id.notes);
    }

    @Override
    public void recycleView() {
        HolderDeliveryAdditionalNotes currentTarget = getResolver();
    }

    @Override
    public void unbind() {
        HolderDeliveryAdditionalNotes currentTarget = getResolver();
        boolean isNullable = isNullable();
        // Fields are cleared only while a target is still attached and isNullable() is true; in
        // any other case the target keeps its view and list references.
        if (currentTarget != null && isNullable) {
            currentTarget.notes = null;
            currentTarget.additional_notes = null;

            // Dropping the resolver after the fields are cleared means a repeated unbind finds no
            // current target and skips this block.
            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes target) {
        target.setDataOnView();
    }

    @Override
    public void bindSwipeTouch(float x, float y, float adjustedX, float adjustedY) {
        
    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {
        
    }

    @Override
    public void bindSwipeIn(HolderDeliveryAdditionalNotes target) {
        
    }

    @Override
    public void bindSwipeOut(HolderDeliveryAdditionalNotes target) {
        
    }

    @Override
    public void bindSwipeHead(HolderDeliveryAdditionalNotes target) {
        
    }

    @Override
    public void bindSwipeView(FrameView parentView) {
        
    }

    @Override
    public void bindSwipeInState() {
        
    }

    @Override
    public void bindSwipeOutState() {
        
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
        
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
        
    }

    @Override
    public void bindSwipeCancelState() {
        
    }
}
