// Stand-in for Firebase In-App Messaging's message stream manager (firebase-inappmessaging, not
// served): the collaborators and stream steps that the R8-merged lambda classes of the app reach.
// No campaigns are fetched or shown here, so every step yields an empty Maybe.
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.concurrent.Executor;

public class InAppMessageStreamManager {
    public CampaignCacheClient campaignCacheClient;
    public ImpressionStorageClient impressionStorageClient;
    public Schedulers schedulers;
    public FirebaseInstallationsApi firebaseInstallations;
    public Executor blockingExecutor;
    public TestDeviceHelper testDeviceHelper;

    public static void logImpressionStatus(ThickContent content, Boolean isImpressed) {
    }

    public Maybe<FetchEligibleCampaignsResponse> serviceFetch(Maybe<InstallationIdResult> getIIDs, CampaignImpressionList impressions) {
        return Maybe.empty();
    }

    public Maybe<ThickContent> getContentIfNotRateLimited(String trigger, ThickContent content) {
        return Maybe.empty();
    }

    public Maybe<ThickContent> filterDisplayable(ThickContent content) {
        return Maybe.empty();
    }

    public Maybe<Object> getTriggeredInAppMessageMaybe(String trigger, Function filterAlreadyImpressed, Function appForegroundRateLimitFilter, Function filterDisplayable, FetchEligibleCampaignsResponse response) {
        return Maybe.empty();
    }
}
