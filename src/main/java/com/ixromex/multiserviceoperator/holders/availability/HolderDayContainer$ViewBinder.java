/*
 * Binds a HolderDayContainer to the holder_day_container layout for the basic view type. bindViews
 * caches the day title and inner list views on the holder, resolveView fills them through
 * setDataAccordingly, and unbind drops the holder's references.
 */
package com.ixromex.multiserviceoperator.holders.availability;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderDayContainer$ViewBinder extends ViewBinder<HolderDayContainer, View> {
    public HolderDayContainer$ViewBinder(HolderDayContainer resolver) {
        super(resolver, R.layout.holder_day_container, false);
    }

    @Override
    public void bindClick(HolderDayContainer resolver, View mHolderView) {

    }

    @Override
    public void bindLongClick(HolderDayContainer resolver, View mHolderView) {

    }

    @Override
    public void bindViewPosition(HolderDayContainer resolver, int position) {

    }

    @Override
    public void bindViews(HolderDayContainer resolver, View mHolderView) {
        // Both casts expect the layout's view types, and setDataAccordingly needs both fields to
        // be non-null.
        resolver.dayName = (TextView) mHolderView.findViewById(R.id.day_name);
    resolver.placeholder = (PlaceHolderView) mHolderView.findViewById(R.id.placeholder);
    }

    @Override
    public void recycleView() {
        HolderDayContainer mResolver = getResolver();
        
    }

    @Override
    public void resolveView(HolderDayContainer resolver) {
        // Each call clears and rebuilds the inner slot list from the holder's data.
        resolver.setDataAccordingly();
    }

    @Override
    public void unbind() {
        HolderDayContainer mResolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing is skipped unless a holder is present and isNullable() returns true. After it,
        // the holder cannot be filled again.
        if (mResolver != null && isNullable) {
            mResolver.dayName = null;
        mResolver.placeholder = null;
        mResolver.mData = null;
        mResolver.context = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
