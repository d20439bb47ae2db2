// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.AtsLocationProvider.
package com.ixromex.ats_sdk;

import android.location.Location;

/** The last location the tracking service received; null before the first. */
public final class AtsLocationProvider {

    public static Location getLocation() {
        return Ats.getLastLocation();
    }

    public static Location getLastLocation() {
        return Ats.getLastLocation();
    }
}
