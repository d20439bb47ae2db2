/*
 * Connects a HolderDeliveryAdditionalNotes object to the holder_additional_notes layout for a
 * swipe card stack of the placeholderview library. bindViews stores the notes TextView on the
 * target, resolveView fills it by calling setDataOnView, and unbind clears the target's fields and
 * detaches it. The lookup in bindViews must happen before resolveView, since setDataOnView writes
 * into that field. The swipe and click callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderDeliveryAdditionalNotes$SwipeViewBinder extends SwipeViewBinder<HolderDeliveryAdditionalNotes, FrameView, SwipeOption, SwipeDecor> {

    public HolderDeliveryAdditionalNotes$SwipeViewBinder(HolderDeliveryAdditionalNotes target) {
        // Registers the target as resolver with the holder_additional_notes layout, matching the
        // @Layout annotation on the target class.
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
        // If the layout has no view with id notes, the field stays null and setText in
        // setDataOnView fails.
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
        // The target keeps its references unless it is still attached and the library reports
        // isNullable() as true.
        if (currentTarget != null && isNullable) {
            currentTarget.notes = null;
            currentTarget.additional_notes = null;

            // After this the binder holds no target, so another unbind call skips the clearing
            // block.
            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes target) {
        target.setDataOnView();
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
    public void bindSwipeCancelState() {
        
    }
}
