/*
 * Connects a HolderRideLog to the holder_ride_log row inside a swipe-directional PlaceHolderView
 * container. bindViews copies the row's segment image, ride id and segment name views into the
 * holder. bindClick makes a tap on the root view call OnRootClick, and resolveView has the holder
 * load its record into the views. unbind clears the three view references and detaches the holder
 * when the binder is nullable. Every swipe and direction callback is empty.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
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
@SuppressWarnings("unused")
public class HolderRideLog$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderRideLog, FrameView, SwipeDirectionalOption, SwipeDecor> {

    public HolderRideLog$DirectionalViewBinder(HolderRideLog resolver) {
        // The layout must contain the segment_image, ride_id_text, sement_name_text and root ids;
        // a missing root id makes bindClick throw.
        super(resolver, R.layout.holder_ride_log, false);
    }

    @Override
    public void bindViews(final HolderRideLog resolver, FrameView baseView) {
        // The casts assume these widget types. The fields must be set before resolveView, because
        // setdataOnVie uses all three.
        resolver.segmentImage = (ImageView) baseView.findViewById(R.id.segment_image);
        resolver.ride_id_text = (TextView) baseView.findViewById(R.id.ride_id_text);
        resolver.segment_name_text = (TextView) baseView.findViewById(R.id.sement_name_text);
    }

    @Override
    public void bindLongClick(final HolderRideLog resolver, FrameView baseView) {

    }

    @Override
    public void bindClick(final HolderRideLog resolver, FrameView baseView) {
        // The root view is looked up again here instead of being stored, and any tap on it passes
        // the holder's record to its listener.
        baseView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                resolver.OnRootClick();
             }
        });
    }

    @Override
    public void resolveView(HolderRideLog resolver) {
        // The holder starts the image load and sets both text lines from its record.
        resolver.setdataOnVie();
    }

    @Override
    public void recycleView() {
        // The resolver is fetched but unused, so recycling leaves the current image and text in
        // place.
        HolderRideLog resolver = getResolver();

    }

    @Override
    public void unbind() {
        HolderRideLog resolver = getResolver();
        boolean isNullable = isNullable();
        // Only the three view fields are cleared. The record and the listener are private in
        // HolderRideLog, so they stay with the holder.
        if (resolver != null && isNullable) {
            resolver.segmentImage = null;
            resolver.ride_id_text = null;
            resolver.segment_name_text = null;

            // The resolver is detached after clearing, so a second unbind does nothing.
            setResolver(null);
            setAnimationResolver(null);
        }

    }

    /**
     * This and the following swipe callbacks are empty; swipe touches, states and directions do
     * not reach the holder.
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
    public void bindSwipeIn(HolderRideLog resolver) {

    }

    @Override
    public void bindSwipeOut(HolderRideLog resolver) {

    }

    @Override
    public void bindSwipeHead(HolderRideLog resolver) {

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
     * Position is ignored; each row shows only its own record.
     */
    @Override
    public void bindViewPosition(HolderRideLog resolver, int position) {

    }
}
