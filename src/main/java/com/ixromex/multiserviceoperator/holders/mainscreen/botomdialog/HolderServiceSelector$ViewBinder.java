/*
 * Plain binder for showing a HolderServiceSelector as an ordinary list row. It wires the checkbox
 * field from the inflated view, fills it through setDataAccordingly, and on unbind clears the
 * holder's checkbox and data when isNullable allows. The click, long-click and position hooks do
 * nothing, so the checkbox's own change listener, set in setDataAccordingly, is the only input
 * handling.
 */
package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderServiceSelector$ViewBinder extends ViewBinder<HolderServiceSelector, View> {

    public HolderServiceSelector$ViewBinder(HolderServiceSelector resolver) {
        super(resolver, R.layout.holder_servic_selector_layout, false);
    }

    @Override
    public void resolveView(final HolderServiceSelector resolver) {
        resolver.setDataAccordingly();
    }

    @Override
    public void bindViews(final HolderServiceSelector resolver, View view) {
        resolver.checkbox = view.findViewById(R.id.checkbox);
    }

    @Override
    public void recycleView() {
        HolderServiceSelector resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderServiceSelector resolver = getResolver();
        boolean isNullable = isNullable();

        // The resolver is set to null inside this branch, so clearing happens once and a second
        // call returns without effect.
        if(resolver != null && isNullable) {
            resolver.checkbox = null;

            resolver.mData = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindClick(final HolderServiceSelector resolver, View view) {
    }

    @Override
    public void bindViewPosition(final HolderServiceSelector resolver, int pos) {
    }

    @Override
    public void bindLongClick(final HolderServiceSelector resolver, View view) {
    }
}
