// Stand-in for the Flutterwave Rave SDK's requery response (not served): the member that
// androidx.activity.ProceedRetryTask.chargeResponseCodeEquals reads; no payment is made here.
package com.flutterwave.raveandroid.rave_remote.responses;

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
