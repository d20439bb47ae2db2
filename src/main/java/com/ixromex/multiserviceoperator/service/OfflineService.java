/*
 * Runs as background work that reports an offline status, with the device's current coordinates,
 * to the server. doWork calls callOffLineAPI, which reinitialises AndroidNetworking with a fresh
 * OkHttp client, builds a form POST with credential headers from getHeader and sends it
 * synchronously. The outcome lands in the posted field, which doWork reads after the call to
 * choose between success and retry.
 */
package com.ixromex.multiserviceoperator.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.ixromex.ats_sdk.AtsSdk;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.utils.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class OfflineService extends Worker {

    private static final String TAG ="OfflineService" ;
    Context context;
    SessionManager sessionManager;
    /**
     * Only the last line of callOffLineAPI sets this. If building or sending the request throws
     * before that, it keeps its earlier value, which is false on a new instance, and doWork asks
     * for a retry.
     */
    private boolean posted;
    public OfflineService(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context=context;
        sessionManager=new SessionManager(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Success is reported only when the post succeeded; otherwise WorkManager retries this work.
        try {
            // Always passes false, so the body's status is always "2".
            callOffLineAPI(false);

        }catch (Exception e){
            e.printStackTrace();
        }

        // Indicate whether the work finished successfully with the Result
        return posted ? Result.success() : Result.retry();
    }

    private void callOffLineAPI(boolean status){
        Log.i(TAG,"callOffLineAPI");
        try {
            // networking client with two minute timeouts, HTTP/1.1 only and no retry on connection failure
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder builder = client.newBuilder();
            TimeUnit unit = TimeUnit.MINUTES;
            builder.connectTimeout(2L, unit);
            builder.writeTimeout(2L, unit);
            builder.readTimeout(2L, unit);
            builder.callTimeout(2L, unit);
            builder.retryOnConnectionFailure(false);
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            ChuckerInterceptor interceptor = new ChuckerInterceptor(context);
            builder.addInterceptor(interceptor);
            // This runs on every call, so each post goes through a newly built client; a failure
            // here is only printed, and the request below is still built and sent.
            AndroidNetworking.initialize(context, builder.build());


        }catch (Exception e){
            e.printStackTrace();
        }

        HashMap<String,String> hashMap = new HashMap<String, String>();
        hashMap.put("status",status?"1":"2");
        // The coordinates become strings by concatenation, so they go out in Java's default double
        // formatting.
        hashMap.put("latitude", ""+AtsSdk.getInstance().getLatitude());
        hashMap.put("longitude", ""+AtsSdk.getInstance().getLongitude());

        String api = sessionManager.getBaseUrl() + EndPoints.OnlineOffline.second;
        String deviceSource ="1";
        ANRequest.PostRequestBuilder request = new ANRequest.PostRequestBuilder(api);
        request.addHeaders(getHeader());
        request.addHeaders("device", deviceSource);
        request.setTag("OnlineOffline");
        request.addBodyParameter(hashMap);

        // The post is sent on the worker's thread, so doWork knows whether it succeeded.
        posted = request.build().executeForString().isSuccess();
    }

    /**
     * Headers are added to the map returned by MainApplication.getHashBoject. A logged-out session
     * sends the public and secret keys, a logged-in one sends a Bearer access token instead, and
     * locale is added in both cases.
     */
    private HashMap<String,String> getHeader(){

        HashMap<String,String> hashMap = MainApplication.getHashBoject();
        if(!sessionManager.isLogin()){
            hashMap.put("publicKey", ""+sessionManager.getPublicKey());
            hashMap.put("secretKey", ""+sessionManager.getSecretKey());
        }else{

            hashMap.put("Authorization", "Bearer " + sessionManager.getAccessToken());
        }
        hashMap.put("locale", ""+sessionManager.getLocale());

        // header values carry credentials, so only the header names are logged
        android.util.Log.d(TAG, "Authorization :" + hashMap.keySet());

        return  hashMap;
    }
}
