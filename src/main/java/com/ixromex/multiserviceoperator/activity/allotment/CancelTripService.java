package com.ixromex.multiserviceoperator.activity.allotment;

import android.content.Context;
import android.util.Pair;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixromex.ats_sdk.LocationTracker;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.RejectModel;
import com.ixromex.multiserviceoperator.utils.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import jo.x_2;
import jo.y_2;

/**
 * Posts a REJECT for the booking named by the "id" and "segment_slug" input data.
 */
public class CancelTripService extends Worker {
  private static final String TAG = "CancelTripService";
  Context context;
  SessionManager sessionManager;
  /**
   * A missing input key leaves these null, and "" + null then sends the text "null" to the server.
   */
  String id = "";
  String segmentSlug = "";

  public CancelTripService(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
    this.context = context;
    sessionManager = new SessionManager(context);
  }

  /**
   * The value passed in is sent as "type"; doWork() always passes "2".
   */
  private void fetchRejectOrder(String param) {
    Log.i("fetchRejectOrder", id + "");
    HashMap<String, String> param_three = new HashMap<>();
    param_three.put("segment_slug", "" + segmentSlug);
    param_three.put("booking_order_id", "" + id);
    param_three.put("status", "REJECT");
    param_three.put("segment_id", "");
    param_three.put("type", param);
    param_three.put("latitude", "" + LocationTracker.getLastLocation().getLatitude());
    param_three.put("longitude", "" + LocationTracker.getLastLocation().getLongitude());
    param_three.put("driver_vehicle_id", sessionManager.getWorkConfig().getDriver_vehicle_id() + "");
    param_three.put("accuracy", LocationTracker.getLastLocation().getAccuracy() + "");

    postRequest(context, EndPoints.AcceptReject, param_three);
  }

  /**
   * A logged-out session sends the public and secret key pair instead of the bearer token. The
   * locale header is added in both cases.
   */
  private HashMap<String, String> getHeader() {
    HashMap<String, String> hashMap = MainApplication.getHashBoject();
    if (!sessionManager.isLogin()) {
      hashMap.put("publicKey", sessionManager.getPublicKey() + "");
      hashMap.put("secretKey", sessionManager.getSecretKey() + "");
    } else {
      hashMap.put("Authorization", "Bearer " + sessionManager.getAccessToken());
    }
    hashMap.put("locale", sessionManager.getLocale() + "");
    // Only the header names are logged so that keys and tokens stay out of the log
    android.util.Log.d(TAG, "Authorization :" + hashMap.keySet());
    return hashMap;
  }

  @Override
  public ListenableWorker.Result doWork() {

    try {
      id = getInputData().getString("id");
      segmentSlug = getInputData().getString("segment_slug");
      Log.i("onStartCommand", id + "");
      fetchRejectOrder("2");
    } catch (Exception e) {

      e.printStackTrace();
    }
    // Success is returned even after a caught exception, so WorkManager never retries a failed
    // reject.
    return new ListenableWorker.Result.Success();
  }


  /**
   * If building the client fails, the stack trace is printed and the request is still sent.
   */
  public void postRequest(Context context, Pair<String, String> param, HashMap<String, String> headers) {
    try {
      x_2 okHttpClient = new x_2();
      x_2.a_2 clientBuilder = new x_2.a_2(okHttpClient);
      TimeUnit unit = TimeUnit.MINUTES;
      clientBuilder.b(2L, unit);
      clientBuilder.e(2L, unit);
      clientBuilder.d(2L, unit);
      clientBuilder.a(unit);
      clientBuilder.f = false;
      clientBuilder.c(Collections.singletonList(y_2.HTTP_1_1));
      l5.a_2 loggingInterceptor = new l5.a_2(context);
      clientBuilder.c.add(loggingInterceptor);
      q3.a_2.a(context, new x_2(clientBuilder));
    } catch (Exception e) {
      e.printStackTrace();
    }

    String url = sessionManager.getBaseUrl() + param.second;
    r3.c_2.e_2 request = new r3.c_2.e_2(url);

    request.c(getHeader());
    request.b("device", "1");
    request.d = param.first;
    request.a(headers);
    r3.c_2 networkRequest = new r3.c_2(request);

    networkRequest.e(new v3.b_2() {
      @Override
      public void onError(com.androidnetworking.error.ANError anError) {

      }

      @Override
      public void onResponse(String response) {
        // The response body is never inspected, so any response posts RejectModel(true).
        org.greenrobot.eventbus.EventBus.getDefault().post(new RejectModel(true));

      }
    });
  }

}
