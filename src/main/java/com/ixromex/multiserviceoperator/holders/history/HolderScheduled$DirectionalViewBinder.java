/*
 * Connects a HolderScheduled to a swipe-directional card built from the holder_scheduled layout.
 * The library calls bindViews to copy the layout's child views into the holder's package-private
 * fields, bindClick to send taps on root_view to goToActivity, and resolveView to have the holder
 * fill those views from its order data, so bindViews must run before resolveView. The swipe, touch
 * and position callbacks are empty, so swiping in any direction triggers nothing in the holder.
 * unbind drops the holder's views, data, context and session manager once the binder reports
 * itself nullable.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderScheduled$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderScheduled, FrameView, SwipeDirectionalOption, SwipeDecor> {

    /**
     * Create a ViewBinder
     */
    public HolderScheduled$DirectionalViewBinder(HolderScheduled resolver) {
        // Uses the same layout id as the @Layout on HolderScheduled, so every id looked up in
        // bindViews exists in the inflated card.
        super(resolver, R.layout.holder_scheduled, false);
    }

    @Override
    public void bindClick(HolderScheduled resolver, FrameView clickView) {
        // The listener sits on root_view, the FrameLayout that also fills the holder's rootView
        // field, so a tap anywhere on it opens the order details; the anonymous class may read the
        // resolver parameter because it is effectively final.
        clickView.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolver.goToActivity();
            }
        });
    }

    @Override
    public void bindLongClick(HolderScheduled resolver, FrameView longClickView) {
    }

    @Override
    public void bindSwipeCancelState() {
    }

    @Override
    public void bindSwipeHead(HolderScheduled resolver) {
    }

    @Override
    public void bindSwipeIn(HolderScheduled resolver) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeInState() {
    }

    @Override
    public void bindSwipeOut(HolderScheduled resolver) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection direction) {
    }

    @Override
    public void bindSwipeOutState() {
    }

    @Override
    public void bindSwipeTouch(float displacementX, float displacementY, float x, float y) {
    }

    @Override
    public void bindSwipeView(FrameView swipeView) {
    }

    @Override
    public void bindSwipingDirection(SwipeDirection direction) {
    }

    @Override
    public void bindViewPosition(HolderScheduled resolver, int position) {
    }

    @Override
    public void bindViews(HolderScheduled resolver, FrameView view) {
        // A missing id leaves its field null and only fails later, when setDataonView writes to
        // it, while a view of the wrong type fails right here with a ClassCastException.
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.ordrNameText = (TextView) view.findViewById(R.id.ordr_name_text);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.serviceTypeText = (TextView) view.findViewById(R.id.service_type_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
        resolver.pickAddressText = (TextView) view.findViewById(R.id.pick_address_text);
        resolver.dropAddresssTest = (TextView) view.findViewById(R.id.drop_addresss_test);
        resolver.timeText = (TextView) view.findViewById(R.id.time_text);
        resolver.rootView = (FrameLayout) view.findViewById(R.id.root_view);
        resolver.dropimage = (ImageView) view.findViewById(R.id.drop_image);
        // viewdroppick stays a plain View because the holder only switches its visibility.
        resolver.viewdroppick = view.findViewById(R.id.view_drop_pick);
    }

    @Override
    public void recycleView() {
        HolderScheduled resolver = getResolver();
    }

    @Override
    public void resolveView(HolderScheduled resolver) {
        // Data reaches the views only through this call, which also creates the SessionManager
        // that goToActivity later reads.
        resolver.setDataonView();
    }

    @Override
    public void unbind() {
        HolderScheduled resolver = getResolver();
        boolean isNull = isNullable();
        // Nothing is cleared unless the resolver is still set and isNullable() is true; otherwise
        // the holder keeps every reference.
        if (resolver != null && isNull) {
            // Dropping these references lets the views and the context be collected even while
            // something still holds the holder object.
            resolver.mData = null;
            resolver.context = null;
            resolver.segmentImage = null;
            resolver.ordrNameText = null;
            resolver.orderIdText = null;
            resolver.serviceTypeText = null;
            resolver.statusText = null;
            resolver.pickAddressText = null;
            resolver.dropAddresssTest = null;
            resolver.timeText = null;
            resolver.rootView = null;
            resolver.dropimage = null;
            resolver.viewdroppick = null;
            resolver.sessionManager = null;
            // The binder's own references are cleared last, so a second unbind finds a null
            // resolver and returns without work.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
