/*
 * Binds a HolderRideLog to holder_ride_log for an expandable PlaceHolderView list. bindViews
 * stores the row's image and text views in the holder. A tap on the root view calls OnRootClick,
 * and resolveView has the holder load its record. bindToggle also sets a listener on the row, and
 * unbind here clears nothing.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
@SuppressWarnings("unused")
public class HolderRideLog$ExpandableViewBinder extends ExpandableViewBinder<HolderRideLog, View> {

    public HolderRideLog$ExpandableViewBinder(HolderRideLog resolver) {
        // The layout must contain the segment_image, ride_id_text, sement_name_text and root ids
        // used below.
        super(resolver, R.layout.holder_ride_log, false, false, false);
    }

    @Override
    public void bindParentPosition(int position) {

    }

    @Override
    public void bindChildPosition(int position) {

    }

    @Override
    public void bindViews(final HolderRideLog resolver, View baseView) {
        // The casts assume these widget types, and setdataOnVie needs all three fields set.
        resolver.segmentImage = (ImageView) baseView.findViewById(R.id.segment_image);
        resolver.ride_id_text = (TextView) baseView.findViewById(R.id.ride_id_text);
        resolver.segment_name_text = (TextView) baseView.findViewById(R.id.sement_name_text);
    }

    @Override
    public void bindToggle(final HolderRideLog resolver, View baseView) {
        // The toggle listener sits on baseView, while bindClick sets one on the root id. If root
        // is baseView itself, the later call replaces the earlier one, so the row opens the log
        // instead of toggling.
        baseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap checks this binder's state and calls the opposite action, flipping
                // expanded and collapsed.
                if (HolderRideLog$ExpandableViewBinder.this.isExpanded())
                    collapse();
                else
                    expand();
            }
        });
    }

    @Override
    public void bindLongClick(final HolderRideLog resolver, View baseView) {

    }

    @Override
    public void bindClick(final HolderRideLog resolver, View baseView) {
        // Taps on the root view pass the holder's record to its listener.
        baseView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                resolver.OnRootClick();
             }
        });
    }

    @Override
    public void resolveView(HolderRideLog resolver) {
        resolver.setdataOnVie();
    }

    @Override
    public void recycleView() {
        // The resolver is fetched but unused; recycling changes nothing.
        HolderRideLog resolver = getResolver();

    }

    /**
     * Nothing is released here, so the holder keeps its view references.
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
    public void bindViewPosition(HolderRideLog resolver, int position) {

    }

    /**
     * Expand and collapse do not notify the holder; both callbacks are empty.
     */
    @Override
    public void bindExpand(HolderRideLog resolver) {

    }

    @Override
    public void bindCollapse(HolderRideLog resolver) {

    }
}
