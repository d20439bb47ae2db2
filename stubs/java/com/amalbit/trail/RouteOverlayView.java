// Stand-in for trail-android (com.github.amalChandran:trail-android, not served):
// com.amalbit.trail.RouteOverlayView.
package com.amalbit.trail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

/** An overlay over the map that animates routes; this stand-in keeps the routes and draws none. */
public class RouteOverlayView extends View {

    /** A route drawn along its points (PATH) or as an arc between its ends (ARC). */
    public enum RouteType {
        PATH, ARC
    }

    final List<Route> routes = new ArrayList<>();

    public RouteOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows a camera move of the map below. */
    public void onCameraMove(Projection projection, CameraPosition cameraPosition) {
    }

    public void stopAllAnimation() {
    }

    public void removeRoutes() {
        routes.clear();
    }
}
