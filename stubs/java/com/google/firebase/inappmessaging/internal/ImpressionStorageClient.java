// Stand-in for Firebase In-App Messaging's impression store (firebase-inappmessaging, not served):
// no impressions are stored here.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.Maybe;

public class ImpressionStorageClient {
    public Maybe<CampaignImpressionList> getAllImpressions() {
        return Maybe.empty();
    }
}
