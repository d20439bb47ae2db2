/*
 * Starts loading the tracking screen's data once the map view reports that it is ready, by calling
 * getDataForPreviouslogic. If that throws, the stack trace is printed. An error dialog titled with
 * that method's name then shows the exception message and finishes the activity. Marker drags and
 * map exceptions are ignored.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

import com.google.android.gms.maps.model.Marker;

class TaxiMapListener implements MultiMapView.OnMultiMapViewListeners {

    final TaxiTrackingActivity activity;

    public TaxiMapListener(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnMarkerDrag(Marker marker) {

    }

    @Override
    public void onMapReady() {
        try {
            activity.getDataForPreviouslogic();
        } catch (Exception e) {
            e.printStackTrace();
            activity.showErrorDialoge("getDataForPreviouslogic", "" + e.getMessage(), () -> lambdaOnMapReady());
        }
    }

    private void lambdaOnMapReady() {
            activity.finish();
    }


    @Override
    public void OnException(String message, Exception e) {

    }
}
