// Stand-in for the Flutterwave Rave SDK (com.flutterwave:rave-android, not served):
// com.flutterwave.raveandroid.rave_remote.responses.RequeryResponse.
package com.flutterwave.raveandroid.rave_remote.responses;

/** The answer to a payment status query. */
public class RequeryResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String chargeResponseCode;

        public String getChargeResponseCode() {
            return chargeResponseCode;
        }
    }
}
