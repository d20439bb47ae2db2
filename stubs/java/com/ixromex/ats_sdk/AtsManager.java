// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.AtsManager.
package com.ixromex.ats_sdk;

import android.location.Location;

/** The last location (null before the first), the ATS id and the tag of this device. */
public final class AtsManager {

    public static Location getLocation() {
        return Ats.getLastLocation();
    }

    public static Location getLastLocation() {
        return Ats.getLastLocation();
    }

    public static String getAtsId() {
        return Ats.getAtsId();
    }

    public static void updateTag(AtsTagListener listener, String tag) {
        Ats.updateTag(tag);
        listener.onSuccess(tag);
    }
}
