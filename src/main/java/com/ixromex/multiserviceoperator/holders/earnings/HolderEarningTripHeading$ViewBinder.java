/*
 * Plain, non-swiping binder for a HolderEarningTripHeading row. bindViews stores the
 * holder_trip_heading layout's value_txt view on the row, and resolveView then calls setdataOnView
 * to show the formatted timestamp. Click and position callbacks are empty. unbind, for a nullable
 * binder, clears the view and timestamp and detaches the row.
 */
package com.ixromex.multiserviceoperator.holders.earnings;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderEarningTripHeading$ViewBinder extends ViewBinder<HolderEarningTripHeading, View> {
    public HolderEarningTripHeading$ViewBinder(HolderEarningTripHeading resolver) {
        super(resolver, R.layout.holder_trip_heading, false);
    }

    @Override
    public void bindViews(HolderEarningTripHeading resolver, View view) {
        // The stored view is the only target of setdataOnView, so this must run before
        // resolveView.
        resolver.value_txt = (TextView)view.findViewById(R.id.value_txt);
    }

    @Override
    public void bindClick(HolderEarningTripHeading resolver, View view) {
    }

    @Override
    public void bindLongClick(HolderEarningTripHeading resolver, View view) {
    }

    @Override
    public void bindViewPosition(HolderEarningTripHeading resolver, int viewPosition) {
    }

    @Override
    public void recycleView() {
        HolderEarningTripHeading resolver = getResolver();
    }

    @Override
    public void resolveView(HolderEarningTripHeading resolver) {
        resolver.setdataOnView();
    }

    @Override
    public void unbind() {
        HolderEarningTripHeading resolver = getResolver();
        boolean nullable = isNullable();
        // Release references only for nullable binders
        if (resolver != null && nullable) {
            // Nothing is released unless the binder is nullable and still holds the row.
            resolver.value_txt = null;
            resolver.timeStamp = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
