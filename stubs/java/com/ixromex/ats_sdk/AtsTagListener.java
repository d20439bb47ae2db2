// Stand-in for the maker's location tracking SDK (com.ixromex.ats_sdk, not served):
// com.ixromex.ats_sdk.AtsTagListener.
package com.ixromex.ats_sdk;

/** The outcome of a tag update. */
public interface AtsTagListener {

    void onSuccess(String message);

    void onFailed(String error);
}
