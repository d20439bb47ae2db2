package com.ixromex.multiserviceoperator.holders.notifications;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

@Keep
public class HolderNotifications$DirectionalViewBinder extends g_2<HolderNotifications, h_2, f_2, d_2> {

    public HolderNotifications$DirectionalViewBinder(HolderNotifications resolver) {
        super(resolver, R.layout.holder_notifications, false);
    }

    @Override
    public void resolveView(final HolderNotifications resolver) {
        // Fills the card from mData. All five view fields must already be set by bindViews,
        // because setDataOnView uses them without null checks.
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(final HolderNotifications resolver, h_2 view) {
        // Each id must exist in holder_notifications, otherwise the matching field stays null.
        resolver.image = view.findViewById(R.id.image);
            resolver.title_text = view.findViewById(R.id.title_text);
            resolver.body_text = view.findViewById(R.id.body_text);
            resolver.root = view.findViewById(R.id.root);
            resolver.date_text = view.findViewById(R.id.date_text);
    }

    @Override
    public void recycleView() {
        HolderNotifications resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderNotifications resolver = getResolver();
        boolean isNullable = isNullable();

        // Only clears when nullable. Afterwards views and data are gone, so neither resolving nor
        // a root click may run on this holder again.
        if(resolver != null && isNullable) {
            resolver.image = null;

            resolver.title_text = null;

            resolver.body_text = null;

            resolver.root = null;

            resolver.date_text = null;

            resolver.mData = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void bindClick(final HolderNotifications resolver, h_2 view) {
// Mirrors the @Click(R.id.root) on the holder: a tap on root reaches onRootClick.
view.findViewById(R.id.root)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resolver.onRootClick();
                    }
                });
    }

    @Override
    public void bindViewPosition(final HolderNotifications resolver, int pos) {
    }

    @Override
    public void bindLongClick(final HolderNotifications resolver, h_2 view) {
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
    public void bindSwipeHead(HolderNotifications resolver) {
    }

    @Override
    public void bindSwipeIn(HolderNotifications resolver) {
    }

    @Override
    public void bindSwipeOut(HolderNotifications resolver) {
    }

    @Override
    public void bindSwipeCancelState() {
    }
}
