/*
 * Handles the reply to the cancel request posted by LeadsAllotmentActivity.fetchCancelOrder, and
 * keeps the chosen reason id so a failed call can be retried with the same reason. Errors and
 * progress are handled like the other order listeners. A success shows a cancelled alert whose
 * action does nothing, then redraws the screen from the response.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;
import com.androidnetworking.error.ANError;

class CancelOrderListener implements OnApiCallListeners {
 final LeadsAllotmentActivity activity;
 final String cancelReason;

 public CancelOrderListener(LeadsAllotmentActivity activity, String cancelReason) {
  this.activity = activity;
  this.cancelReason = cancelReason;
 }

 @Override
 public void onApiParseException(String methodIdentifier, String Message) {
  activity.showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
 }

 @Override
 public void onError(String methodIdentifier, ANError apiError) {
  activity.handleApiErroCode(apiError, () -> activity.fetchCancelOrder(cancelReason));
 }

 @Override
 public void onProgress(String methodIdentifier, String State) {
  try {
   activity.setLoadingLayout(State.equals(ApiListenerKeys.ON_START + "") ? true : false);
  } catch (Exception e) {
  }
 }

 @Override
 public void onResultOne(String methodIdentifier, String ResultJson) {

  activity.setLoadingLayout(false);
  // The alert opens before setDataonView runs, so the lead is refreshed beneath it. If drawing
  // fails, an error dialog opens on top of the alert that is already showing.
  activity.showAlert(activity.getString(R.string.cancelled) + "", activity.getString(R.string.lead_cancelled_Successfully) + "", false, () -> {
  });
  try {
   activity.setDataonView(ResultJson);

  } catch (Exception e) {
   activity.showErrorDialoge("setDataonView", "" + e.getMessage());
  }

 }

 @Override
 public void onResultZero(String methodIdentifier, String Message) {
  activity.showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
 }

 /**
  * The cancelled alert's action: does nothing.
  */
 public static void noOpResult() {
 }
}
