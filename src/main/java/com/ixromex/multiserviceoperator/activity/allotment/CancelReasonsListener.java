/*
 * Handles the reply to the cancel-reasons request from LeadsAllotmentActivity.fetchCancelReasons.
 * It parses the reply into ModelCancelReasons and hands the list to the bottom picker, and the
 * picker's choice starts the cancel request. Unlike the order listeners, it shows a bottom loading
 * dialog for progress and reports a zero result as a snackbar instead of a dialog.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelCancelReasons;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;
import com.androidnetworking.error.ANError;

class CancelReasonsListener implements OnApiCallListeners {

 final LeadsAllotmentActivity activity;

 public CancelReasonsListener(LeadsAllotmentActivity activity) {
  this.activity = activity;
 }

 @Override
 public void onApiParseException(String methodIdentifier, String Message) {
  activity.showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
 }

 @Override
 public void onError(String methodIdentifier, ANError apiError) {
  activity.handleApiErroCode(apiError, () -> activity.fetchCancelReasons());
 }

 @Override
 public void onProgress(String methodIdentifier, String State) {
  // Any state other than ON_START hides the dialog, so an end state or an unknown state never
  // leaves it open.
  if (State.equals("" + ApiListenerKeys.ON_START)) {
   activity.showLoadingBottomDialogue("loading");
  } else {
   activity.hideLoadingBottomDialogue();
  }
 }

 @Override
 public void onResultOne(String methodIdentifier, String ResultJson) {
  ModelCancelReasons modelCancelReasons = (ModelCancelReasons) ByteArrayCallbackHandler.fetchWithPrefix("", ResultJson, MainApplication.getgson(), ModelCancelReasons.class);
  try {
   // If the parsed list is null, the size check in showbottomCancelReasonDialog throws inside this
   // try, and the message appears as a snackbar.
   activity.showbottomCancelReasonDialog(modelCancelReasons.getData());

  } catch (Exception w) {
   activity.showSnackbar("" + w.getMessage());
  }
 }

 @Override
 public void onResultZero(String methodIdentifier, String Message) {
  activity.showSnackbar("" + Message);
 }

 public static void retryCancelReasons(CancelReasonsListener listener) {
  listener.activity.fetchCancelReasons();
 }
}
