package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.h_2;
import uf.i_2;
import uf.j_2;

/**
 * Swipe binder for the address holder. Only view lookup, resolve and unbind do work; the click,
 * position and swipe hooks are empty.
 */
@Keep
public class HolderDeliveryAddress$SwipeViewBinder extends j_2<HolderDeliveryAddress, h_2, i_2, d_2> {

    public HolderDeliveryAddress$SwipeViewBinder(HolderDeliveryAddress target) {
        super(target, R.layout.holder_delivery_address, false);
    }

    @Override
    public void bindClick(HolderDeliveryAddress target, h_2 view) {
        
    }

    @Override
    public void bindLongClick(HolderDeliveryAddress target, h_2 view) {
        
    }

    @Override
    public void bindViewPosition(HolderDeliveryAddress target, int position) {
        
    }

    @Override
    public void bindViews(HolderDeliveryAddress target, h_2 parentView) {
        // This must run before resolveView, because setDataAccordingly fills container.
        target.container = (android.widget.LinearLayout) parentView.findViewById(R.id.container);
    }

    @Override
    public void recycleView() {
        HolderDeliveryAddress currentTarget = getResolver();
    }

    @Override
    public void unbind() {
        HolderDeliveryAddress currentTarget = getResolver();
        boolean isNullable = isNullable();
        // Clearing happens only with an attached target that the base class reports as nullable.
        if (currentTarget != null && isNullable) {
            currentTarget.container = null;
            currentTarget.context = null;
            currentTarget.addresses = null;

            // After this the holder must be bound again before any resolve.
            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAddress target) {
        target.setDataAccordingly();
    }

    @Override
    public void bindSwipeIn(HolderDeliveryAddress target) {
        
    }

    @Override
    public void bindSwipeOut(HolderDeliveryAddress target) {
        
    }

    @Override
    public void bindSwipeHead(HolderDeliveryAddress target) {
        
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
    public void bindSwipeCancelState() {
        
    }
}
