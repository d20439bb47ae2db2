/*
 * Plain, non-swiping binder for a HolderEarningDetails row in a PlaceHolderView list. bindViews
 * stores the layout's two text views on the row, and resolveView then calls setData to write the
 * name, the value and the font. Click and position callbacks are empty. unbind, for a nullable
 * binder, clears the row's data, views and Context and detaches the row.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderEarningDetails$ViewBinder extends ViewBinder<HolderEarningDetails, View> {
    public HolderEarningDetails$ViewBinder(HolderEarningDetails resolver) {
        super(resolver, R.layout.holder_earning_details, false);
    }

    @Override
    public void bindViews(HolderEarningDetails resolver, View view) {
        // setData writes into these fields without a null check, so the ids must exist in
        // holder_earning_details.
        resolver.nameText = (TextView)view.findViewById(R.id.name_text);
        resolver.valueText = (TextView)view.findViewById(R.id.value_text);
    }

    @Override
    public void bindClick(HolderEarningDetails resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderEarningDetails resolver, View view) {
    }

    @Override
    public void bindViewPosition(HolderEarningDetails resolver, int viewPosition) {
    }

    @Override
    public void recycleView() {
        HolderEarningDetails resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningDetails resolver) {
        resolver.setData();
    }

    @Override
    public void unbind() {
        HolderEarningDetails resolver = getResolver();
        boolean nullable = isNullable();
        // Release references only for nullable binders
        if (resolver != null && nullable) {
            // Skipped when the binder is not nullable or the row is already detached. In those
            // cases the row keeps every reference.
            resolver.itemName = null;
            resolver.value = null;
            resolver.nameText = null;
            resolver.valueText = null;
            resolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
