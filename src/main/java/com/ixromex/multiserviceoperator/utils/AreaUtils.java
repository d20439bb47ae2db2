/*
 * Estimates how far the top point lies from the line through the left and right points on a
 * spherical earth, as twice the triangle's area divided by the left-right distance. The area comes
 * from thetaCal's spherical-polygon sum and the base from the haversine formula, both using the
 * same radius.
 */
package com.ixromex.multiserviceoperator.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import static java.lang.Math.PI;
import static java.lang.Math.abs;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.tan;
import static java.lang.Math.toRadians;

public class AreaUtils {
    public static double getDistanceOfPointFromLine(LatLng top, LatLng left, LatLng right){

        com.ixromex.multiserviceoperator.common.Log.e("********* ", "Top point: "+top.latitude+","+top.longitude);
        com.ixromex.multiserviceoperator.common.Log.e("********* ", "Left point: "+left.latitude+","+left.longitude);
        com.ixromex.multiserviceoperator.common.Log.e("********* ", "Right point: "+right.latitude+","+right.longitude);

        ArrayList<LatLng> mArea = new ArrayList<>();
        mArea.add(top);
        mArea.add(left);
        mArea.add(right);

        // area of the triangle top-left-right in square meters
        double AreaHector =  abs(mArea.size() < 3 ? 0.0 : thetaCal(mArea));

        final int r = 6371009; // radius of earth in meters

        double lat1 = left.latitude;
        double long1 = left.longitude;

        double lat2 = right.latitude;
        double long2 = right.longitude;

        double latDistance = Math.toRadians(lat2 - lat1);
        double lonDistance = Math.toRadians(long2 - long1);

        // Haversine term: a is the square of half the chord between left and right on a unit
        // sphere, and c = 2·asin(√a) is their central angle in radians.
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);

        double c = 2 * Math.asin(Math.sqrt(a));


        // distance between left and right
        double distanceBetweenLeftAmdRight = c * r;

        // distance of top point from the line left-right
        double distanceTopPointFromTheLeftRightLine =    (2*AreaHector) / distanceBetweenLeftAmdRight;

        // When left and right coincide, the base is zero and the double division gives Infinity,
        // or NaN if the area is also zero.
        return distanceTopPointFromTheLeftRightLine;
    }

    // area on a spherical earth of radius 6371009 m
    // area in square meters
    private static double thetaCal( ArrayList<LatLng> geoPoints){

        int noOfLocations = geoPoints.size();

        if( noOfLocations < 3 )	return 0.0;

        double value = 0.0;
        double radius = 6371009.0;	// in meters

        LatLng p1;
        // Starting p2 at the last point makes the first iteration cover the closing edge from the
        // last point back to the first.
        LatLng p2 = geoPoints.get( noOfLocations - 1 );

        double tan1 = tan( (PI/2.0 - toRadians( p2.latitude ) ) / 2.0 );
        double lo1 = toRadians( p2.longitude );
        double tan2;
        double lo2;

        for( int i = 0 ; i < noOfLocations ; i++ ){

            p1 = p2;
            tan2 = tan1;
            lo2 = lo1;

            p2 = geoPoints.get( i );
            tan1 = tan( (PI/2.0 - toRadians( p2.latitude ) ) / 2.0 );
            lo1 = toRadians( p2.longitude );

            // Each edge adds twice the atan2 of a term built from the tangents of its ends' half
            // colatitudes and their longitude difference. The sum is the polygon's spherical
            // excess, and multiplied by the radius squared it gives the area.
            value += 2.0 * atan2( tan1*tan2*sin( lo1 - lo2 ), 1.0 + tan1*tan2*cos( lo1 - lo2 ) );

        }
        value = abs( value * radius*radius );

        return value;
    }
}
