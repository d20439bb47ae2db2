/*
 * Connects the live-order card layout to a HolderDriverModeLiveOrder shown as a card in a swipe
 * placeholder view. bindViews stores each widget from the inflated FrameView on the resolver.
 * resolveView fills them through setDataAccordingly, and bindClick sends taps on root_view to
 * goToActivity. The swipe-state callbacks have empty bodies, so swiping a card in or out does
 * nothing order-specific. unbind, the last call, drops the resolver's context, order data, widgets
 * and session manager, then detaches the resolver.
 */
package com.ixromex.multiserviceoperator.holders.history;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderDriverModeLiveOrder$SwipeViewBinder extends SwipeViewBinder<HolderDriverModeLiveOrder,FrameView,SwipeOption,SwipeDecor> {

    public HolderDriverModeLiveOrder$SwipeViewBinder(HolderDriverModeLiveOrder resolver) {
        // The resolver given to super is what getResolver() returns in recycleView and unbind.
        super(resolver, R.layout.holder_driver_mode_live_order, false);
    }

    @Override
    public void bindViewPosition(HolderDriverModeLiveOrder resolver, int position) {

    }

    @Override
    public void bindViews(final HolderDriverModeLiveOrder resolver, FrameView view) {
        // A cast that does not match the widget type in the layout throws ClassCastException here.
        // A missing id stores null, and setDataAccordingly then fails when it sets text or images
        // on that field.
        resolver.segmentImage = (ImageView) view.findViewById(R.id.segment_image);
        resolver.ordrNameText = (TextView) view.findViewById(R.id.ordr_name_text);
        resolver.orderIdText = (TextView) view.findViewById(R.id.order_id_text);
        resolver.serviceTypeText = (TextView) view.findViewById(R.id.service_type_text);
        resolver.statusText = (TextView) view.findViewById(R.id.status_text);
        resolver.pickAddressText = (TextView) view.findViewById(R.id.pick_address_text);
        resolver.dropAddresssTest = (TextView) view.findViewById(R.id.drop_addresss_test);
        resolver.timeText = (TextView) view.findViewById(R.id.time_text);
        resolver.vehicleDetails = (TextView) view.findViewById(R.id.vehicle_details);
        resolver.vehicleImage = (ImageView) view.findViewById(R.id.vehicle_image);
        resolver.rootView = (FrameLayout) view.findViewById(R.id.root_view);
        resolver.dropimage = (ImageView) view.findViewById(R.id.drop_image);
        resolver.viewdroppick = (android.view.View) view.findViewById(R.id.view_drop_pick);
    }

    @Override
    public void recycleView() {
        HolderDriverModeLiveOrder resolver = getResolver();
    }

    @Override
    public void bindClick(final HolderDriverModeLiveOrder resolver, FrameView view) {
        // The click is bound to root_view looked up inside the card, and the captured resolver's
        // goToActivity handles it.
        view.findViewById(R.id.root_view).setOnClickListener (new android.view.View.OnClickListener ( ) {
            @Override
            public void onClick(android.view.View v) {
                resolver.goToActivity ();
            }
        });
    }

    @Override
    public void bindLongClick(HolderDriverModeLiveOrder resolver, FrameView view) {

    }

    @Override
    public void resolveView(HolderDriverModeLiveOrder resolver) {
        // Fills the widgets stored by bindViews, so this must follow bindViews for the same
        // resolver.
        resolver.setDataAccordingly();
    }

    @Override
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeOutState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    @Override
    public void bindSwipeIn(HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindSwipeOut(HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindSwipeHead(HolderDriverModeLiveOrder resolver) {

    }

    @Override
    public void bindSwipeView(FrameView view) {

    }

    @Override
    public void unbind() {

        HolderDriverModeLiveOrder resolver = getResolver();
        boolean isNullable = isNullable();
        // Clearing happens only when a resolver is attached and isNullable() is true. Otherwise
        // the resolver keeps all its references.
        if (resolver != null && isNullable) {
            resolver.context = null;
            resolver.mData = null;
            resolver.segmentImage = null;
            resolver.ordrNameText = null;
            resolver.orderIdText = null;
            resolver.serviceTypeText = null;
            resolver.statusText = null;
            resolver.pickAddressText = null;
            resolver.dropAddresssTest = null;
            resolver.timeText = null;
            resolver.vehicleDetails = null;
            resolver.vehicleImage = null;
            resolver.rootView = null;
            resolver.dropimage = null;
            resolver.viewdroppick = null;
            // After this, goToActivity on the same resolver would hit a null sessionManager unless
            // setDataAccordingly runs again first.
            resolver.sessionManager = null;
            setResolver(null);
            setAnimationResolver(null);
        }

    }
}
