/*
 * Connects a HolderNotificationLogTable to the holde_notification_log_layout row inside a
 * swipe-directional PlaceHolderView container. bindViews copies the row's title, date, body and
 * click views into the holder's package-private fields. bindClick routes taps on the click area to
 * onRootClick, and resolveView has the holder fill those views from its record. unbind clears what
 * the holder holds and detaches it, but only when a resolver is attached and the binder reports
 * itself nullable. Every swipe and direction callback is empty, so swiping has no effect on the
 * holder.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
@SuppressWarnings("unused")
public class HolderNotificationLogTable$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderNotificationLogTable, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderNotificationLogTable$DirectionalViewBinder(HolderNotificationLogTable resolver) {
        // The layout passed here must contain the title, date, notification_bosy and click ids
        // used below; findViewById returns null for a missing id, and bindClick would then throw
        // on setOnClickListener.
        super(resolver, R.layout.holde_notification_log_layout, false);
    }

    @Override
    public void bindViews(final HolderNotificationLogTable resolver, FrameView baseView) {
        // Each lookup is cast straight to the field's type, so a layout that uses a different
        // widget for an id throws ClassCastException. These fields must be set before resolveView,
        // because setdataOnView writes into them.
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
        // The listener sits on the inner click view rather than the row root, so only taps inside
        // that area reach onRootClick, which hands the holder's record to its callback.
        baseView.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                resolver.onRootClick();
             }
        });
    }

    @Override
    public void resolveView(HolderNotificationLogTable resolver) {
        // Filling the row is left to the holder, which reads the record and the view fields from
        // bindViews.
        resolver.setdataOnView();
    }

    @Override
    public void recycleView() {
        // The resolver is fetched but not used, so a recycled row keeps its old text until
        // resolveView runs again.
        HolderNotificationLogTable resolver = getResolver();

    }

    @Override
    public void unbind() {
        HolderNotificationLogTable resolver = getResolver();
        boolean isNullable = isNullable();
        // Both conditions must hold; otherwise the holder keeps its record, listener and view
        // references.
        if (resolver != null && isNullable) {
            resolver.onNotificationlog = null;
            resolver.mData = null;
            resolver.title = null;
            resolver.date = null;
            resolver.notificationBosy = null;
            resolver.click = null;

            // The resolver is detached after its fields are cleared, so a second unbind finds null
            // and does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }

    }

    /**
     * This and the following swipe callbacks are empty; touches, swipe states and directions are
     * ignored.
     */
    @Override
    public void bindSwipeTouch(float touchX, float touchY, float offsetX, float offsetY) {

    }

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
    public void bindSwipingDirection(SwipeDirection overallFlowDirection) {

    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection overallFlowDirection) {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection overallFlowDirection) {

    }

    /**
     * Position is ignored, so the row looks the same wherever it appears in the list.
     */
    @Override
    public void bindViewPosition(HolderNotificationLogTable resolver, int position) {

    }
}
