/*
 * Sends a transaction id to AtsSdk as a tag update; both listener callbacks are empty, so success
 * and failure are dropped.
 */
package com.ixromex.multiserviceoperator.managers;

import com.ixromex.ats_sdk.AtsLocationFailureListener;
import com.ixromex.ats_sdk.AtsSdk;

public class AtsTagManager {

    public void updateAtsTag(String transactionId) {
        // A null id becomes the string "null" here.
        String ats_transactionId = "" + transactionId;
        AtsSdk.updateTag(new AtsLocationFailureListener() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String error) {

            }
        },ats_transactionId);
    }
}
