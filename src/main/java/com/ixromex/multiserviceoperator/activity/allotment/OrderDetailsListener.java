/*
 * Handles the lead-details request that LeadsAllotmentActivity.fetchOrderDtails sends on each
 * resume and after some actions. It drives the full-page loading layout instead of the in-page
 * one. A parse error, an exception while retrying and an exception while drawing each show a
 * dialog whose action calls finish. A zero result only hides the loading layout and shows no
 * message.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

import com.ixromex.multiserviceoperator.utils.ErrorMessages;
import com.androidnetworking.error.ANError;

class OrderDetailsListener implements OnApiCallListeners {
 final LeadsAllotmentActivity activity;

 public OrderDetailsListener(LeadsAllotmentActivity activity) {
  this.activity = activity;
 }

 @Override
 public void onApiParseException(String methodIdentifier, String Message) {
  activity.showErrorDialoge("Parsing Exception: " + "", ErrorMessages.format("", Message), () -> activity.finish());
 }

 @Override
 public void onError(String methodIdentifier, ANError apiError) {

  activity.handleApiErroCode(apiError, () -> {
   try {
    activity.fetchOrderDtails();
   } catch (Exception e) {
    activity.showErrorDialoge("Data Loading problem ", "" + e.getMessage(), () -> activity.finish());
   }
  });

  // onProgress shows the loading layout for every state, so it must be hidden here after the error
  // is handed on.
  activity.setLoading(false);
 }

 @Override
 public void onProgress(String methodIdentifier, String State) {
  // Every progress state, including the end, shows the loading layout. onResultOne, onResultZero
  // or onError hides it again.
  activity.setLoading(true);
 }

 @Override
 public void onResultOne(String methodIdentifier, String ResultJson) {

  activity.setLoading(false);
  try {

   activity.setDataonView(ResultJson);

  } catch (Exception e) {
   activity.showErrorDialoge("Data Setting problem ", "" + e.getMessage(), () -> activity.finish());
  }


 }

 @Override
 public void onResultZero(String methodIdentifier, String Message) {

  activity.setLoading(false);

 }

 public static void finishOnOrderResult(OrderDetailsListener listener) {
  listener.activity.finish();
 }
}
