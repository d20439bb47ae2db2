// Stand-in for Firebase In-App Messaging's campaign cache (firebase-inappmessaging, not served):
// the members the R8-merged lambda classes of the app use. Nothing is cached here.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Completable;

public class CampaignCacheClient {
    public ProtoStorageClient storageClient;
    public FetchEligibleCampaignsResponse cachedResponse;

    public Completable put(FetchEligibleCampaignsResponse response) {
        return Completable.complete();
    }

    public boolean isResponseValid(FetchEligibleCampaignsResponse response) {
        return false;
    }
}
