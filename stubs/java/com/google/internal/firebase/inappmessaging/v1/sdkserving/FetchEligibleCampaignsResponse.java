// Stand-in for Firebase In-App Messaging's campaign fetch response (firebase-inappmessaging, not
// served). Nothing is stored to parse, so it has no parser.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.protobuf.Parser;

public final class FetchEligibleCampaignsResponse {
    public static Parser<FetchEligibleCampaignsResponse> parser() {
        return null;
    }
}
