// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.AtsIdProvider.
package com.ixromex.ats_sdk;

/** This device's ATS id. */
public final class AtsIdProvider {

    public static String getAtsId() {
        return Ats.getAtsId();
    }
}
