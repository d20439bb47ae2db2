/*
 * Connects a HolderNotificationLogTable to holde_notification_log_layout for a swipeable
 * PlaceHolderView stack. bindViews stores the row's title, date, body and click views in the
 * holder. A tap on the click area calls onRootClick, and resolveView has the holder fill the views
 * from its record. unbind clears the holder's record, listener and views and detaches it, but only
 * when the binder is nullable. The swipe-in, swipe-out, head and cancel callbacks are empty, so
 * swiping a card does not change the holder.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
@SuppressWarnings("unused")
public class HolderNotificationLogTable$SwipeViewBinder extends SwipeViewBinder<HolderNotificationLogTable, FrameView, SwipeOption, SwipeDecor> {

    public HolderNotificationLogTable$SwipeViewBinder(HolderNotificationLogTable resolver) {
        // The layout must provide the title, date, notification_bosy and click ids looked up
        // below; a missing click id makes bindClick throw.
        super(resolver, R.layout.holde_notification_log_layout, false);
    }

    @Override
    public void bindViews(final HolderNotificationLogTable resolver, FrameView baseView) {
        // Each view is cast to the field's type, so a layout with a different widget for an id
        // throws ClassCastException. resolveView needs these fields set first.
        resolver.title = (TextView) baseView.findViewById(R.id.title);
        resolver.date = (TextView) baseView.findViewById(R.id.date);
        resolver.notificationBosy = (TextView) baseView.findViewById(R.id.notification_bosy);
        resolver.click = (LinearLayout) baseView.findViewById(R.id.click);
    }

    @Override
    public void bindLongClick(final HolderNotificationLogTable resolver, FrameView baseView) {

    }

    @Override
    public void bindClick(final HolderNotificationLogTable resolver, FrameView baseView) {
        // The listener is attached to the inner click view, so only taps inside it hand the
        // holder's record to its callback.
        baseView.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                resolver.onRootClick();
             }
        });
    }

    @Override
    public void resolveView(HolderNotificationLogTable resolver) {
        // The holder writes its record's title, time and body into the views stored by bindViews.
        resolver.setdataOnView();
    }

    @Override
    public void recycleView() {
        // The resolver is fetched but not used, so recycling changes nothing until resolveView
        // runs again.
        HolderNotificationLogTable resolver = getResolver();

    }

    @Override
    public void unbind() {
        HolderNotificationLogTable resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing needs both an attached resolver and isNullable; otherwise the holder keeps
        // everything it held.
        if (resolver != null && isNullable) {
            resolver.onNotificationlog = null;
            resolver.mData = null;
            resolver.title = null;
            resolver.date = null;
            resolver.notificationBosy = null;
            resolver.click = null;

            // The resolver is detached last, so a repeated unbind sees null and skips the block.
            setResolver(null);
            setAnimationResolver(null);
        }

    }

    /**
     * This and the remaining swipe callbacks are empty; no swipe state reaches the holder.
     */
    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeView(FrameView baseView) {

    }

    @Override
    public void bindSwipeIn(HolderNotificationLogTable resolver) {

    }

    @Override
    public void bindSwipeOut(HolderNotificationLogTable resolver) {

    }

    @Override
    public void bindSwipeHead(HolderNotificationLogTable resolver) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    /**
     * Position is ignored; every card shows only its own record.
     */
    @Override
    public void bindViewPosition(HolderNotificationLogTable resolver, int position) {

    }
}
