/*
 * Handles the reply to the payment confirmation posted by
 * LeadsAllotmentActivity.fetchPaymentUpdate. Errors retry the same confirmation, progress toggles
 * the in-page loading layout, and zero results or parse errors open an error dialog. On success it
 * ignores the returned JSON and reloads the lead details, so OrderDetailsListener rebuilds the
 * screen.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;
import com.androidnetworking.error.ANError;

class PaymentUpdateListener implements OnApiCallListeners {
 final LeadsAllotmentActivity activity;

 public PaymentUpdateListener(LeadsAllotmentActivity activity) {
  this.activity = activity;
 }

 @Override
 public void onApiParseException(String methodIdentifier, String Message) {
  activity.showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
 }

 @Override
 public void onError(String methodIdentifier, ANError apiError) {
  activity.handleApiErroCode(apiError, () -> activity.fetchPaymentUpdate());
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

  try {
   activity.fetchOrderDtails();
  } catch (Exception e) {
   // Reached only if fetchOrderDtails throws while building the request, for example when the
   // intent has no extras. The dialog then closes the activity.
   activity.showErrorDialoge("Data Setting problem ", "" + e.getMessage(), () -> activity.finish());
  }


 }

 @Override
 public void onResultZero(String methodIdentifier, String Message) {
  activity.showErrorDialoge(ErrorMessages.format("", methodIdentifier), "" + Message);
 }

 public static void finishOnPaymentResult(PaymentUpdateListener listener) {
  listener.activity.finish();
 }

 public static void retryPaymentUpdate(PaymentUpdateListener listener) {
  listener.activity.fetchPaymentUpdate();
 }
}
