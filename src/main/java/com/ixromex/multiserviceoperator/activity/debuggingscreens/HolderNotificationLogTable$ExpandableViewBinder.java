/*
 * Binds a HolderNotificationLogTable to holde_notification_log_layout for an expandable
 * PlaceHolderView list. bindViews stores the row's views in the holder's fields. A tap on the
 * click area reaches onRootClick, and resolveView fills the views from the holder's record.
 * bindToggle makes a tap elsewhere on the row flip the expanded state. Unlike this holder's other
 * binders, unbind here clears nothing, so the holder keeps its references.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
@SuppressWarnings("unused")
public class HolderNotificationLogTable$ExpandableViewBinder extends ExpandableViewBinder<HolderNotificationLogTable, View> {

    public HolderNotificationLogTable$ExpandableViewBinder(HolderNotificationLogTable resolver) {
        // The layout must contain the title, date, notification_bosy and click ids; bindClick
        // throws if click is missing.
        super(resolver, R.layout.holde_notification_log_layout, false, false, false);
    }

    @Override
    public void bindParentPosition(int position) {

    }

    @Override
    public void bindChildPosition(int position) {

    }

    @Override
    public void bindViews(final HolderNotificationLogTable resolver, View baseView) {
        // Casts assume the layout's widget types; the fields must be filled before resolveView
        // writes text into them.
        resolver.title = (TextView) baseView.findViewById(R.id.title);
        resolver.date = (TextView) baseView.findViewById(R.id.date);
        resolver.notificationBosy = (TextView) baseView.findViewById(R.id.notification_bosy);
        resolver.click = (LinearLayout) baseView.findViewById(R.id.click);
    }

    @Override
    public void bindToggle(final HolderNotificationLogTable resolver, View baseView) {
        // The toggle is set on baseView itself, while bindClick puts its own listener on the inner
        // click view. A tap inside that area is handled by the inner listener, so it opens the log
        // callback instead of toggling.
        baseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads this binder's own state and calls the opposite action, so each tap flips
                // between expanded and collapsed.
                if (HolderNotificationLogTable$ExpandableViewBinder.this.isExpanded())
                    collapse();
                else
                    expand();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderNotificationLogTable resolver, View baseView) {

    }

    @Override
    public void bindClick(final HolderNotificationLogTable resolver, View baseView) {
        // Only the click area reports to onRootClick, which passes the holder's record to its
        // listener.
        baseView.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                resolver.onRootClick();
             }
        });
    }

    @Override
    public void resolveView(HolderNotificationLogTable resolver) {
        // The holder reads the view fields set in bindViews, so bindViews must have run first.
        resolver.setdataOnView();
    }

    @Override
    public void recycleView() {
        // The resolver is fetched but unused; recycling leaves the row's contents as they were.
        HolderNotificationLogTable resolver = getResolver();

    }

    /**
     * Nothing is released here, so the holder's views, record and listener stay referenced until
     * the holder itself is dropped.
     */
    @Override
    @Deprecated
    public void unbind() {

    }

    @Override
    @Deprecated
    public void bindAnimation(int durationMillis, int heightDp, View baseView) {

    }

    @Override
    public void bindViewPosition(HolderNotificationLogTable resolver, int position) {

    }

    /**
     * The holder is not told about expand or collapse; both callbacks are empty.
     */
    @Override
    public void bindExpand(HolderNotificationLogTable resolver) {

    }

    @Override
    public void bindCollapse(HolderNotificationLogTable resolver) {

    }
}
