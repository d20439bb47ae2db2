/*
 * Sends the app's HTTP calls through the AndroidNetworking library and turns each reply into
 * callbacks on an OnApiCallListeners. Each public request method builds a fresh OkHttp client,
 * re-initializes the library with it, and builds a request against the session's base URL plus the
 * endpoint path (postRequestString takes a full URL instead), using headers from getHeader. The
 * listener sees ON_START, then ON_COMPLETE or ON_ERROR, then one result callback or a session-out
 * event, and an API log row is written last. All methods except getRequest pass replies through
 * checkResponseResult, which reads the result code and, through checkApiVersion, may start a
 * configuration fetch. The pendingConfigurationVersion field is shared between that check and the
 * fetch's own callbacks, so a new version is not fetched again while its fetch is under way.
 */
package com.ixromex.multiserviceoperator.managers;

import android.content.Context;
import android.util.Pair;

import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.events.SessionOutEvent;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.models.ModelResultChecker;
import com.ixromex.multiserviceoperator.models.ModelSessionOut;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import org.greenrobot.eventbus.EventBus;

/**
 * All Api related operations goes here
 */
public class ApiManager {
    /**
     * Log tag for the header-name debug line and for the configuration fetch's error logs.
     */
    private static final String TAG = "ApiManager";
    /**
     * Supplies the base URL put in front of each endpoint path, the login state and credentials
     * read by getHeader, and the locale header.
     */
    SessionManager sessionManager;
    ZNotificationManager zNotificationManager;
    /**
     * Holds the stored configuration version that checkApiVersion compares against, and receives
     * the fetched configuration.
     */
    ConfigurationManager configurationManager;
    NotificationPoster notificationPoster;
    /**
     * Gets one log row per finished request, whether it ended in a reply or an error.
     */
    AnalyticsDbManager analyticsDbManager;
    /**
     * Version whose configuration fetch has been started, or null when none is pending. Every
     * failure callback of the fetch sets it back to null, so a later reply with the same version
     * can start the fetch again.
     */
    private String pendingConfigurationVersion;

    /**
     * Form-encoded POST to the base URL plus endpoint.second. endpoint.first names the API in
     * logs, is the request tag, and is the first argument of every listener callback. Only
     * ON_START is reported before this method returns; everything else arrives later in the
     * request callbacks.
     */
    public void postRequest(final Context context, final Pair<String, String> endpoint, final OnApiCallListeners onApiCallListeners, HashMap<String, String> body) {
        Log.i("**** " + endpoint.first, "API: " + sessionManager.getBaseUrl() + endpoint.second + " BODY: " + body);
        onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_START);

        // Configure the networking client: 2 minute timeouts, HTTP/1.1 only, no retry on connection failure
        try {
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.callTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.retryOnConnectionFailure(false);
            clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            clientBuilder.addInterceptor(new ChuckerInterceptor(context));
            client = clientBuilder.build();

            // The library's client is replaced on every call. If building the client throws, the
            // stack trace is printed and the request below is still built and sent.
            AndroidNetworking.initialize(context, client);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(sessionManager.getBaseUrl() + endpoint.second);
        builder.addHeaders(getHeader());
        // Sent in addition to the getHeader headers on every request method; updateConfiguration
        // also puts the same pair in its body.
        builder.addHeaders("device", "1");
        builder.setTag(endpoint.first);
        builder.addBodyParameter(body);

        builder.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.i("**** " + endpoint.first, "RESPONSE: " + response);
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_COMPLETE);
                try {
                    // Routing by result code, for example: {"result":"1"} gives onResultOne with
                    // the raw reply; {"result":"0","message":"x"} gives onResultZero("x");
                    // {"result":"999"} posts a SessionOutEvent and the listener gets no result
                    // callback at all.
                    Pair<Boolean, String> resultPair = checkResponseResult(context, response);
                    if (resultPair.first) {
                        onApiCallListeners.onResultOne(endpoint.first, response);
                    } else {
                        // The same reply is parsed a second time so that "999" can be told apart
                        // from "0"; both made checkResponseResult return false.
                        ModelSessionOut sessionOut = MainApplication.getgson().fromJson("" + response, ModelSessionOut.class);
                        if (sessionOut.getResult().equals("999")) {
                            EventBus.getDefault().post(new SessionOutEvent());
                        } else {
                            onApiCallListeners.onResultZero(endpoint.first, "" + resultPair.second);
                        }
                    }
                } catch (Exception e) {
                    // Catches every exception thrown in the try block: malformed JSON, a missing
                    // result field, or an exception thrown by the listener's own onResultOne or
                    // onResultZero. The caller hears onApiParseException and a parse-exception
                    // notification is posted.
                    onApiCallListeners.onApiParseException(endpoint.first, "Parsing Error: " + e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first, endpoint.second, e.getMessage());
                }
                // Runs after every reply, whichever branch ran. It records only the header names,
                // the full URL, the body as text and the raw reply. getHeader is called again
                // here, so the logged names follow the login state at reply time, not at send
                // time.
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "" + body, response);
            }

            @Override
            public void onError(ANError error) {
                // Order on failure: server-error notification, ON_ERROR progress, error log, the
                // listener's onError, then the log row. The log row holds the error detail and
                // code in place of a reply.
                notificationPoster.postNotificationForServerError("" + error.getErrorCode(), "" + endpoint.second, "" + error.getErrorBody());
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first, "Code: " + error.getErrorCode() + " Error Body:" + error.getErrorBody());


                onApiCallListeners.onError(endpoint.first, error);
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "" + body, "Error Detail: " + error.getErrorDetail() + "\nError Code:" + error.getErrorCode());
            }
        });
    }


    /**
     * Same as the four-argument postRequest except that the given Tag, not endpoint.first, becomes
     * the request tag the library groups requests under. Callbacks and logs still use
     * endpoint.first.
     */
    public void postRequest(final Context context, final Pair<String, String> endpoint, final OnApiCallListeners onApiCallListeners, HashMap<String, String> body, String Tag) {
        Log.i("**** " + endpoint.first, "API: " + sessionManager.getBaseUrl() + endpoint.second + " BODY: " + body);
        onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_START);

        // Client setup matches the other POST methods, including no retry on connection failure.
        try {
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.callTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.retryOnConnectionFailure(false);
            clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            clientBuilder.addInterceptor(new ChuckerInterceptor(context));
            client = clientBuilder.build();

            AndroidNetworking.initialize(context, client);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(sessionManager.getBaseUrl() + endpoint.second);
        builder.addHeaders(getHeader());
        builder.addHeaders("device", "1");
        // Only the tag changes; a caller can give several calls one shared tag.
        builder.setTag(Tag);
        builder.addBodyParameter(body);

        builder.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.i("**** " + endpoint.first, "RESPONSE: " + response);
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_COMPLETE);
                try {
                    // Replies are routed by result code exactly as in the four-argument
                    // postRequest.
                    Pair<Boolean, String> resultPair = checkResponseResult(context, response);
                    if (resultPair.first) {
                        onApiCallListeners.onResultOne(endpoint.first, response);
                    } else {
                        ModelSessionOut sessionOut = MainApplication.getgson().fromJson("" + response, ModelSessionOut.class);
                        if (sessionOut.getResult().equals("999")) {
                            EventBus.getDefault().post(new SessionOutEvent());
                        } else {
                            onApiCallListeners.onResultZero(endpoint.first, "" + resultPair.second);
                        }
                    }
                } catch (Exception e) {
                    onApiCallListeners.onApiParseException(endpoint.first, "Parsing Error: " + e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first, endpoint.second, e.getMessage());
                }
                // Logged after every reply, as in the other overload, with the header names, not
                // their values.
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "" + body, response);
            }

            @Override
            public void onError(ANError error) {
                // Error handling follows the same order as the other POST methods.
                notificationPoster.postNotificationForServerError("" + error.getErrorCode(), "" + endpoint.second, "" + error.getErrorBody());
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first, "Code: " + error.getErrorCode() + " Error Body:" + error.getErrorBody());


                onApiCallListeners.onError(endpoint.first, error);
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "" + body, "Error Detail: " + error.getErrorDetail() + "\nError Code:" + error.getErrorCode());
            }
        });
    }


    /**
     * Fetches the configuration again only when all three hold: a version is stored (not "0000"),
     * the server version differs from it, and the server sent a version that is not "NA" and not
     * the one already being fetched.
     */
    private void checkApiVersion(final Context context, String newVersion) {

        // Worked case: stored "0003", server sends "0004" and pending is null, so the fetch starts
        // and pending becomes "0004". A second reply still carrying "0004" before the store
        // finishes is skipped because it equals pending. Once "0004" is stored, the second
        // condition stops further fetches.
        if (!configurationManager.getCongigurationversion().equals("0000")) {
            if (!configurationManager.getCongigurationversion().equals("" + newVersion)) {
                if (!newVersion.equals("NA") && !newVersion.equals(pendingConfigurationVersion)) {
                    pendingConfigurationVersion = newVersion;
                    // That request's own response passes through this check before its onResultOne
                    // stores the new version. So during that check the stored version is still the
                    // old one, and only the pending version keeps it from fetching again.
                    updateConfiguration(context);
                    // Posted as soon as the fetch is started, before its outcome is known, so it
                    // also appears when that fetch fails.
                    zNotificationManager.SimpleNotification("Configuration Updated", "It seems that your admin has updated some new feature configuration app.", "https://images.example/app-logo-small.png", null, "CONFIGURATION", "TAXI");

                }
            }
        }
    }

    /**
     * Parses the reply into ModelResultChecker and runs the version check first, so a fetch can
     * start whatever the result code is, even "0" or "999". Returns true with the message for any
     * other result code. The message is turned into text, so a missing one becomes "null". A null
     * parse result or a missing result field throws a NullPointerException, which the calling
     * callback reports as a parse exception.
     */
    private Pair<Boolean, String> checkResponseResult(Context context, String responseString) {
        ModelResultChecker result = MainApplication.getgson().fromJson(responseString, ModelResultChecker.class);
        checkApiVersion(context, "" + result.getVersion());

        if (!result.getResult().equals("0") && !result.getResult().equals("999")) {
            return new Pair<>(true, "" + result.getMessage());
        } else {
            return new Pair<>(false, "" + result.getMessage());
        }
    }

    private int getAccessButton() {
        return 7878;
    }

    /**
     * Builds the headers for every request and for the log rows. A logged-out session sends
     * publicKey and secretKey; a logged-in one sends a Bearer token in Authorization. locale is
     * added in both cases.
     */
    private HashMap<String, String> getHeader() {
        HashMap<String, String> header = MainApplication.getHashBoject();
        // The two header sets are exclusive: a request never carries both the key pair and the
        // bearer token from this method.
        if (!sessionManager.isLogin()) {
            header.put("publicKey", "" + sessionManager.getPublicKey());
            header.put("secretKey", "" + sessionManager.getSecretKey());
        } else {
            header.put("Authorization", "Bearer " + sessionManager.getAccessToken());
        }
        header.put("locale", "" + sessionManager.getLocale());
        // Only the header names are logged, the values hold credentials
        android.util.Log.d(TAG, "Authorization :" + header.keySet());
        return header;
    }

    /**
     * Posts to the configuration endpoint with device and apk_version in the body. It uses
     * postRequest, so its own reply gets the same result-code routing, version check,
     * notifications and log row as any other call.
     */
    private void updateConfiguration(Context context) {
        HashMap<String, String> body = new HashMap<>();
        body.put("device", "1");
        body.put("apk_version", "1.9.8");

        // Only onResultOne stores anything. The other callbacks just clear the pending version and
        // log. A "999" reply reaches none of these callbacks, so in that case the pending version
        // stays set.
        postRequest(context, EndPoints.Configuration, new OnApiCallListeners() {
            // Progress steps of the configuration fetch are ignored.
            @Override
            public void onProgress(String api, String progressCode) {

            }

            @Override
            public void onResultOne(String api, String response) {
                try {
                    // The flag is cleared before parsing. If parsing or storing throws, it stays
                    // cleared and only the pending version is reset.
                    sessionManager.setConfigUptable(false);
                    ModelConfiguration modelConfiguration = MainApplication.getgson().fromJson(response, ModelConfiguration.class);
                    // Stores the raw reply together with its version. From then on, later replies
                    // carrying that version match the stored one, so checkApiVersion stops
                    // triggering. The pending version is left as it is.
                    configurationManager.updateConfiguration(response, modelConfiguration.getVersion());
                } catch (Exception e) {
                    pendingConfigurationVersion = null;
                    Log.e(TAG, "" + e.getMessage());
                }

            }

            @Override
            public void onResultZero(String api, String response) {
                // A "0" result means no configuration was stored; clearing pending lets the next
                // reply with that version try again.
                pendingConfigurationVersion = null;
                Log.e(TAG, "" + response);
            }

            @Override
            public void onError(String api, ANError error) {
                // Network or HTTP failure: pending is cleared, and postRequest has already posted
                // the server-error notification.
                pendingConfigurationVersion = null;
                Log.e(TAG, "" + error.getErrorBody());
            }

            @Override
            public void onApiParseException(String api, String exceptionMsg) {
                // Reached when parsing or routing the configuration reply threw; pending is
                // cleared so a later reply can retry.
                pendingConfigurationVersion = null;
                Log.e(TAG, "" + exceptionMsg);

            }
        }, body);
    }

    /**
     * GET to the base URL plus endpoint.second, with the same headers and the same order of
     * progress callbacks as the POST methods. Its reply does not go through checkResponseResult,
     * so there is no result-code routing, no session-out event and no version check.
     */
    public void getRequest(final Context context, final Pair<String, String> endpoint, final OnApiCallListeners onApiCallListeners) {
        // Unlike the POST methods, this line logs only the path, not the base URL or a body.
        Log.i("**** " + endpoint.first, "API: " + endpoint.second);
        onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_START);

        try {
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.callTimeout(2L, TimeUnit.MINUTES);
            // The only client here that retries on connection failure; the POST clients turn retry
            // off.
            clientBuilder.retryOnConnectionFailure(true);
            clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            clientBuilder.addInterceptor(new ChuckerInterceptor(context));
            client = clientBuilder.build();

            AndroidNetworking.initialize(context, client);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder(sessionManager.getBaseUrl() + endpoint.second);
        // Add the request headers, skipping values already present. Each header name maps to a
        // list of values; a value equal to one already listed is not added twice.
        builder.addHeaders(getHeader());
        builder.addHeaders("device", "1");
        builder.setTag(endpoint.first);

        builder.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.i("**** " + endpoint.first, "RESPONSE: " + response);
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_COMPLETE);
                try {

                    // Any non-null reply goes to onResultOne, whatever its content; a null reply
                    // gives onResultZero with an empty message. The catch is reached only if the
                    // listener itself throws.
                    if (response != null) {
                        onApiCallListeners.onResultOne(endpoint.first, response);


                    } else {
                        onApiCallListeners.onResultZero(endpoint.first, "");
                    }
                } catch (Exception e) {
                    onApiCallListeners.onApiParseException(endpoint.first, "Parsing Error: " + e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first, endpoint.second, e.getMessage());
                }

                // GET has no body, so the log row stores the literal text "data" in the body
                // field.
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "data", response);
            }

            @Override
            public void onError(ANError error) {
                // Error handling matches the POST methods in order and content, with "data" as the
                // logged body.
                notificationPoster.postNotificationForServerError("" + error.getErrorCode(), "" + endpoint.second, "" + error.getErrorBody());
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first, "Code: " + error.getErrorCode() + " Error Body:" + error.getErrorBody());
                onApiCallListeners.onError(endpoint.first, error);
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "data", "Error Detail: " + error.getErrorDetail() + "\nError Code:" + error.getErrorCode());
            }
        });
    }

    /**
     * POST whose body map holds Object values rather than strings. Headers, tag, result routing
     * and logging follow the four-argument postRequest.
     */
    public void postRequestAsObject(final Context context, final Pair<String, String> endpoint, final OnApiCallListeners onApiCallListeners, HashMap<String, Object> body) {
        Log.i("**** " + endpoint.first, "API: " + sessionManager.getBaseUrl() + endpoint.second + " BODY: " + body);
        onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_START);


        try {
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.callTimeout(2L, TimeUnit.MINUTES);
            // Same client setup as the other POST methods.
            clientBuilder.retryOnConnectionFailure(false);
            clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            clientBuilder.addInterceptor(new ChuckerInterceptor(context));
            client = clientBuilder.build();

            AndroidNetworking.initialize(context, client);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(sessionManager.getBaseUrl() + endpoint.second);
        builder.addHeaders(getHeader());
        builder.addHeaders("device", "1");
        builder.setTag(endpoint.first);
        // The map is handed to the builder's body-parameter method; the log and the analytics row
        // show it through its toString.
        builder.addBodyParameter(body);

        builder.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.i("**** " + endpoint.first, "RESPONSE: " + response);
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_COMPLETE);
                try {
                    // Result codes are routed as in postRequest: "0" to onResultZero, "999" to
                    // SessionOutEvent, any other to onResultOne.
                    Pair<Boolean, String> resultPair = checkResponseResult(context, response);
                    if (resultPair.first) {
                        onApiCallListeners.onResultOne(endpoint.first, response);
                    } else {
                        ModelSessionOut sessionOut = MainApplication.getgson().fromJson("" + response, ModelSessionOut.class);
                        if (sessionOut.getResult().equals("999")) {
                            EventBus.getDefault().post(new SessionOutEvent());
                        } else {
                            onApiCallListeners.onResultZero(endpoint.first, "" + resultPair.second);
                        }
                    }
                } catch (Exception e) {
                    onApiCallListeners.onApiParseException(endpoint.first, "Parsing Error: " + e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first, endpoint.second, e.getMessage());
                }
                // The log row records the Object map as text.
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "" + body, response);
            }

            @Override
            public void onError(ANError error) {
                notificationPoster.postNotificationForServerError("" + error.getErrorCode(), "" + endpoint.second, "" + error.getErrorBody());
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first, "Code: " + error.getErrorCode() + " Error Body:" + error.getErrorBody());

                onApiCallListeners.onError(endpoint.first, error);
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "" + body, "Error Detail: " + error.getErrorDetail() + "\nError Code:" + error.getErrorCode());
            }
        });
    }

    /**
     * Multipart POST for file uploads. The string map is sent as query parameters, not as form
     * parts, and each file goes in as a multipart file under its map key. Replies are routed like
     * the other POST methods.
     */
    public void postRequestFile(final Context context, final Pair<String, String> endpoint, final OnApiCallListeners onApiCallListeners, HashMap<String, String> body, HashMap<String, File> fileList) {
        // The file map is appended straight after the body map in the log line.
        Log.i("**** " + endpoint.first, "API: " + sessionManager.getBaseUrl() + endpoint.second + " BODY: " + body + fileList);
        onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_START);

        try {
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.callTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.retryOnConnectionFailure(false);
            clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            clientBuilder.addInterceptor(new ChuckerInterceptor(context));
            client = clientBuilder.build();

            AndroidNetworking.initialize(context, client);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ANRequest.MultiPartBuilder builder = new ANRequest.MultiPartBuilder(sessionManager.getBaseUrl() + endpoint.second);
        // Add the request headers, skipping values already present
        builder.addHeaders(getHeader());
        builder.addHeaders("device", "1");
        builder.setTag(endpoint.first);

        // Text fields go into the URL query string even though this is a POST.
        builder.addQueryParameter(body);

        // Each map entry becomes one file part, with the key as the part name.
        builder.addMultipartFile(fileList);

        builder.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.i("**** " + endpoint.first, "RESPONSE: " + response);
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_COMPLETE);
                try {
                    // Upload replies get the same result-code and version checks as the form
                    // POSTs.
                    Pair<Boolean, String> resultPair = checkResponseResult(context, response);
                    if (resultPair.first) {
                        onApiCallListeners.onResultOne(endpoint.first, response);
                    } else {
                        ModelSessionOut sessionOut = MainApplication.getgson().fromJson("" + response, ModelSessionOut.class);
                        if (sessionOut.getResult().equals("999")) {
                            EventBus.getDefault().post(new SessionOutEvent());
                        } else {
                            onApiCallListeners.onResultZero(endpoint.first, "" + resultPair.second);
                        }
                    }
                } catch (Exception e) {
                    onApiCallListeners.onApiParseException(endpoint.first, "Parsing Error: " + e.getMessage());
                    notificationPoster.postNotificationForParsingExceptions(endpoint.first, endpoint.second, e.getMessage());
                }
                // Only the text fields are logged as the body; the file map is left out of the log
                // row.
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "" + body, response);
            }

            @Override
            public void onError(ANError error) {
                notificationPoster.postNotificationForServerError("" + error.getErrorCode(), "" + endpoint.second, "" + error.getErrorBody());
                onApiCallListeners.onProgress(endpoint.first, ApiListenerKeys.ON_ERROR);
                Log.e(endpoint.first, "Code: " + error.getErrorCode() + " Error Body:" + error.getErrorBody());

                onApiCallListeners.onError(endpoint.first, error);
                analyticsDbManager.saveApiLog(endpoint.first, "" + getHeader().keySet(), sessionManager.getBaseUrl() + endpoint.second, "" + body, "Error Detail: " + error.getErrorDetail() + "\nError Code:" + error.getErrorCode());
            }
        });
    }
    /**
     * POST to a full URL given as a plain string, not joined to the session's base URL. That
     * string is also the API name in callbacks, logs and the request tag. Headers and reply
     * routing match postRequest.
     */
    public void postRequestString(final Context context, final String endpoint, final OnApiCallListeners onApiCallListeners,  HashMap<String, String> body) {
        Log.i("**** " + endpoint, "API: " + endpoint + " BODY: " + body);
        onApiCallListeners.onProgress(endpoint, ApiListenerKeys.ON_START);
        try {
            OkHttpClient client = new OkHttpClient();
            OkHttpClient.Builder clientBuilder = client.newBuilder();
            clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.callTimeout(2L, TimeUnit.MINUTES);
            clientBuilder.retryOnConnectionFailure(false);
            clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            clientBuilder.addInterceptor(new ChuckerInterceptor(context));
            client = clientBuilder.build();

            AndroidNetworking.initialize(context, client);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No base URL is added, so endpoint must already be a complete URL.
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(endpoint);
        builder.addHeaders(getHeader());
        builder.addHeaders("device", "1");
        builder.setTag(endpoint);
        builder.addBodyParameter(body);

        builder.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                Log.i("**** " + endpoint, "RESPONSE: " + response);
                onApiCallListeners.onProgress(endpoint, ApiListenerKeys.ON_COMPLETE);
                try {
                    // A reply from the full URL still goes through the version check, so a
                    // configuration fetch can start from it.
                    Pair<Boolean, String> resultPair = checkResponseResult(context, response);
                    if (resultPair.first) {
                        onApiCallListeners.onResultOne(endpoint, response);
                    } else {
                        ModelSessionOut sessionOut = MainApplication.getgson().fromJson("" + response, ModelSessionOut.class);
                        if (sessionOut.getResult().equals("999")) {
                            EventBus.getDefault().post(new SessionOutEvent());
                        } else {
                            onApiCallListeners.onResultZero(endpoint, "" + resultPair.second);
                        }
                    }
                } catch (Exception e) {
                    onApiCallListeners.onApiParseException(endpoint, "Parsing Error: " + e.getMessage());
                    // Both the name and the path arguments receive the same URL string, since this
                    // method has no separate endpoint name.
                    notificationPoster.postNotificationForParsingExceptions(endpoint, endpoint, e.getMessage());
                }
                // The full URL is logged both as the API name and as the address.
                analyticsDbManager.saveApiLog(endpoint, "" + getHeader().keySet(), endpoint, "" + body, response);
            }

            @Override
            public void onError(ANError error) {
                // The URL string stands in for the endpoint path in the server-error notification.
                notificationPoster.postNotificationForServerError("" + error.getErrorCode(), "" + endpoint, "" + error.getErrorBody());
                onApiCallListeners.onProgress(endpoint, ApiListenerKeys.ON_ERROR);
                Log.e(endpoint, "Code: " + error.getErrorCode() + " Error Body:" + error.getErrorBody());
                onApiCallListeners.onError(endpoint, error);
                analyticsDbManager.saveApiLog(endpoint, "" + getHeader().keySet(), endpoint, "" + body, "Error Detail: " + error.getErrorDetail() + "\nError Code:" + error.getErrorCode());
            }
        });
    }


}
