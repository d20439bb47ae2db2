// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.ATS.
package com.ixromex.ats_sdk;

import android.location.Location;

/** The last location the tracking service received; null before the first. */
public final class ATS {

    public static Location requestLocation() {
        return Ats.getLastLocation();
    }
}
