// Stand-in for Firebase In-App Messaging's impression record (firebase-inappmessaging, not served).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

public final class CampaignImpression {
    private String campaignId = "";

    public String getCampaignId() {
        return campaignId;
    }
}
