package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

/**
 * Binder for the loading row. It inflates holder_loading_layout but looks up no views, binds no
 * data and handles no gestures, so every bind hook below is left empty.
 */
@Keep
public class HolderMainScreenLoadingView$DirectionalViewBinder extends g_2<HolderMainScreenLoadingView, h_2, f_2, d_2>  {

    public HolderMainScreenLoadingView$DirectionalViewBinder(HolderMainScreenLoadingView resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_loading_layout, false);
    }

    @Override
    public void bindClick(HolderMainScreenLoadingView resolver, h_2 holderView) {
    }


    @Override
    public void bindLongClick(HolderMainScreenLoadingView resolver, h_2 holderView) {

    }


    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeHead(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeIn(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeInDirectional(e_2 swipeDirection) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOut(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void bindSwipeOutDirectional(e_2 swipeDirection) {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeTouch(float f, float f1, float f2, float f3) {

    }

    @Override
    public void bindSwipeView(h_2 holderView) {

    }

    @Override
    public void bindSwipingDirection(e_2 swipeDirection) {

    }

    @Override
    public void bindViewPosition(HolderMainScreenLoadingView resolver, int pos) {

    }

    @Override
    public void bindViews(HolderMainScreenLoadingView resolver, h_2 holderView) {

    }

    @Override
    public void recycleView() {
        HolderMainScreenLoadingView resolver = getResolver();
    }

    @Override
    public void resolveView(HolderMainScreenLoadingView resolver) {

    }

    @Override
    public void unbind() {
        // The resolver and animation resolver are released only when a resolver is attached and
        // isNullable() is true. Otherwise this call leaves both references in place.
        HolderMainScreenLoadingView resolver = getResolver();
        boolean isNullable = isNullable();
        if(resolver != null && isNullable) {
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
