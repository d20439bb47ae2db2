/*
 * Holds a MultiMapView and the FragmentManager it needs. setdataOnView first sets up the map
 * through that FragmentManager with the holder's listener, then clears the map and moves the
 * driver to the current position, printing any exception from that second step. The binders fill
 * multimapView before calling setdataOnView and set it back to null on unbind.
 */
package com.ixromex.multiserviceoperator.holders.sewage;

import androidx.fragment.app.FragmentManager;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.annotations.Layout;

import com.google.android.gms.maps.model.Marker;

@Layout(R.layout.holder_sewage_map)
public class HolderMap {


    /**
     * Package-private so the binders in this package can assign it and later null it. It stays
     * null until bindViews runs.
     */
    MultiMapView multimapView;

    private FragmentManager supportFragmentManager;

    public HolderMap(FragmentManager supportFragmentManager) {
        this.supportFragmentManager = supportFragmentManager;
    }

    public void setdataOnView() {
        multimapView.setupMultiMapView(supportFragmentManager, true, onMultiMapViewListeners);
        // Only the clear-and-move step is caught; an exception from setupMultiMapView reaches the
        // caller.
        try {
            multimapView.clearMapAndMoveDriverToCurrent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public and static, so every HolderMap shares one value, and each binder's unbind sets it to
     * null.
     */
    public static String samplePolyline = "wvklD_~fuMgJNmCGCaCoA?c@@Ai@?WyDCoINaECI@ABAhB";

    /**
     * All three callbacks are empty, so map readiness, marker drags and exceptions reported by the
     * map view are ignored.
     */
    private MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {

        @Override
        public void onMapReady() {

        }

        @Override
        public void OnMarkerDrag(Marker marker) {

        }

        @Override
        public void OnException(String methodName, Exception e) {

        }
    };
}
