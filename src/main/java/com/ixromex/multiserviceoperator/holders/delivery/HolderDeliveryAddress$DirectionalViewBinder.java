package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

/**
 * Directional binder for the address holder on R.layout.holder_delivery_address. Only view lookup,
 * resolve and unbind do work; every click, position and swipe hook is empty.
 */
@Keep
public class HolderDeliveryAddress$DirectionalViewBinder extends g_2<HolderDeliveryAddress, h_2, f_2, d_2> {

    public HolderDeliveryAddress$DirectionalViewBinder(HolderDeliveryAddress target) {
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
        // Fields are cleared only when a target is still attached and the base class reports it as
        // nullable. Otherwise unbind leaves the holder untouched.
        if (currentTarget != null && isNullable) {
            currentTarget.container = null;
            currentTarget.context = null;
            currentTarget.addresses = null;

            // From here on the holder has no container, context or addresses, so it must be bound
            // again before it is resolved.
            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAddress target) {
        target.setDataAccordingly();
    }

    @Override
    public void bindSwipeTouch(float x, float y, float adjustedX, float adjustedY) {
        
    }

    @Override
    public void bindSwipingDirection(e_2 swipeDirection) {
        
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
    public void bindSwipeInDirectional(e_2 swipeDirection) {
        
    }

    @Override
    public void bindSwipeOutDirectional(e_2 swipeDirection) {
        
    }

    @Override
    public void bindSwipeCancelState() {
        
    }
}
