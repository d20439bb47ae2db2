// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.LocationStore.
package com.ixromex.ats_sdk;

import android.location.Location;

/** The last location the tracking service received; null before the first. */
public final class LocationStore {

    public static Location getLocation() {
        return Ats.getLastLocation();
    }
}
