/*
 * Connects a HolderWorkMode to a swipe-directional card inflated from holder_work_mode. bindViews
 * looks up the drive list, mode text and tick image and stores them in the holder's
 * package-private fields. bindClick routes taps on the driver_mode_layout view to performClick,
 * and resolveView asks the holder to fill its views through setDataOnView, which reads the fields
 * bindViews set. Every swipe, direction, position and long-click callback is empty, so gestures
 * never change the holder. unbind clears the holder's fields and detaches it, but only when a
 * holder is attached and isNullable reports true.
 */
package com.ixromex.multiserviceoperator.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@SuppressWarnings({"PointlessBooleanExpression", "SimplifiableIfStatement", "unused"})
@Keep
public class HolderWorkMode$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderWorkMode, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderWorkMode$DirectionalViewBinder(HolderWorkMode resolver) {
        super(resolver, R.layout.holder_work_mode, false);
    }

    @Override
    public void bindViews(HolderWorkMode resolver, FrameView rootView) {
        // Each cast assumes the id exists in the inflated layout with that widget type. A wrong
        // type throws ClassCastException here. A missing id leaves the field null, and
        // setDataOnView then fails when it uses that field.
        resolver.list = (LinearLayout) rootView.findViewById(R.id.drive_list);
        resolver.modeText = (TextView) rootView.findViewById(R.id.mode_text);
        resolver.tickImage = (ImageView) rootView.findViewById(R.id.tick_image);
    }

    @Override
    public void bindClick(HolderWorkMode resolver, FrameView rootView) {
        // Only the driver_mode_layout child gets a listener, not the whole card. performClick
        // passes the holder's group to its listener and then refreshes the list.
        rootView.findViewById(R.id.driver_mode_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View arg0) {
                resolver.performClick();
            }
        });
    }

    @Override
    public void bindLongClick(HolderWorkMode resolver, FrameView rootView) {
    }

    @Override
    public void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {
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
    public void bindSwipingDirection(SwipeDirection swipingDirection) {
    }

    @Override
    public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
    }

    @Override
    public void bindSwipeIn(HolderWorkMode resolver) {
    }

    @Override
    public void bindSwipeOut(HolderWorkMode resolver) {
    }

    @Override
    public void bindSwipeHead(HolderWorkMode resolver) {
    }

    @Override
    public void bindViewPosition(HolderWorkMode resolver, int viewPosition) {
    }

    @Override
    public void bindSwipeView(FrameView rootView) {
    }

    @Override
    public void resolveView(HolderWorkMode resolver) {
        // Fills the views that bindViews stored, so those lookups must already have run for this
        // holder.
        resolver.setDataOnView();
    }

    @Override
    public void recycleView() {
        HolderWorkMode resolver = getResolver();
    }

    @Override
    public void unbind() {
        HolderWorkMode resolver = getResolver();
        boolean isNullable = isNullable();
        // Returns early when no holder is attached or the binder is not nullable, which leaves the
        // holder's state intact.
        if(resolver == null || !isNullable) return;

        // Nulling these references means the holder no longer keeps its data, context, inflater,
        // listener, views or parent list reachable.
        resolver.mData = null;
        resolver.context = null;
        resolver.layoutInflater = null;
        resolver.onClick = null;
        resolver.list = null;
        resolver.modeText = null;
        resolver.tickImage = null;
        resolver.placeHolderView = null;

        // Detaches the holder and any animation resolver from the binder itself; the holder's
        // fields were already cleared through the local reference.
        setResolver(null);
        setAnimationResolver(null);
    }

}
