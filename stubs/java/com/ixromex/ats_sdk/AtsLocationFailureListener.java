// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.AtsLocationFailureListener.
package com.ixromex.ats_sdk;

/** The outcome of a tag update. */
public interface AtsLocationFailureListener {

    void onSuccess(String message);

    void onFailed(String error);
}
