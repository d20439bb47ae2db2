/*
 * Wraps a Google Maps fragment in a LinearLayout and draws trip scenes on it: markers made from
 * inflated layouts, a radius circle, a heat map, polygons and routes. setupMultiMapView must run
 * first: it stores the listener, finds the map fragment and asks for the map, and onMapReady
 * stores it in mGoogleMap and wires the camera, drag and load callbacks. Most set* methods first
 * call clearMap, which removes the tracked overlays and then runs the caller's drawing code right
 * away. Routes are drawn either as a plain Maps polyline, which editPolyLine can later trim, or on
 * routeOverlayView, which is re-projected on every camera move. While the view is attached,
 * Location events from EventBus are stored and, when live tracking is on, they move the driver
 * marker and the camera.
 */
package com.ixromex.multiserviceoperator.customviews.mapview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.amalbit.trail.Route;
import com.amalbit.trail.RouteOverlayView;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.models.ModelDirection;
import com.ixromex.multiserviceoperator.utils.GpsUtils;
import com.ixromex.multiserviceoperator.utils.MapUtils;
import com.ixromex.ats_sdk.LocationProvider;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.ixromex.multiserviceoperator.utils.ToastHelper;

import androidx.core.content.ContextCompat;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * A map widget that holds the inflated multi_map_view layout. It tracks the markers it added, one
 * circle, one heat map, one still route line and one driver marker, so that clearMap can remove
 * them.
 */
public class MultiMapView extends LinearLayout implements OnMapReadyCallback {
    /**
     * Holds the last Route built on routeOverlayView by createAnimatedpolyline or setPoolLine;
     * clearMap clears routes through routeOverlayView itself.
     */
    private Route mPolyLineRoute;
    private ProgressBar progress_bar;
    /**
     * Found in onFinishInflate; it draws PATH and ARC routes above the map and must be given each
     * camera move (fitRouteOverlay) to stay lined up with the map.
     */
    private RouteOverlayView routeOverlayView;
    /**
     * Created lazily by settleUpDriverMarker and then only moved; it is set back to null wherever
     * mGoogleMap.clear() runs and on attach, so the next placement makes a new marker instead of
     * animating one the map no longer shows.
     */
    private Marker drivermarker = null;
    /**
     * Null until onMapReady; the drawing methods all use it, so they can only work once the map
     * has arrived.
     */
    public GoogleMap mGoogleMap;
    /**
     * The circle from setMarkerWithCircle; clearMap removes it inside a try block, so a null value
     * only skips that step.
     */
    private Circle mCircle = null;
    /**
     * The heat map layer from setHeatMap, removed by clearMap the same way as mCircle.
     */
    private TileOverlay mHeatMapOverlay = null;
    private TextView deviceGpsText;
    /**
     * Set only by setupMultiMapView, and the catch blocks and map callbacks call it without a null
     * check, so setup must come before any drawing or location event.
     */
    private OnMultiMapViewListeners onMultiMapViewListeners;

    // G O O G L E     M A P S
    private Context mContext;
    /**
     * When true, every Location event moves the driver marker and the camera; setupMultiMapView,
     * enableCurrentLocation and setHeatMap (which turns it off) change it.
     */
    private boolean CURRENT_LOCATION_ENABLE = false;
    GpsUtils gpsUtils;
    /**
     * The last Location from onLocationEvent, stored whether or not tracking is on; the
     * my-location button click uses it.
     */
    Location mCurrentLocation;
    /**
     * Markers added by the set* methods; the driver marker is kept apart in drivermarker and is
     * not in this list.
     */
    List<Marker> markersOnMap = new ArrayList<Marker>();
    /**
     * Written only by the four-argument setSingleMarker.
     */
    private String POLYLINE = "";
    /**
     * The still route from createStillPolyline or editPolyLine; while it is null, editPolyLine
     * does nothing.
     */
    private Polyline mPolyline;
    private boolean ANIMATE_CAMERA = true;
    /**
     * The map fragment's root view, stored in setupMultiMapView; runOnMapReadyActions looks for
     * the location button inside it.
     */
    View locationButtonView;
    /**
     * Zoom level moveCameraToLocation uses; it starts at 17, applyCameraZoom may change it and the
     * location button sets it back to 17.
     */
    float zoom = 17f;
    /**
     * True until the camera first comes to rest at zoom 17 or more; see applyCameraZoom for how it
     * gates the zoom field.
     */
    boolean isZoomed = true;

    /**
     * Each constructor hands its arguments to the matching LinearLayout constructor and then
     * inflates the layout through initializeViews.
     */
    public MultiMapView(Context context) {
        super(context);
        initializeViews(context);
    }


    /**
     * This two-argument form is the one Android uses when the view is declared in an XML layout.
     */
    public MultiMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public MultiMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public MultiMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeViews(context);
    }

    //A C T I O N S
    private void applyGpsVisibility(boolean enabled) {
        // deviceGpsText is a notice shown only while GPS is reported off; checkGps feeds this
        // method from the GpsUtils callback.
        if (!enabled) {
            deviceGpsText.setVisibility(VISIBLE);
        } else {
            deviceGpsText.setVisibility(GONE);
        }
    }

    private void applyCameraZoom() {
        float CAMERAZOOM = mGoogleMap.getCameraPosition().zoom;
        // While isZoomed is still true, an idle camera below 17 leaves zoom at 17. The first idle
        // at 17 or more, say 18, sets zoom to 18 and clears isZoomed. After that every idle zoom
        // is copied, so a later idle at 12 makes zoom 12.
        if (CAMERAZOOM < 17 && isZoomed) {
        } else {
            isZoomed = false;
            zoom = CAMERAZOOM;
        }
    }

    private void runOnMapReadyActions() {
        // Runs from the map-loaded callback, after onMapReady, so the host's onMapReady is told
        // only once the map has loaded.
        onMultiMapViewListeners.onMapReady();

        // Any error while placing the driver marker is swallowed here so the permission check and
        // button setup below still run.
        try {
            enableCurrentLocation(CURRENT_LOCATION_ENABLE);
        } catch (Exception e) {
        }
        // Leaves early only when both fine and coarse location are denied; either grant is enough
        // to go on. checkGps is skipped on that path too.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Needs a location permission, which the check above ensures; it makes the map show the
        // device dot and its own location button, which is looked up next.
        mGoogleMap.setMyLocationEnabled(true);
        // find the "my location" button inside the map fragment's view
        View mMyLocationButton = ((View) locationButtonView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
        // center it in its parent, with a margin on the right and bottom
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMyLocationButton.getLayoutParams();
        // A rule value of 0 removes that rule, so the button is no longer pinned to the top before
        // CENTER_IN_PARENT is added.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // setMargins takes raw pixels, so the gap varies with screen density.
        layoutParams.setMargins(0, 0, 30, 200);


        // Shows or hides the GPS notice now that the map is set up.
        checkGps();
        try {
            // This listener takes the place of whatever the map set on the button: a click resets
            // zoom to 17 and moves the driver marker and camera to mCurrentLocation. If no
            // Location event has come yet, the click does nothing.
            mMyLocationButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    zoom = 17f;

                    if (mCurrentLocation != null) {
                        LatLng sourcelatng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
                        settleUpDriverMarker(sourcelatng, mCurrentLocation.getBearing(), R.drawable.ic_driver_marker);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //          G O O G L E   M A P S   U T I L I T Y     M E T H O D S
    public static LatLngBounds boundsWithCenterAndLatLngDistance(LatLng center, float latDistanceInMeters, float lngDistanceInMeters) {
        // Each search below finds the offset from the centre to one edge, so the full spans are
        // halved first. For example, setMarkerWithCircle with radiusKm 2 passes 4000 m, and each
        // edge is sought 2000 m out, which equals the circle's radius.
        latDistanceInMeters /= 2;
        lngDistanceInMeters /= 2;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // distanceBetween writes the metres between the two points into distance[0]; the one array
        // is reused by all three searches.
        float[] distance = new float[1];
        {
            // East-west search: start 1 degree out. While the point falls short and no overshoot
            // has been seen, remember the short offset and double. Once the point overshoots, move
            // back by half the gap to the last short offset; if it falls short after that, step
            // forward by half the gap. The loop stops when the distance is within 1% of the
            // target.
            boolean foundMax = false;
            double foundMinLngDiff = 0;
            double lngDiff = 1;
            do {
                android.location.Location.distanceBetween(center.latitude, center.longitude, center.latitude, center.longitude + lngDiff, distance);
                float distanceDiff = distance[0] - lngDistanceInMeters;
                if (distanceDiff < 0) {
                    if (!foundMax) {
                        foundMinLngDiff = lngDiff;
                        lngDiff *= 2;
                    } else {
                        double tmp = lngDiff;
                        lngDiff += (lngDiff - foundMinLngDiff) / 2;
                        foundMinLngDiff = tmp;
                    }
                } else {
                    lngDiff -= (lngDiff - foundMinLngDiff) / 2;
                    foundMax = true;
                }
            } while (Math.abs(distance[0] - lngDistanceInMeters) > lngDistanceInMeters * 0.01f);

            // At a fixed latitude, east and west of the centre lie at the same distance, so the
            // one offset gives both edges.
            builder.include(new LatLng(center.latitude, center.longitude + lngDiff));
            builder.include(new LatLng(center.latitude, center.longitude - lngDiff));
        }
        {
            // North edge: the same search, moving latitude upward from the centre.
            boolean foundMax = false;
            double foundMinLatDiff = 0;
            double latDiff = 1;
            do {
                android.location.Location.distanceBetween(center.latitude, center.longitude, center.latitude + latDiff, center.longitude, distance);
                float distanceDiff = distance[0] - latDistanceInMeters;
                if (distanceDiff < 0) {
                    if (!foundMax) {
                        foundMinLatDiff = latDiff;
                        // keep doubling until the distance exceeds latDistanceInMeters
                        latDiff *= 2;
                    } else {
                        double tmp = latDiff;
                        latDiff += (latDiff - foundMinLatDiff) / 2;
                        foundMinLatDiff = tmp;
                    }
                } else {
                    latDiff -= (latDiff - foundMinLatDiff) / 2;
                    foundMax = true;
                }
            } while (Math.abs(distance[0] - latDistanceInMeters) > latDistanceInMeters * 0.01f);
            builder.include(new LatLng(center.latitude + latDiff, center.longitude));
        }
        {
            // South edge: a separate search moving latitude downward, rather than reusing the
            // north offset.
            boolean foundMax = false;
            double foundMinLatDiff = 0;
            double latDiff = 1;
            do {
                android.location.Location.distanceBetween(center.latitude, center.longitude, center.latitude - latDiff, center.longitude, distance);
                float distanceDiff = distance[0] - latDistanceInMeters;
                if (distanceDiff < 0) {
                    if (!foundMax) {
                        foundMinLatDiff = latDiff;
                        latDiff *= 2;
                    } else {
                        double tmp = latDiff;
                        latDiff += (latDiff - foundMinLatDiff) / 2;
                        foundMinLatDiff = tmp;
                    }
                } else {
                    latDiff -= (latDiff - foundMinLatDiff) / 2;
                    foundMax = true;
                }
            } while (Math.abs(distance[0] - latDistanceInMeters) > latDistanceInMeters * 0.01f);
            builder.include(new LatLng(center.latitude - latDiff, center.longitude));
        }
        // The bounds are the smallest box holding the east, west, north and south points found
        // above.
        return builder.build();

    }

    /**
     * Posts the trip's end points and booking id to the direction endpoint. On success it parses
     * ModelDirection and passes its encoded polyline to setSingleMarker, which clears the map,
     * drops a marker at the destination and draws the route as a still line.
     */
    private void fetchRoute(final LatLng sourcelatng, final LatLng deslatng, ApiManager apiManager, String booking_id) {
        // Values are sent as strings; "" + a double gives Java's decimal form, and a null
        // booking_id becomes the text "null".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("from_latitude", "" + sourcelatng.latitude);
        hashMap.put("from_longitude", "" + sourcelatng.longitude);
        hashMap.put("to_latitude", "" + deslatng.latitude);
        hashMap.put("to_longitude", "" + deslatng.longitude);
        hashMap.put("booking_id", "" + booking_id);
        hashMap.put("segment_slug", "TAXI");
        apiManager.postRequest(mContext, EndPoints.DirectionApi, new OnApiCallListeners() {
            @Override
            public void onProgress(String key, String message) {
                // Only the message equal to the text of ON_START shows the bar; any other progress
                // message hides it.
                if (("" + ApiListenerKeys.ON_START).equals(message)) {
                    progress_bar.setVisibility(VISIBLE);
                } else {
                    progress_bar.setVisibility(GONE);
                }
            }

            @Override
            public void onResultOne(String key, String message) {
                ModelDirection searchResult = (ModelDirection) ByteArrayCallbackHandler.fetchWithPrefix("", message, MainApplication.getgson(), ModelDirection.class);
                PolyUtil.decode(searchResult.getData().getPoly_point());

                // animated is false, so the route becomes a Maps polyline stored in mPolyline,
                // which editPolyLine can later trim as the device moves.
                setSingleMarker(deslatng, R.layout.marker_drop, "" + searchResult.getData().getPoly_point(), false);
            }

            @Override
            public void onResultZero(String key, String message) {
                // Failures are only logged; the map is left as it was.
                Log.e("******", "" + message);

            }

            @Override
            public void onApiParseException(String key, String message) {
                Log.e("******", "onProgress: " + message);
            }

            @Override
            public void onError(String key, ANError error) {
                Log.e("******", "onProgress: " + error.getErrorBody());
            }
        }, hashMap);

    }


    /**
     * clearMap runs this right after removing the tracked overlays, before it returns, so the set*
     * methods put their drawing here and it lands on an emptied map.
     */
    public interface OnMapClear {
        void onMapClear();
    }

    /**
     * OnException gets errors caught inside this view with the method's name; OnMarkerDrag fires
     * only when a drag ends; onMapReady fires after the map has loaded.
     */
    public interface OnMultiMapViewListeners {
        void OnException(String method, Exception exception);

        void OnMarkerDrag(Marker marker);

        void onMapReady();
    }


    /**
     * Inflates the layout with this view as parent, so the layout's children become children of
     * this LinearLayout; GpsUtils uses the same context.
     */
    private void initializeViews(Context context) {
        mContext = context;

        gpsUtils = new GpsUtils(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.multi_map_view, this);
    }

    //        M A P   C A L L B A C K S
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stores the map and wires its callbacks; setting up location and the button waits for the
        // map-loaded callback.
        mGoogleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Each time the camera comes to rest, applyCameraZoom may record its zoom for later camera
        // moves.
        mGoogleMap.setOnCameraIdleListener(() -> applyCameraZoom());
        // Markers added here are draggable; only the end of a drag is passed on, so the host gets
        // each final position once.
        mGoogleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                onMultiMapViewListeners.OnMarkerDrag(marker);
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
            }
        });
        googleMap.setOnMapLoadedCallback(() -> runOnMapReadyActions());
        // Every camera move re-projects the overlay routes so they stay on their map positions.
        googleMap.setOnCameraMoveListener(() -> fitRouteOverlay(googleMap));
    }

    private void fitRouteOverlay(GoogleMap googleMap) {
        routeOverlayView.onCameraMove(googleMap.getProjection(), googleMap.getCameraPosition());
    }

    /**
     * Draws one draggable marker from a layout resource and jumps the camera to it at the current
     * zoom field, without animation. A failed camera move is ignored, and any other error goes to
     * OnException.
     */
    public void setSingleMarker(LatLng latlng, int id) {
        try {
            // clearMap runs this lambda before it returns, so errors thrown inside it also reach
            // the catch below.
            clearMap(() -> {
                // clear() wipes every overlay, including the driver marker and polygons that
                // clearMap does not track.
                drivermarker = null;
                mGoogleMap.clear();
                // The layout is inflated with no parent, and MapUtils turns the view into the
                // bitmap used as the marker icon.
                View markerView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(id, null);
                MarkerOptions options = new MarkerOptions();
                options.position(latlng);
                options.draggable(true);
                options.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(options));
                try {
                    moveCameraToLocation(mGoogleMap, latlng);
                } catch (Exception e) {
                }
            });
        } catch (Exception e) {
            onMultiMapViewListeners.OnException("setSingleMarker", e);
        }
    }

    /**
     * Like the two-argument form, but it also draws the given route; createPolyline frames the
     * camera instead of a jump to the marker.
     */
    public void setSingleMarker(LatLng latlng, int id, String polyline, boolean animated) {
        try {
            clearMap(() -> {
                drivermarker = null;
                mGoogleMap.clear();
                View markerView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(id, null);
                MarkerOptions options = new MarkerOptions();
                options.position(latlng);
                options.draggable(true);
                options.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
                markersOnMap.add(mGoogleMap.addMarker(options));
                // animated picks an overlay PATH route; otherwise a still polyline is drawn and
                // kept in mPolyline.
                createPolyline(polyline, animated);
                // POLYLINE is stored only when the string decodes to more than one point.
                if (PolyUtil.decode(polyline).size() > 1) {
                    POLYLINE = polyline;
                }
            });
        } catch (Exception e) {
            onMultiMapViewListeners.OnException("setSingleMarker", e);
        }
    }

    /**
     * Places two draggable markers and jumps the camera to fit both with 100 px padding. There is
     * no try block, so errors reach the caller; newLatLngBounds with padding needs the map view to
     * already have a size.
     */
    public void setDobleMarker(LatLng firstLatLng, int firstLayout, LatLng secondLatLng, int secondLayout) {
        clearMap(() -> {
            View firstView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(firstLayout, null);
            MarkerOptions firstOptions = new MarkerOptions();
            firstOptions.position(firstLatLng);
            firstOptions.draggable(true);
            firstOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, firstView)));
            markersOnMap.add(mGoogleMap.addMarker(firstOptions));
            View secondView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(secondLayout, null);
            MarkerOptions secondOptions = new MarkerOptions();
            secondOptions.position(secondLatLng);
            secondOptions.draggable(true);
            secondOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, secondView)));
            markersOnMap.add(mGoogleMap.addMarker(secondOptions));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(firstLatLng);
            builder.include(secondLatLng);
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        });
    }

    /**
     * Places two markers and draws the route; the camera framing comes from createPolyline, from
     * the route's points (plus the device location when animated).
     */
    public void setDobleMarker(LatLng firstLatLng, int firstLayout, LatLng secondLatLng, int secondLayout, String polyline, boolean animated) {
        clearMap(() -> {
            View firstView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(firstLayout, null);
            MarkerOptions firstOptions = new MarkerOptions();
            firstOptions.position(firstLatLng);
            firstOptions.draggable(true);
            firstOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, firstView)));
            markersOnMap.add(mGoogleMap.addMarker(firstOptions));
            View secondView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(secondLayout, null);
            MarkerOptions secondOptions = new MarkerOptions();
            secondOptions.position(secondLatLng);
            secondOptions.draggable(true);
            secondOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, secondView)));
            markersOnMap.add(mGoogleMap.addMarker(secondOptions));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(firstLatLng);
            builder.include(secondLatLng);
            createPolyline(polyline, animated);
        });
    }

    /**
     * Adds the second marker before the first, then animates the camera to fit both markers and
     * every point in list with 180 px padding; an empty list frames only the two markers.
     */
    public void setDobleMarker(LatLng firstLatLng, int firstLayout, LatLng secondLatLng, int secondLayout, List<LatLng> list) {
        clearMap(() -> {
            View secondView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(secondLayout, null);
            MarkerOptions secondOptions = new MarkerOptions();
            secondOptions.position(secondLatLng);
            secondOptions.draggable(true);
            secondOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, secondView)));
            markersOnMap.add(mGoogleMap.addMarker(secondOptions));
            View firstView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(firstLayout, null);
            MarkerOptions firstOptions = new MarkerOptions();
            firstOptions.position(firstLatLng);
            firstOptions.draggable(true);
            firstOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, firstView)));
            markersOnMap.add(mGoogleMap.addMarker(firstOptions));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(firstLatLng);
            builder.include(secondLatLng);
            for (LatLng point : list) {
                builder.include(point);
            }
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180));
        });
    }

    public void setHeatMap(List<LatLng> list) {
        clearMap(() -> {
            // Live tracking is turned off so Location events do not pull the camera away from the
            // heat map.
            CURRENT_LOCATION_ENABLE = false;
            // With no points the map stays cleared and nothing is drawn; a heat map and
            // LatLngBounds.Builder.build both need at least one point.
            if (list.isEmpty()) {
                return;
            }
            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
            HeatmapTileProvider heatmapTileProvider = new HeatmapTileProvider.Builder().data(list).build();
            tileOverlayOptions.tileProvider(heatmapTileProvider);
            mHeatMapOverlay = mGoogleMap.addTileOverlay(tileOverlayOptions);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : list) {
                builder.include(point);
            }
            LatLngBounds bounds = builder.build();
            // Animates to fit every heat point with 180 px padding; the callbacks do nothing.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180), new GoogleMap.CancelableCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onFinish() {
                }
            });
        });
    }

    /**
     * Frames the given points without clearing the map; an empty list makes build() fail, which is
     * passed to OnException.
     */
    public void setLatLongBound(List<LatLng> list) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : list) {
                builder.include(point);
            }
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180));
        } catch (Exception e) {
            onMultiMapViewListeners.OnException("setLatLongBound", e);
        }
    }

    public void setMarkerWithCircle(LatLng latLng, int layoutId, int radiusKm) {
        clearMap(() -> {
            View markerView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.draggable(true);
            options.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, markerView)));
            Marker marker = mGoogleMap.addMarker(options);
            markersOnMap.add(marker);
            CircleOptions circleOptions = new CircleOptions();
            circleOptions.center(latLng);
            // radiusKm is in kilometres and the circle takes metres: 3 gives a 3000 m radius.
            circleOptions.radius(radiusKm * 1000);
            circleOptions.strokeColor(Color.parseColor("#0060B5"));
            // The fill is the stroke's blue with alpha 0x20, so the disk stays mostly see-through.
            circleOptions.fillColor(Color.parseColor("#200060B5"));
            circleOptions.strokeWidth(5f);
            mCircle = mGoogleMap.addCircle(circleOptions);
            // radiusKm 3 passes 6000 m, which the bounds helper halves to 3000 m, so the box just
            // encloses the circle; the padding is only 10 px.
            LatLngBounds bounds = boundsWithCenterAndLatLngDistance(latLng, radiusKm * 2000, radiusKm * 2000);
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 10));
        });
    }

    /**
     * Adds each point list as one polygon on top of whatever is drawn, without clearing first;
     * only the lists are used, and the keys play no part in drawing.
     */
    public void setPolygon(HashMap<String, List<LatLng>> polygons) {
        for (Map.Entry<String, List<LatLng>> entry : polygons.entrySet()) {
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.visible(true);
            List<LatLng> points = entry.getValue();
            for (int i = 0; i < points.size(); i++) {
                polygonOptions.add(points.get(i));
            }
            mGoogleMap.addPolygon(polygonOptions);
        }
    }

    /**
     * Places two markers and draws an ARC route through them and their midpoint. The route is
     * built only when the camera animation finishes, so it uses the final projection; if the
     * animation is cancelled, no route is drawn.
     */
    public void setPoolLine(LatLng firstLatLng, int firstLayout, LatLng secondLatLng, int secondLayout) {
        clearMap(() -> {
            View firstView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(firstLayout, null);
            MarkerOptions firstOptions = new MarkerOptions();
            firstOptions.position(firstLatLng);
            firstOptions.draggable(true);
            firstOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, firstView)));
            markersOnMap.add(mGoogleMap.addMarker(firstOptions));
            View secondView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(secondLayout, null);
            MarkerOptions secondOptions = new MarkerOptions();
            secondOptions.position(secondLatLng);
            secondOptions.draggable(true);
            secondOptions.icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createDrawableFromView(mContext, secondView)));
            markersOnMap.add(mGoogleMap.addMarker(secondOptions));
            // final so the animation callback can read the points.
            final List<LatLng> points = new ArrayList<>();
            points.add(firstLatLng);
            // The same middle point, halfway between the markers, goes into both the route and the
            // bounds, so the framed area covers the whole line.
            LatLng middleLatLng = new LatLng((firstLatLng.latitude + secondLatLng.latitude) / 2, (firstLatLng.longitude + secondLatLng.longitude) / 2);
            points.add(middleLatLng);
            points.add(secondLatLng);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(firstLatLng);
            builder.include(middleLatLng);
            builder.include(secondLatLng);
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180), new GoogleMap.CancelableCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onFinish() {
                    try {
                        Route.Builder routeBuilder = new Route.Builder(routeOverlayView);
                        // ARC draws a curve through the three points rather than following roads.
                        routeBuilder.setRouteType(RouteOverlayView.RouteType.ARC);
                        routeBuilder.setCameraPosition(mGoogleMap.getCameraPosition());
                        routeBuilder.setProjection(mGoogleMap.getProjection());
                        routeBuilder.setLatLngs(points);
                        routeBuilder.setBottomLayerColor(Color.GRAY);
                        routeBuilder.setTopLayerColor(Color.BLACK);
                        mPolyLineRoute = routeBuilder.create();
                    } catch (Exception e) {
                        onMultiMapViewListeners.OnException("setPoolLine", e);
                    }
                }
            });
        });
    }

    /**
     * Must be called before any other method. The fragment with id map has to be in the given
     * FragmentManager; its view is kept for the button lookup, and getMapAsync later calls
     * onMapReady on the main thread.
     */
    public void setupMultiMapView(FragmentManager fragmentManager, boolean enableCurrentLocation, OnMultiMapViewListeners onMultiMapViewListeners) {
        this.onMultiMapViewListeners = onMultiMapViewListeners;
        CURRENT_LOCATION_ENABLE = enableCurrentLocation;
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        locationButtonView = mapFragment.getView();
        mapFragment.getMapAsync(this);
    }

    public void clearMap(OnMapClear onMapClear) {
        // Removes each tracked marker first; the driver marker is not in this list and stays.
        for (int i = 0; i < markersOnMap.size(); i++) {
            markersOnMap.get(i).remove();
        }
        try {
            // Each removal sits in its own try block, so a null or already-removed item is skipped
            // without stopping the rest. Setting mPolyline to null stops editPolyLine from
            // touching the old line.
            mPolyline.remove();
            mPolyline = null;
        } catch (Exception e) {
        }
        try {
            // Animations are stopped before the routes are removed, and invalidate redraws the
            // now-empty overlay.
            routeOverlayView.clearAnimation();
            routeOverlayView.stopAllAnimation();
            routeOverlayView.removeRoutes();
            routeOverlayView.invalidate();
        } catch (Exception e) {
        }
        try {
            mCircle.remove();
        } catch (Exception e) {
        }
        try {
            mHeatMapOverlay.remove();
        } catch (Exception e) {
        }
        // The list is emptied after the removals so later calls do not remove these markers again.
        markersOnMap.clear();
        // Polygons are not tracked here; only mGoogleMap.clear() removes them.
        onMapClear.onMapClear();
    }

    public void clearMapAndMoveDriverToCurrent() {
        // clear() removes everything, including the driver marker and polygons;
        // enableCurrentLocation(true) then makes a new driver marker at the LocationProvider
        // location and turns live tracking on.
        drivermarker = null;
        mGoogleMap.clear();
        enableCurrentLocation(true);
    }

    public void createPolyline(String polyline, boolean animated) {
        // true draws an overlay PATH route; false draws a Maps polyline kept in mPolyline.
        if (animated) {
            createAnimatedpolyline(polyline);
        } else {
            createStillPolyline(polyline);
        }
    }

    public void createAnimatedpolyline(String polyline) {
        try {
            // Decodes the encoded polyline into points; the list is final so the animation
            // callback can use it.
            final ArrayList<LatLng> points = new ArrayList<>(PolyUtil.decode(polyline));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : points) {
                builder.include(point);
            }
            // The device location from LocationProvider is added so the framed area shows both the
            // route and the device.
            builder.include(new LatLng(LocationProvider.getLocation().getLatitude(), LocationProvider.getLocation().getLongitude()));
            // After the camera animation ends, a PATH route is built with the camera as it is
            // then.
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 180), new GoogleMap.CancelableCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onFinish() {
                    try {
                        Route.Builder routeBuilder = new Route.Builder(routeOverlayView);
                        routeBuilder.setRouteType(RouteOverlayView.RouteType.PATH);
                        routeBuilder.setCameraPosition(mGoogleMap.getCameraPosition());
                        routeBuilder.setProjection(mGoogleMap.getProjection());
                        routeBuilder.setLatLngs(points);
                        routeBuilder.setBottomLayerColor(Color.GRAY);
                        routeBuilder.setTopLayerColor(Color.BLACK);
                        mPolyLineRoute = routeBuilder.create();
                    } catch (Exception e) {
                        onMultiMapViewListeners.OnException("createAnimatedpolyline", e);
                    }
                }
            });
            // A route is also built right away with the camera as it stands, before the animation
            // ends.
            Route.Builder routeBuilder = new Route.Builder(routeOverlayView);
            routeBuilder.setRouteType(RouteOverlayView.RouteType.PATH);
            routeBuilder.setCameraPosition(mGoogleMap.getCameraPosition());
            routeBuilder.setProjection(mGoogleMap.getProjection());
            routeBuilder.setLatLngs(PolyUtil.decode(polyline));
            routeBuilder.setBottomLayerColor(Color.GRAY);
            routeBuilder.setTopLayerColor(Color.BLACK);
            mPolyLineRoute = routeBuilder.create();
        } catch (Exception e) {
            onMultiMapViewListeners.OnException("createAnimatedpolyline", e);
        }
    }

    public void createStillPolyline(String polyline) {
        try {
            // An empty string decodes to no points, so build() below throws and the error goes to
            // OnException before any line is added.
            ArrayList<LatLng> points = new ArrayList<>(PolyUtil.decode(polyline));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            final PolylineOptions polylineOptions = new PolylineOptions();
            // The width is in screen pixels.
            polylineOptions.width(8f);
            polylineOptions.color(Color.BLACK);
            for (LatLng point : points) {
                polylineOptions.add(point);
                builder.include(point);
            }
            LatLngBounds bounds = builder.build();
            // The line is added before the camera moves, so a cancelled animation still leaves the
            // route drawn, and a later clearMap removes it.
            mPolyline = mGoogleMap.addPolyline(polylineOptions);
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180));
        } catch (Exception e) {
            onMultiMapViewListeners.OnException("createPolyline", e);
        }
    }

    public void editPolyLine(LatLng currentLatLng, LatLng destination, float bearing, ApiManager apiManager, String bookingId) {
        // With no still route there is nothing to trim.
        if (mPolyline == null) {
            return;
        }
        List<LatLng> points = mPolyline.getPoints();
        // index of the last passed point: the first segment lying within 5 m of the current location
        // (geodesic). A match on the segment from point 2 to point 3 gives 2, so points 0 to 2 are
        // dropped and the current location is put before point 3; no match gives -1.
        int lastPassedIndex = PolyUtil.locationIndexOnPath(currentLatLng, points, true, 5.0);
        // If the device is more than 5 m from every segment, the line is left unchanged.
        if (lastPassedIndex != -1) {
            List<LatLng> remainingPoints = mPolyline.getPoints();
            for (int i = 0; i <= lastPassedIndex; i++) {
                remainingPoints.remove(0);
            }
            // If every point was passed, the new line is the current location alone. Otherwise the
            // current location is put before the first remaining point, so the line starts where
            // the device is.
            if (remainingPoints.isEmpty()) {
                remainingPoints.add(currentLatLng);
            } else {
                remainingPoints.add(0, currentLatLng);
            }
            // The old line is removed before the new one is added and stored, so only one still
            // route is tracked.
            mPolyline.remove();
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(8f);
            polylineOptions.color(Color.BLACK);
            for (LatLng point : remainingPoints) {
                polylineOptions.add(point);
            }
            mPolyline = mGoogleMap.addPolyline(polylineOptions);
        }
    }

    //            ---------------CURRENT LOCATION-----------------
    public void enableCurrentLocation(boolean enabled) {
        // The flag decides whether later Location events move the marker; turning it on also
        // places the driver marker at once from LocationProvider.
        CURRENT_LOCATION_ENABLE = enabled;
        if (enabled) {
            settleUpDriverMarker(new LatLng(LocationProvider.getLocation().getLatitude(), LocationProvider.getLocation().getLongitude()), LocationProvider.getLocation().getBearing(), R.drawable.ic_driver_marker);
        }
    }

    public void checkGps() {
        // GpsUtils reports the GPS state through a callback, which updates the notice.
        gpsUtils.isGPSOn(isGpsOn -> applyGpsVisibility(isGpsOn));
    }

    private void moveCameraToLocation(GoogleMap googleMap, LatLng latLng) {
        // moveCamera jumps without animation, at the stored zoom rather than the camera's current
        // zoom.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    private void settleUpDriverMarker(LatLng sourcelatng, float angle, int image) {
        try {
            // The marker is made once; after that each call animates the same marker's position
            // and rotation.
            if (drivermarker == null) {
                drivermarker = MapUtils.setNormalmarker(mGoogleMap, sourcelatng, image);
            }
            MapUtils.animateMarker(sourcelatng, mGoogleMap, drivermarker, angle, "MAKER");
            // The camera jumps to every new position, so while tracking is on the map follows the
            // device.
            moveCameraToLocation(mGoogleMap, sourcelatng);
        } catch (Exception e) {
            onMultiMapViewListeners.OnException("settleUpDriverMarker", e);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The driver marker handle is dropped so the next placement makes a new marker.
        drivermarker = null;
        // Registering lets onLocationEvent receive the Location objects posted on the default
        // EventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach keeps register and unregister in pairs and drops the bus's
        // reference to this view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        try {
            // The child views are looked up by id; if this fails, the message is shown in a toast.
            routeOverlayView = (RouteOverlayView) findViewById(R.id.route_overlay_view);
            progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
            deviceGpsText = (TextView) findViewById(R.id.device_gps_text);
        } catch (Exception e) {
            ToastHelper.show(mContext, "** --> 2 " + e.getMessage(), 0);
        }
    }

    /**
     * MAIN delivery keeps the map and marker calls on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(Location location) {
        try {
            // The location is stored even while tracking is off, so the location button can still
            // use it.
            this.mCurrentLocation = location;
            if (CURRENT_LOCATION_ENABLE) {
                settleUpDriverMarker(new LatLng(location.getLatitude(), location.getLongitude()), location.getBearing(), R.drawable.ic_driver_marker);
            }
        } catch (Exception e) {
            onMultiMapViewListeners.OnException("onLocationEvent", e);
        }
    }
}
