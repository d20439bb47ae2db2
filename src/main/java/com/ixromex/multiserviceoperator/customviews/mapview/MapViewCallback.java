/*
 * Bundles several callback interfaces into one class whose behaviour depends on the captured
 * target and, for apply and onOkClick, on the variant number. Variant 2 of apply builds the in-app
 * message pipeline for one trigger string. Campaigns come from an in-memory or stored cache unless
 * a fresh install or test device forces a fetch. The service fetch pairs installation id and token
 * with stored impressions, and the chosen response is mapped to the triggered message and returned
 * as a Flowable. The remaining methods cast target and hand work to it: transport logging, Remote
 * Config registration, activity results, dialog clicks, a Kotlin success lambda and debug App
 * Check token exchange.
 */
package com.ixromex.multiserviceoperator.customviews.mapview;

import android.util.Log;

import androidx.activity.ProceedRetryTask;

import com.ixromex.multiserviceoperator.activity.EventMetadataLoader;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActionDelegate;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;
import com.google.firebase.appcheck.debug.internal.ExchangeDebugTokenRequest;
import com.google.firebase.appcheck.internal.NetworkClient;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.google.protobuf.Parser;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.maybe.MaybeFilter;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;
import io.reactivex.internal.operators.maybe.MaybeToFlowable;
import io.reactivex.internal.operators.maybe.MaybeZipArray;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewCallback implements SuccessContinuation, Function, OnSuccessListener, AlertBottonDialog.OnAlertDialogDismissListener, androidx.activity.result.ActivityResultCallback, Deferred.DeferredHandler, FlowableOnSubscribe, MetricsLoggerClient.EngagementMetricsLoggerInterface {
    /**
     * Selects the branch in apply and onOkClick; only 2 has its own branch there, and any other
     * value takes the default branch.
     */
    public final int variant;
    /**
     * Captured receiver; its runtime type must match the method that is called, or the cast there
     * throws ClassCastException.
     */
    public final Object target;

    public MapViewCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Only reads the triggers field, which throws NullPointerException if it is null; nothing is
     * emitted to the handle.
     */
    @Override
    public final void subscribe(FlowableEmitter handle) {
        ((ProgrammaticContextualTriggerFlowableModule) this.target).triggers.getClass();
    }

    /**
     * Variant 2 expects target to be an InAppMessageStreamManager and obj a trigger name, and
     * returns a Flowable of the triggered message; any other variant casts obj to Boolean and
     * returns target as ThickContent unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 2: {
                InAppMessageStreamManager manager = (InAppMessageStreamManager) this.target;
                String trigger = (String) obj;
                CampaignCacheClient cacheClient = manager.campaignCacheClient;
                cacheClient.getClass();
                // Reads cachedResponse lazily at subscription; a null value makes this Maybe
                // complete empty, which switches to the storage read below.
                Callable cachedCallable = () -> cacheClient.cachedResponse;
                Maybe cached = new MaybeFromCallable<>(cachedCallable);
                Parser<FetchEligibleCampaignsResponse> parser = FetchEligibleCampaignsResponse.parser();
                ProtoStorageClient storage = cacheClient.storageClient;
                storage.getClass();
                Maybe stored = storage.read(parser);
                // A response loaded from storage is written back into cachedResponse so later
                // calls are served from memory.
                Consumer storedConsumer = response -> cacheClient.cachedResponse = (FetchEligibleCampaignsResponse) response;
                Consumer passThrough;
                Maybe fromCache = cached.switchIfEmpty(stored.doOnSuccess(storedConsumer).doOnError(passThrough = Functions.emptyConsumer()));
                // Responses that isResponseValid rejects are dropped, so a stale cache completes
                // empty and the service fetch can take over.
                Predicate cacheFilter = response -> cacheClient.isResponseValid((FetchEligibleCampaignsResponse) response);
                MaybeFilter filtered = new MaybeFilter<>(fromCache, cacheFilter);
                // On a cache read error the in-memory response is cleared, so the next attempt
                // goes back to storage.
                Consumer cacheErrorHandler = e -> cacheClient.cachedResponse = null;
                Maybe withCacheErrors = filtered.doOnSuccess(passThrough).doOnError(cacheErrorHandler);
                Consumer successHandler = r -> Logging.logd("Fetched from cache");
                Maybe withSuccess = withCacheErrors.doOnSuccess(successHandler).doOnError(passThrough);
                ProceedRetryTask errorHandler = new ProceedRetryTask();
                // Any error left in the cache chain becomes an empty completion, so a broken cache
                // falls back to the service instead of failing the stream.
                Maybe cacheSource = withSuccess.doOnSuccess(passThrough).doOnError(errorHandler).onErrorResumeNext(MaybeEmpty.INSTANCE);
                // After a service fetch the response is put into the cache; the put is subscribed
                // at once and its outcome is not awaited.
                Consumer cacheFallback = response -> manager.campaignCacheClient.put((FetchEligibleCampaignsResponse) response).subscribe();
                WalletActionDelegate walletDelegate = new WalletActionDelegate(manager);
                Function triggerHandler = content -> manager.getContentIfNotRateLimited(trigger, (ThickContent) content);
                Function errorMessages = content -> manager.filterDisplayable((ThickContent) content);
                // Maps a fetched response to the message for this trigger, using the rate-limit
                // check and displayability filter defined just above.
                Function campaignMapper = response -> manager.getTriggeredInAppMessageMaybe(trigger, walletDelegate, triggerHandler, errorMessages, (FetchEligibleCampaignsResponse) response);
                Maybe impressions = manager.impressionStorageClient.getAllImpressions();
                Consumer impressionFilter = e -> Logging.logw("Impressions store read fail: " + ((Throwable) e).getMessage());
                // A missing or unreadable impression store yields the empty default list, so the
                // service fetch still runs.
                Maybe impressionSource = impressions.doOnSuccess(passThrough).doOnError(impressionFilter).defaultIfEmpty(CampaignImpressionList.getDefaultInstance()).onErrorResumeNext(Maybe.just(CampaignImpressionList.getDefaultInstance()));
                FirebaseInstallationsApi installations = manager.firebaseInstallations;
                Task<String> id = installations.getId();
                Executor executor;
                // The id and token tasks are adapted to Maybes on the manager's blocking executor
                // and then zipped into one InstallationIdResult; if either side is empty or fails,
                // the zip is too.
                EventMetadataLoader idLoader = new EventMetadataLoader(id, executor = manager.blockingExecutor);
                MaybeCreate idSource = new MaybeCreate<>(idLoader);
                Task token = installations.getToken(false);
                EventMetadataLoader tokenLoader = new EventMetadataLoader(token, executor);
                MaybeCreate tokenSource = new MaybeCreate<>(tokenLoader);
                BiFunction<String, InstallationTokenResult, InstallationIdResult> zipper = InstallationIdResult::create;
                Function zipFunction = Functions.toFunction(zipper);
                MaybeSource[] sources = {idSource, tokenSource};
                MaybeZipArray zipped = new MaybeZipArray<>(sources, zipFunction);
                Scheduler scheduler = manager.schedulers.io();
                // Fails early with a named NullPointerException when no io scheduler is supplied.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                MaybeObserveOn observed = new MaybeObserveOn<>(zipped, scheduler);
                // The zipped installation data is handed over unsubscribed, together with the
                // impression list.
                Function serviceFetch = impressionList -> manager.serviceFetch(observed, (CampaignImpressionList) impressionList);
                TestDeviceHelper flags = manager.testDeviceHelper;
                Maybe campaigns;
                // On a fresh install only the foreground trigger skips the cache; otherwise a test device does
                if (flags.isAppInstallFresh() ? trigger.equals("ON_FOREGROUND") : flags.isDeviceInTestMode()) {
                    Logging.logi(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s", Boolean.valueOf(flags.isDeviceInTestMode()), Boolean.valueOf(flags.isAppInstallFresh())));
                    // On this path the cache is neither read nor refilled.
                    campaigns = new MaybeFlatten<>(impressionSource, serviceFetch);
                } else {
                    Logging.logd("Attempting to fetch campaigns using cache");
                    MaybeFlatten fromService = new MaybeFlatten<>(impressionSource, serviceFetch);
                    // Cache first; only when it completes empty, whether missing, invalid or
                    // failed, does the service fetch run, and its result refills the cache.
                    campaigns = cacheSource.switchIfEmpty(fromService.doOnSuccess(cacheFallback).doOnError(passThrough));
                }
                // Each chosen response is flat-mapped to the triggered message; an empty campaigns
                // Maybe leaves the result empty.
                MaybeFlatten result = new MaybeFlatten<>(campaigns, campaignMapper);
                // A FuseToFlowable result is returned through fuseToFlowable(); any other result is
                // wrapped in a MaybeToFlowable.
                return (Object) result instanceof FuseToFlowable ? ((FuseToFlowable) (Object) result).fuseToFlowable() : new MaybeToFlowable<>(result);
            }
            default:
                ThickContent holder = (ThickContent) this.target;
                Boolean value = (Boolean) obj;
                return holder;
        }
    }

    /**
     * Wraps the raw bytes as an Event and schedules it on the Transport held in target; the
     * completion callback ignores both success and failure.
     */
    @Override
    public final void logEvent(byte[] bytes) {
        Transport client = (Transport) this.target;
        Priority priority = Priority.DEFAULT;
        Event request = Event.ofData(bytes);
        client.schedule(request, e -> { });
    }

    /**
     * Runs once the deferred Remote Config interop is available: registers target as the rollouts
     * subscriber under the namespace firebase, then logs only if the FirebaseCrashlytics tag
     * allows debug level.
     */
    @Override
    public final void handle(Provider provider) {
        CrashlyticsRemoteConfigListener registrar = (CrashlyticsRemoteConfigListener) this.target;
        ((FirebaseRemoteConfigInterop) provider.get()).registerRolloutsStateSubscriber("firebase", registrar);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    /**
     * Passes the permission result map straight to MainActivity's handler, with target as the
     * activity.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MainActivity.onLocationPermissionResult((MainActivity) this.target, (Map) obj);
    }

    /**
     * Variant 2 routes the OK click to LeadsAllotmentActivity; any other variant re-runs the ride
     * detail fetch in TaxiFinalActivity.
     */
    @Override // com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog.OnAlertDialogDismissListener
    public final void onOkClick() {
        switch (this.variant) {
            case 2:
                LeadsAllotmentActivity.onAlertOkClicked((LeadsAllotmentActivity) this.target);
                return;
            default:
                TaxiFinalActivity.runFetchRideDetails((TaxiFinalActivity) this.target);
                return;
        }
    }

    /**
     * target must be a Kotlin Function1; the non-null check throws before invocation if it is
     * null, and the task result is passed on uncast.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Function1 resultCallback = (Function1) this.target;
        Intrinsics.checkNotNullParameter(resultCallback, "$tmp0");
        resultCallback.invoke(obj);
    }

    /**
     * Continues a task that produced a debug token string: the token is wrapped in an exchange
     * request, serialized as UTF-8 JSON and sent with the runner's network client and retry
     * manager.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        DebugAppCheckProvider runner = (DebugAppCheckProvider) this.target;
        String token = (String) obj;
        runner.getClass();
        ExchangeDebugTokenRequest request = new ExchangeDebugTokenRequest(token);
        // The request runs on the runner.blockingExecutor executor, and the returned Task completes
        // with that call's result or failure.
        return Tasks.call(runner.blockingExecutor, () -> runner.networkClient.exchangeAttestationForAppCheckToken(
                request.toJsonString().getBytes("UTF-8"), NetworkClient.DEBUG, runner.retryManager));
    }
}
