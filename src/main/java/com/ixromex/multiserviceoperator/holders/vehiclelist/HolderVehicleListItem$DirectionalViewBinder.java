/*
 * Binds a HolderVehicleListItem to the holder_vehicle_list_item layout for a directional swipe
 * list. bindViews copies the layout's image and text views into the holder's fields. resolveView
 * then has the holder fill those views from its vehicle data, and bindClick sends taps on the menu
 * icon to the holder's popup. Because setdataAccordinly reads those fields, bindViews must run
 * before resolveView. unbind clears the holder's references, and the swipe and position hooks do
 * nothing.
 */
package com.ixromex.multiserviceoperator.holders.vehiclelist;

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
public class HolderVehicleListItem$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderVehicleListItem, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderVehicleListItem$DirectionalViewBinder(HolderVehicleListItem resolver) {
        super(resolver, R.layout.holder_vehicle_list_item, false);
    }

    @Override
    public void unbind() {
        HolderVehicleListItem resolver = getResolver();
        // Clearing happens only when a holder is still attached and the base class reports
        // isNullable(); otherwise the holder keeps its views and data.
        boolean useAnimationResolver = isNullable();
        if (resolver != null && useAnimationResolver) {
            // Drops the holder's context, views, popup, data and session, so none of them can be
            // reached through the holder after unbinding.
            resolver.context = null;
            resolver.menu = null;
            resolver.vehicleImage = null;
            resolver.vehicleDetails = null;
            resolver.vehicleNumber = null;
            resolver.vehicleColour = null;
            resolver.shareCode = null;
            resolver.status = null;
            resolver.popup = null;
            resolver.mData = null;
            resolver.sessionManager = null;

            // The binder lets go of the holder only after the holder's own fields are cleared.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    public void resolveView(HolderVehicleListItem resolver) {
        resolver.setdataAccordinly();
    }

    @Override
    public void recycleView() {
        HolderVehicleListItem resolver = getResolver();
    }

    @Override
    public void bindViews(final HolderVehicleListItem resolver, FrameView view) {
        // A view whose type differs from its cast throws ClassCastException here. An id missing
        // from the layout leaves its field null until setdataAccordinly uses it.
        resolver.menu = (ImageView)view.findViewById(R.id.menu);
        resolver.vehicleImage = (ImageView)view.findViewById(R.id.image);
        resolver.vehicleDetails = (TextView)view.findViewById(R.id.vehicle_details);
        resolver.vehicleNumber = (TextView)view.findViewById(R.id.vehicle_number);
        resolver.vehicleColour = (TextView)view.findViewById(R.id.vehicle_colour);
        resolver.shareCode = (TextView)view.findViewById(R.id.share_code);
        resolver.status = (TextView)view.findViewById(R.id.status);
    }

    @Override
    public void bindClick(final HolderVehicleListItem resolver, FrameView view) {
        // The listener captures this holder, so a tap goes to onMenuClick, which shows the popup
        // that setdataAccordinly built for pending value 1 or 2.
        view.findViewById(R.id.menu).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                resolver.onMenuClick();
            }
        });
    }

    /**
     * Long clicks, swipe events, touch tracking and positions are not handled: this hook and the
     * ones below leave the holder unchanged.
     */
    @Override
    public void bindLongClick(final HolderVehicleListItem resolver, FrameView view) {
    }

    @Override
    public void bindSwipeHead(HolderVehicleListItem resolver) {
    }

    @Override
    public void bindSwipingDirection(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirectional) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirectional) {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
    }

    @Override
    public void bindSwipeView(FrameView swipeView) {
    }

    @Override
    public void bindSwipeIn(HolderVehicleListItem resolver) {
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
    public void bindSwipeOut(HolderVehicleListItem resolver) {
    }

    @Override
    public void bindViewPosition(HolderVehicleListItem resolver, int position) {
    }
}
