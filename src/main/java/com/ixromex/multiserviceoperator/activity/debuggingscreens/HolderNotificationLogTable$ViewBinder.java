/*
 * Binds a HolderNotificationLogTable to holde_notification_log_layout in a plain PlaceHolderView
 * list. bindViews stores the row's title, date, body and click views in the holder's fields.
 * bindClick sends taps on the click area to onRootClick, and resolveView has the holder fill the
 * views from its record. unbind clears those references and detaches the holder when the binder is
 * nullable.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
@SuppressWarnings("unused")
public class HolderNotificationLogTable$ViewBinder extends ViewBinder<HolderNotificationLogTable, View> {

    public HolderNotificationLogTable$ViewBinder(HolderNotificationLogTable resolver) {
        // The layout must include the title, date, notification_bosy and click ids; bindClick
        // throws if click is absent.
        super(resolver, R.layout.holde_notification_log_layout, false);
    }

    @Override
    public void bindViews(final HolderNotificationLogTable resolver, View baseView) {
        // Each view is cast to the field's type, and the fields must be set before resolveView
        // writes text into them.
        resolver.title = (TextView) baseView.findViewById(R.id.title);
        resolver.date = (TextView) baseView.findViewById(R.id.date);
        resolver.notificationBosy = (TextView) baseView.findViewById(R.id.notification_bosy);
        resolver.click = (LinearLayout) baseView.findViewById(R.id.click);
    }

    @Override
    public void bindLongClick(final HolderNotificationLogTable resolver, View baseView) {

    }

    @Override
    public void bindClick(final HolderNotificationLogTable resolver, View baseView) {
        // Only the inner click view reports taps, passing the holder's record to its listener
        // through onRootClick.
        baseView.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                resolver.onRootClick();
             }
        });
    }

    @Override
    public void resolveView(HolderNotificationLogTable resolver) {
        resolver.setdataOnView();
    }

    @Override
    public void recycleView() {
        // The resolver is fetched but unused, so a recycled row keeps its text until it is
        // resolved again.
        HolderNotificationLogTable resolver = getResolver();

    }

    @Override
    public void unbind() {
        HolderNotificationLogTable resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing runs only with an attached resolver and a nullable binder; detaching the
        // resolver last makes a repeated call a no-op.
        if (resolver != null && isNullable) {
            resolver.onNotificationlog = null;
            resolver.mData = null;
            resolver.title = null;
            resolver.date = null;
            resolver.notificationBosy = null;
            resolver.click = null;

            setResolver(null);
            setAnimationResolver(null);
        }

    }

    /**
     * Position is ignored; rows depend only on their own record.
     */
    @Override
    public void bindViewPosition(HolderNotificationLogTable resolver, int position) {

    }
}
