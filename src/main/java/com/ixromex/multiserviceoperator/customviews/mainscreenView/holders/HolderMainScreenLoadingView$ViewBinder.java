/*
 * Binds the loading holder as an ordinary list row. The constructor links
 * HolderMainScreenLoadingView to holder_loading_layout, and nothing is looked up or filled in
 * because the loading holder has no view fields. unbind drops the resolver and animation resolver
 * when allowed.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView.holders;

import android.view.View;

import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderMainScreenLoadingView$ViewBinder extends ViewBinder<HolderMainScreenLoadingView, View> {

    public HolderMainScreenLoadingView$ViewBinder(HolderMainScreenLoadingView resolver) {
        super(resolver, com.ixromex.multiserviceoperator.R.layout.holder_loading_layout, false);
    }

    @Override
    public void bindClick(HolderMainScreenLoadingView resolver, View itemView) {

    }

    @Override
    public void bindLongClick(HolderMainScreenLoadingView resolver, View itemView) {

    }

    @Override
    public void bindViewPosition(HolderMainScreenLoadingView resolver, int pos) {

    }

    @Override
    public void bindViews(HolderMainScreenLoadingView resolver, View itemView) {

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
        // The null check stops a second pass after setResolver(null) has already run, while
        // isNullable() decides whether clearing is allowed at all.
        HolderMainScreenLoadingView resolver = getResolver();
        boolean isNullable = isNullable();
        if (resolver != null && isNullable) {
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
