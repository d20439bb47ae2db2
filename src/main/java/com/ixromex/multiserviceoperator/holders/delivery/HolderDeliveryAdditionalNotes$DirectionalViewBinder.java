package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

/**
 * Directional binder for the notes holder on R.layout.holder_additional_notes. Only view lookup,
 * resolve and unbind do work; every click, position and swipe hook is empty.
 */
@Keep
public class HolderDeliveryAdditionalNotes$DirectionalViewBinder extends g_2<HolderDeliveryAdditionalNotes, h_2, f_2, d_2> {

    public HolderDeliveryAdditionalNotes$DirectionalViewBinder(HolderDeliveryAdditionalNotes target) {
        super(target, R.layout.holder_additional_notes, false);
    }

    @Override
    public void bindClick(HolderDeliveryAdditionalNotes target, h_2 view) {
        
    }

    @Override
    public void bindLongClick(HolderDeliveryAdditionalNotes target, h_2 view) {
        
    }

    @Override
    public void bindViewPosition(HolderDeliveryAdditionalNotes target, int position) {
        
    }

    @Override
    public void bindViews(HolderDeliveryAdditionalNotes target, h_2 parentView) {
        // This must run before resolveView, because setDataOnView writes into notes.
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
        // Fields are cleared only when a target is still attached and the base class reports it as
        // nullable. Otherwise unbind leaves the holder untouched.
        if (currentTarget != null && isNullable) {
            currentTarget.notes = null;
            currentTarget.additional_notes = null;

            // From here on the holder has no view and no data, so it must be bound again before it
            // is resolved.
            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAdditionalNotes target) {
        // Relies on bindViews having already set notes.
        target.setDataOnView();
    }

    @Override
    public void bindSwipeTouch(float x, float y, float adjustedX, float adjustedY) {
        
    }

    @Override
    public void bindSwipingDirection(e_2 swipeDirection) {
        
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
    public void bindSwipeView(h_2 parentView) {
        
    }

    @Override
    public void bindSwipeInState() {
        
    }

    @Override
    public void bindSwipeOutState() {
        
    }

    @Override
    public void bindSwipeInDirectional(e_2 swipeDirection) {
        
    }

    @Override
    public void bindSwipeOutDirectional(e_2 swipeDirection) {
        
    }

    @Override
    public void bindSwipeCancelState() {
        
    }
}
