/*
 * Plain binder for a HolderNotifications list row. bindViews stores the image, text and root views
 * into the holder, resolveView calls setDataOnView to fill them, and bindClick forwards taps on
 * the root layout to onRootClick. unbind clears the views and data and detaches the holder, but
 * only while the resolver is non-null and isNullable is true. The long-click and position hooks
 * are empty.
 */
package com.ixromex.multiserviceoperator.holders.notifications;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderNotifications$ViewBinder extends ViewBinder<HolderNotifications, View> {

    public HolderNotifications$ViewBinder(HolderNotifications resolver) {
        super(resolver, R.layout.holder_notifications, false);
    }

    @Override
    public void resolveView(final HolderNotifications resolver) {
        resolver.setDataOnView();
    }

    @Override
    public void bindViews(final HolderNotifications resolver, View view) {
        // setDataOnView reads all five fields without checks, so these lookups must succeed before
        // it runs.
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

        // Because setResolver(null) runs inside this branch, only the first unbind clears
        // anything.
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
    public void bindClick(final HolderNotifications resolver, View view) {
// Only the root layout gets a click listener; the image and text views get none here.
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
    public void bindLongClick(final HolderNotifications resolver, View view) {
    }
}
