// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.AtsServiceFailureListener.
package com.ixromex.ats_sdk;

/** Told when a request to the tracking service fails. */
public interface AtsServiceFailureListener {

    void onFailed(String error);
}
