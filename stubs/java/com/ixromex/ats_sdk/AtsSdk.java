// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.AtsSdk.
package com.ixromex.ats_sdk;

import android.location.Location;

/** The last location (null before the first), the ATS id and the tag of this device. */
public final class AtsSdk {

    public static Location getInstance() {
        return Ats.getLastLocation();
    }

    public static String getAtsId() {
        return Ats.getAtsId();
    }

    public static void updateTag(AtsLocationFailureListener listener, String tag) {
        Ats.updateTag(tag);
        listener.onSuccess(tag);
    }
}
