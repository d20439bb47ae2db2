/*
 * Binds a HolderRideLog to holder_ride_log in a plain PlaceHolderView list. bindViews stores the
 * image and text views in the holder. bindClick sends taps on the root view to OnRootClick, and
 * resolveView has the holder show its record. unbind clears the three view references and detaches
 * the holder when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
@SuppressWarnings("unused")
public class HolderRideLog$ViewBinder extends ViewBinder<HolderRideLog, View> {

    public HolderRideLog$ViewBinder(HolderRideLog resolver) {
        // The layout must contain the segment_image, ride_id_text, sement_name_text and root ids
        // used below.
        super(resolver, R.layout.holder_ride_log, false);
    }

    @Override
    public void bindViews(final HolderRideLog resolver, View baseView) {
        // The casts assume these widget types, and resolveView needs all three fields set first.
        resolver.segmentImage = (ImageView) baseView.findViewById(R.id.segment_image);
        resolver.ride_id_text = (TextView) baseView.findViewById(R.id.ride_id_text);
        resolver.segment_name_text = (TextView) baseView.findViewById(R.id.sement_name_text);
    }

    @Override
    public void bindLongClick(final HolderRideLog resolver, View baseView) {

    }

    @Override
    public void bindClick(final HolderRideLog resolver, View baseView) {
        // Any tap on the root view passes the holder's record to its listener.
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
        // The resolver is fetched but unused, so recycling leaves the row as it was.
        HolderRideLog resolver = getResolver();

    }

    @Override
    public void unbind() {
        HolderRideLog resolver = getResolver();
        boolean isNullable = isNullable();
        // Only the view fields are cleared, and only with an attached resolver and a nullable
        // binder; the holder's private record and listener stay set.
        if (resolver != null && isNullable) {
            resolver.segmentImage = null;
            resolver.ride_id_text = null;
            resolver.segment_name_text = null;

            setResolver(null);
            setAnimationResolver(null);
        }

    }

    /**
     * Position is ignored; each row depends only on its own record.
     */
    @Override
    public void bindViewPosition(HolderRideLog resolver, int position) {

    }
}
