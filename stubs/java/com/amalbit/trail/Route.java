// Stand-in for trail-android (com.github.amalChandran:trail-android, not served):
// com.amalbit.trail.Route.
package com.amalbit.trail;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/** A route shown on a RouteOverlayView; the stand-in overlay draws none. */
public class Route {

    public static class Builder {

        private final RouteOverlayView routeOverlayView;

        public Builder(RouteOverlayView routeOverlayView) {
            this.routeOverlayView = routeOverlayView;
        }

        public Builder setRouteType(RouteOverlayView.RouteType routeType) {
            return this;
        }

        public Builder setProjection(Projection projection) {
            return this;
        }

        public Builder setCameraPosition(CameraPosition cameraPosition) {
            return this;
        }

        public Builder setLatLngs(List<LatLng> latLngs) {
            return this;
        }

        public Builder setTopLayerColor(int color) {
            return this;
        }

        public Builder setBottomLayerColor(int color) {
            return this;
        }

        /** Builds the route and adds it to the overlay. */
        public Route create() {
            Route route = new Route();
            routeOverlayView.routes.add(route);
            return route;
        }
    }
}
