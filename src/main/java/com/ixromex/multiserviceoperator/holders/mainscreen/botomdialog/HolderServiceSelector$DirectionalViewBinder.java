package com.ixromex.multiserviceoperator.holders.mainscreen.botomdialog;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

@Keep
public class HolderServiceSelector$DirectionalViewBinder extends g_2<HolderServiceSelector, h_2, f_2, d_2> {

    public HolderServiceSelector$DirectionalViewBinder(HolderServiceSelector resolver) {
        super(resolver, R.layout.holder_servic_selector_layout, false);
    }

    @Override
    public void resolveView(final HolderServiceSelector resolver) {
        // Fills the row from mData. checkbox must already be set by bindViews, because
        // setDataAccordingly uses it without a null check.
        resolver.setDataAccordingly();
    }

    @Override
    public void bindViews(final HolderServiceSelector resolver, h_2 view) {
        // The layout must contain a view with id checkbox, otherwise the field stays null.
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

        // Only clears when nullable. Afterwards the holder has neither view nor data, so it must
        // not be resolved again.
        if(resolver != null && isNullable) {
            resolver.checkbox = null;

            resolver.mData = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindClick(final HolderServiceSelector resolver, h_2 view) {
    }

    @Override
    public void bindViewPosition(final HolderServiceSelector resolver, int pos) {
    }

    @Override
    public void bindLongClick(final HolderServiceSelector resolver, h_2 view) {
    }

    @Override
    public void bindSwipeView(h_2 view) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipingDirection(e_2 direction) {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void bindSwipeInDirectional(e_2 direction) {
    }

    @Override
    public void bindSwipeOutDirectional(e_2 direction) {
    }

    @Override
    public void bindSwipeHead(HolderServiceSelector resolver) {
    }

    @Override
    public void bindSwipeIn(HolderServiceSelector resolver) {
    }

    @Override
    public void bindSwipeOut(HolderServiceSelector resolver) {
    }

    @Override
    public void bindSwipeCancelState() {
    }
}
