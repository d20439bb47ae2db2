/*
 * Sends the pick-order request only after the tracking service succeeds. Success posts the stored
 * data to PickOrder with a PickOrderApiListener, and failure only shows the message as a snackbar.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.ats_sdk.AtsServiceFailureListener;
import com.ixromex.multiserviceoperator.common.EndPoints;

import java.util.HashMap;

class PickOrderAtsListener implements AtsServiceFailureListener {
    final TaxiTrackingActivity activity;
    final  HashMap data;

    public PickOrderAtsListener(TaxiTrackingActivity activity, HashMap data) {
        this.activity = activity;
        this.data = data;

    }
    @Override
    public void onFailed(String msg) {
        activity.showSnackbar(""+msg);
    }

    public void onSuccess(String msg) {
       // The message from the tracking service is not added to the data. The map is posted exactly
       // as it was given to the constructor.
       activity.getApiManager().postRequest(activity,EndPoints.PickOrder,new PickOrderApiListener(this),data);
    }
}
