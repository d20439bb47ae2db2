package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

import f9.i_2;

/**
 * Forwards map view callbacks to the tracking activity. Only map readiness does any work; the drag
 * and exception callbacks are ignored.
 */
class TaxiMapListener implements MultiMapView.OnMultiMapViewListeners {

    final TaxiTrackingActivity activity;

    public TaxiMapListener(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnMarkerDrag(i_2 marker) {

    }

    @Override
    public void onMapReady() {
        try {
            // Screen data is loaded only once the map is ready. If loading throws, the error
            // dialog's action closes the activity.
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
