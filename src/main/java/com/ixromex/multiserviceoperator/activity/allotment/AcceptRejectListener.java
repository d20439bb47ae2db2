/*
 * Handles the reply to the accept-or-reject request that
 * LeadsAllotmentActivity.fetchAcceptRejectOrder posts, and keeps the status value that was sent so
 * the same request can be repeated. Parse failures and zero results open an error dialog. Network
 * errors go to the activity's error handler with a retry that uses the same status. Progress
 * toggles the in-page loading layout. On success an accept ("4") redraws the lead from the
 * response, while any other status shows a non-cancelable alert that closes the activity.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;
import com.androidnetworking.error.ANError;

class AcceptRejectListener implements OnApiCallListeners {

 final LeadsAllotmentActivity activity;
 /**
  * Status string that was posted: performAction passes "4" for ACCEPT and "3" for REJECT. It picks
  * the success branch below and is reused by the retry.
  */
 final String actionVal;

 public AcceptRejectListener(LeadsAllotmentActivity activity, String actionVal) {
  this.activity = activity;
  this.actionVal = actionVal;

 }

 @Override
 public void onApiParseException(String methodIdentifier, String Message) {
  activity.showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
 }

 @Override
 public void onError(String methodIdentifier, ANError apiError) {
  activity.handleApiErroCode(apiError, () -> {
   try {
    activity.fetchAcceptRejectOrder(actionVal);
   } catch (Exception e) {
    activity.showSnackbar("" + e.getMessage());
   }
  });
 }

 @Override
 public void onProgress(String methodIdentifier, String State) {
  try {
   // State is compared with ON_START as text, so the end state or any other value hides the
   // loading layout and shows the content again.
   activity.setLoadingLayout(State.equals(ApiListenerKeys.ON_START + "") ? true : false);
  } catch (Exception e) {

  }
 }

 @Override
 public void onResultOne(String methodIdentifier, String ResultJson) {
  activity.setLoadingLayout(false);
  try {

   if (actionVal.equals("4")) {
    activity.setDataonView(ResultJson);
   } else {
    activity.showAlert(activity.getString(R.string.lead_rejected) + "", activity.getString(R.string.you_current_lead_is_rejected) + "", false, () -> activity.finish());
   }
  } catch (Exception e) {
   activity.showErrorDialoge("setDataonView", "" + e.getMessage());
  }

 }

 @Override
 public void onResultZero(String methodIdentifier, String Message) {
  activity.showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
 }

 public static void finishOnAcceptResult(AcceptRejectListener listener) {
  listener.activity.finish();
 }
}
