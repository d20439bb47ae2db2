// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.LocationHolder.
package com.ixromex.ats_sdk;

import android.location.Location;

/** The last location the tracking service received; null before the first. */
public final class LocationHolder {

    public static Location getLastLocation() {
        return Ats.getLastLocation();
    }
}
