/*
 * Links a HolderDeliveryAdditionalNotes object to the holder_additional_notes layout in a plain
 * placeholderview list. bindViews stores the notes TextView on the target, resolveView calls
 * setDataOnView to fill it, and unbind clears the target's fields and detaches it. Because
 * setDataOnView writes through that field, bindViews must run first.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderDeliveryAdditionalNotes$ViewBinder extends ViewBinder<HolderDeliveryAdditionalNotes, android.view.View> {

    public HolderDeliveryAdditionalNotes$ViewBinder(HolderDeliveryAdditionalNotes target) {
        super(target, R.layout.holder_additional_notes, false);
    }

    @Override
    public void bindClick(HolderDeliveryAdditionalNotes target, android.view.View view) {
        
    }

    @Override
    public void bindLongClick(HolderDeliveryAdditionalNotes target, android.view.View view) {
        
    }

    @Override
    public void bindViewPosition(HolderDeliveryAdditionalNotes target, int position) {
        
    }

    @Override
    public void bindViews(HolderDeliveryAdditionalNotes target, android.view.View parentView) {
        // The cast requires the notes id to name a TextView; a missing id leaves the field null.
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
        // Clearing is skipped when no target is attached or isNullable() is false.
        if (currentTarget != null && isNullable) {
            currentTarget.notes = null;
            currentTarget.additional_notes = null;

            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes target) {
        target.setDataOnView();
    }
}
