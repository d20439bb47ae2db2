// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.LocationHelper.
package com.ixromex.ats_sdk;

import android.location.Location;

/** The last location the tracking service received; null before the first. */
public final class LocationHelper {

    public static Location currentLocation() {
        return Ats.getLastLocation();
    }
}
