/*
 * Helpers for a GoogleMap: they move and turn markers over one second, add markers drawn from
 * resources or from inflated layouts, draw a decoded route polyline, and move the camera to a
 * point or to fit a set of points. The two animations are Runnables that repost themselves every
 * 16 ms on a Handler bound to the calling thread's Looper, so they must be started from a thread
 * with a Looper, in practice the main thread that owns the map. animateMarker starts rotateMarker
 * alongside its own movement, and setDestinationLayoutAsmarker renders its layout through
 * createDrawableFromView.
 */
package com.ixromex.multiserviceoperator.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.google.maps.android.PolyUtil;

import com.ixromex.multiserviceoperator.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class MapUtils
{

    /**
     * Moves the marker in a straight line from where it is to toPosition over 1000 ms. Unless name
     * is "custom_mark.png", it also starts rotateMarker, which runs its own Handler loop, so the
     * move and the turn update the marker at the same time.
     */
    public static void animateMarker(final LatLng toPosition, final GoogleMap map, final Marker marker,float toRotation,String name) {

        Location startPosition = new Location("starting point");
        startPosition.setLatitude(marker.getPosition().latitude);
        startPosition.setLongitude(marker.getPosition().longitude);
        Location dest=new Location("ending point");
        dest.setLatitude(toPosition.latitude);
        dest.setLongitude(toPosition.longitude);
        startPosition.bearingTo(dest);

        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = map.getProjection();

        Point startPoint = proj.toScreenLocation(marker.getPosition());
        // Converting to screen pixels and back gives the start as the map shows it, rounded to a
        // whole pixel, rather than the stored marker position.
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        if(!name.equals("custom_mark.png"))rotateMarker(marker,toRotation,map);
        final Interpolator interpolator = new LinearInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    long elapsed = SystemClock.uptimeMillis() - start;
                    // t is the elapsed time over one second, so at 500 ms the marker sits halfway,
                    // with lat = 0.5 * target + 0.5 * start. LinearInterpolator returns its input
                    // unchanged, so the last frame can have t a little above 1, e.g. 1.008 at 1008
                    // ms, and no further frame is posted after it.
                    float t = interpolator.getInterpolation((float) elapsed / 1000);
                    double lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                    double lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                    marker.setPosition(new LatLng(lat, lng));
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    }
                }
                catch (Exception e){}
            }
        });

    }

    /**
     * Animates the camera from its current state to center on latLng at a fixed zoom level of 14.
     */
    public static void animatemapToLocation(GoogleMap mMap, LatLng latLng) {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
    }

    /**
     * Renders a view that is not attached to any window into a bitmap. The context must be an
     * Activity, because it is cast to one to read the display size; any other context throws
     * ClassCastException.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // A view inflated with a null parent has no LayoutParams, so WRAP_CONTENT params are set
        // here before measuring.
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();

        // The bitmap takes the view's measured size. Bitmap.createBitmap throws if either
        // dimension is zero, so the view must measure to a non-empty size.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /*---------------destination layout marker------------------------------*/
    public static Marker setDestinationLayoutAsmarker(Context context, GoogleMap mMap, LatLng latLng){
        /*Create the Marker */
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root leaves the view without LayoutParams; createDrawableFromView
        // supplies them before it measures the view.
        View marker = inflater.inflate(R.layout.destination_marker, null);
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.title("");
        options.snippet("Description");
        options.icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(context, marker)));
        // The rendered layout becomes the marker icon. The marker is returned so that the caller
        // can move it or remove it later.
        Marker destMarker = mMap.addMarker(options);
        return destMarker;
    }

    /*---------------destination layout marker------------------------------*/


    public static void rotateMarker(final Marker marker, final float toRotation, GoogleMap mMap) {

        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        // The start angle is read only once. For a start of 90 and a toRotation of 270, the marker
        // shows 135 at 250 ms and 270 at one second.
        final float startRotation = marker.getRotation();
        final Interpolator interpolator=new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / 1000);
                float rot = t * toRotation + (1 - t) * startRotation;
                // When the blended angle is below -180 degrees, it is wrapped by a full turn.
                marker.setRotation(-rot > 180 ? rot + 360 : rot);
                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Fits the camera to every point in lists, with 180 px of padding. LatLngBounds.Builder.build
     * throws IllegalStateException when no point was included, so lists must not be empty.
     * newLatLngBounds also needs the map to have been laid out already.
     */
    public static void setMapLocationBound(GoogleMap mMap,List<LatLng>lists){
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng item : lists) {
            builder.include(item);
        }
        final LatLngBounds bounds = builder.build();
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /*Normal marker with image Source--------------------------*/

    public static Marker setNormalmarker(GoogleMap mMap,LatLng latLng,int imageSrc){
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);

        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(imageSrc);
        options.icon(icon);
        // Anchoring at 0.5, 0.5 centers the icon on latLng instead of resting its bottom edge
        // there. imageSrc is a drawable resource id.
        options.anchor(0.5f, 0.5f);

        return mMap.addMarker(options);

    }


    /*Normal marker with image Source--------------------------*/

    /*Polyline*/

    public static Polyline createStillPolyLine(String points, LatLng actualLatLng,GoogleMap mMap){
        /*Draw Polyline */
        ArrayList<LatLng> listLatLng = (ArrayList<LatLng>) PolyUtil.decode(points);

        // The bounds start with actualLatLng, so build() succeeds even when points decodes to no
        // coordinates. The camera then frames the current position together with the whole route.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        PolylineOptions options = new PolylineOptions();
        // Draws an 8 px wide black line through the decoded points, in the order they were
        // decoded.
        options.width(8.0f);
        options.color(Color.BLACK);
        builder.include(actualLatLng);
        for (LatLng item : listLatLng) {
            options.add(item);
            builder.include(item);
        }
        final LatLngBounds bounds = builder.build();

        // The polyline is added before the camera animation starts.
        Polyline returningPolyline =mMap.addPolyline(options);
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180));

        return returningPolyline;
    }

}
