/*
 * Connects a HolderRideLog to holder_ride_log for a swipeable PlaceHolderView stack. bindViews
 * stores the segment image, ride id and segment name views in the holder. bindClick sends taps on
 * the root view to OnRootClick, and resolveView has the holder fill the views from its record.
 * unbind clears the three views and detaches the holder when the binder is nullable. The swipe-in,
 * swipe-out, head and cancel callbacks are empty, so swiping does not change the holder.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
@SuppressWarnings("unused")
public class HolderRideLog$SwipeViewBinder extends SwipeViewBinder<HolderRideLog, FrameView, SwipeOption, SwipeDecor> {

    public HolderRideLog$SwipeViewBinder(HolderRideLog resolver) {
        // The layout must include the segment_image, ride_id_text, sement_name_text and root ids;
        // bindClick throws if root is missing.
        super(resolver, R.layout.holder_ride_log, false);
    }

    @Override
    public void bindViews(final HolderRideLog resolver, FrameView baseView) {
        // Each view is cast to the field's type, and these fields must be set before resolveView
        // runs.
        resolver.segmentImage = (ImageView) baseView.findViewById(R.id.segment_image);
        resolver.ride_id_text = (TextView) baseView.findViewById(R.id.ride_id_text);
        resolver.segment_name_text = (TextView) baseView.findViewById(R.id.sement_name_text);
    }

    @Override
    public void bindLongClick(final HolderRideLog resolver, FrameView baseView) {

    }

    @Override
    public void bindClick(final HolderRideLog resolver, FrameView baseView) {
        // A tap on the root view hands the holder's record to its listener.
        baseView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                resolver.OnRootClick();
             }
        });
    }

    @Override
    public void resolveView(HolderRideLog resolver) {
        // The holder starts loading the image and sets the ride id and segment name text.
        resolver.setdataOnVie();
    }

    @Override
    public void recycleView() {
        // The resolver is fetched but not used, so recycled cards keep their content.
        HolderRideLog resolver = getResolver();

    }

    @Override
    public void unbind() {
        HolderRideLog resolver = getResolver();
        boolean isNullable = isNullable();
        // Only the view fields can be cleared from here, because the holder's record and listener
        // are private; clearing needs both an attached resolver and a nullable binder.
        if (resolver != null && isNullable) {
            resolver.segmentImage = null;
            resolver.ride_id_text = null;
            resolver.segment_name_text = null;

            // The resolver is detached last, so a repeated unbind skips the block.
            setResolver(null);
            setAnimationResolver(null);
        }

    }

    /**
     * This and the remaining swipe callbacks are empty; no swipe event reaches the holder.
     */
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
    public void bindSwipeInState() {

    }

    @Override
    public void bindSwipeCancelState() {

    }

    /**
     * Position is ignored; cards show only their own record.
     */
    @Override
    public void bindViewPosition(HolderRideLog resolver, int position) {

    }
}
