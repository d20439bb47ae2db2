/*
 * Links a HolderDeliveryAddress object to the holder_delivery_address layout in a plain
 * placeholderview list. bindViews stores the container LinearLayout on the target, resolveView
 * calls setDataAccordingly to add a row per address, and unbind clears the container, context and
 * list and detaches the target. bindViews must run first.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderDeliveryAddress$ViewBinder extends ViewBinder<HolderDeliveryAddress, android.view.View> {

    public HolderDeliveryAddress$ViewBinder(HolderDeliveryAddress target) {
        super(target, R.layout.holder_delivery_address, false);
    }

    @Override
    public void bindClick(HolderDeliveryAddress target, android.view.View view) {
        
    }

    @Override
    public void bindLongClick(HolderDeliveryAddress target, android.view.View view) {
        
    }

    @Override
    public void bindViewPosition(HolderDeliveryAddress target, int position) {
        
    }

    @Override
    public void bindViews(HolderDeliveryAddress target, android.view.View parentView) {
        // The cast requires the container id to name a LinearLayout.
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
        // Clearing is skipped when no target is attached or isNullable() is false.
        if (currentTarget != null && isNullable) {
            currentTarget.container = null;
            currentTarget.context = null;
            currentTarget.addresses = null;

            super.setResolver(null);
            super.setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderDeliveryAddress target) {
        target.setDataAccordingly();
    }
}
