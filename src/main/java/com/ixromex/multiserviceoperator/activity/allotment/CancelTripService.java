/*
 * Runs as a WorkManager task that rejects one booking order on the server. doWork reads the order
 * id and segment slug from the input data, fetchRejectOrder builds the form fields with the
 * driver's last known location, and postRequest sends them to the AcceptReject endpoint. The call
 * is asynchronous, so doWork blocks on a one-shot latch until the error or response callback
 * releases it. A network error makes the task ask for a retry.
 */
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
import com.ixromex.multiserviceoperator.models.ModelResultChecker;
import com.ixromex.multiserviceoperator.models.RejectModel;
import com.ixromex.multiserviceoperator.utils.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class CancelTripService extends Worker {
  private static final String TAG = "CancelTripService";
  Context context;
  SessionManager sessionManager;
  /**
   * doWork assigns both before fetchRejectOrder reads them.
   */
  String id = "";
  String segmentSlug = "";
  /**
   * Count of one. Either network callback opens it, and doWork waits on it.
   */
  private final java.util.concurrent.CountDownLatch rejectDone = new java.util.concurrent.CountDownLatch(1);
  /**
   * Written in onError on the callback's thread and read by the worker thread after await returns.
   */
  private volatile boolean rejectFailed = false;

  public CancelTripService(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
    this.context = context;
    sessionManager = new SessionManager(context);
  }

  /**
   * param is sent as the type field. The map built here is the form body, although postRequest
   * names that argument headers.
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

  private HashMap<String, String> getHeader() {
    HashMap<String, String> hashMap = MainApplication.getHashBoject();
    // A session that is not logged in authenticates with its public and secret keys, and a
    // logged-in one sends only a bearer access token.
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
      // getString returns null for a missing key, and the "" + concatenations in fetchRejectOrder
      // then send it as the text "null".
      id = getInputData().getString("id");
      segmentSlug = getInputData().getString("segment_slug");
      Log.i("onStartCommand", id + "");
      fetchRejectOrder("2");
      // There is no timeout on this wait, so its length depends on the client timeouts set in
      // postRequest. If fetchRejectOrder throws before sending, control jumps to the catch and
      // this wait is skipped.
      rejectDone.await();
      if (rejectFailed) {
        return ListenableWorker.Result.retry();
      }
    } catch (Exception e) {

      e.printStackTrace();
    }
    // Success is returned even after a caught exception, so WorkManager does not retry in that
    // case.
    return new ListenableWorker.Result.Success();
  }


  public void postRequest(Context context, Pair<String, String> param, HashMap<String, String> headers) {
    try {
      // Each call re-initialises AndroidNetworking with a new client. The client has two-minute
      // limits on connect, read, write and the whole call, makes no automatic retry on connection
      // failure, uses HTTP/1.1 only, and has a Chucker interceptor. A failure here is only
      // printed, and the request below is still built and sent.
      OkHttpClient okHttpClient = new OkHttpClient();
      OkHttpClient.Builder clientBuilder = okHttpClient.newBuilder();
      TimeUnit unit = TimeUnit.MINUTES;
      clientBuilder.connectTimeout(2L, unit);
      clientBuilder.readTimeout(2L, unit);
      clientBuilder.writeTimeout(2L, unit);
      clientBuilder.callTimeout(2L, unit);
      clientBuilder.retryOnConnectionFailure(false);
      clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
      com.chuckerteam.chucker.api.ChuckerInterceptor loggingInterceptor = new com.chuckerteam.chucker.api.ChuckerInterceptor(context);
      clientBuilder.addInterceptor(loggingInterceptor);
      com.androidnetworking.AndroidNetworking.initialize(context, clientBuilder.build());
    } catch (Exception e) {
      e.printStackTrace();
    }

    // param.second is the path appended to the stored base URL, and param.first serves only as the
    // request tag.
    String url = sessionManager.getBaseUrl() + param.second;
    com.androidnetworking.common.ANRequest.PostRequestBuilder request = new com.androidnetworking.common.ANRequest.PostRequestBuilder(url);

    request.addHeaders(getHeader());
    request.addHeaders("device", "1");
    request.setTag(param.first);
    request.addBodyParameter(headers);
    com.androidnetworking.common.ANRequest networkRequest = request.build();

    networkRequest.getAsString(new com.androidnetworking.interfaces.StringRequestListener() {
      @Override
      public void onError(com.androidnetworking.error.ANError anError) {
        rejectFailed = true;
        rejectDone.countDown();
      }

      @Override
      public void onResponse(String response) {
        try {
          // Only a rejection that the server accepted (result neither "0" nor "999") posts
          // RejectModel(true).
          ModelResultChecker result = MainApplication.getgson().fromJson("" + response, ModelResultChecker.class);
          // Any parsed result, including "0" or "999", leaves rejectFailed false, so doWork
          // returns success without a retry.
          if (!"0".equals(result.getResult()) && !"999".equals(result.getResult())) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new RejectModel(true));
          }
        } finally {
          // The latch is released even when parsing throws, so doWork is not left waiting after a
          // response arrives.
          rejectDone.countDown();
        }
      }
    });
  }

}
