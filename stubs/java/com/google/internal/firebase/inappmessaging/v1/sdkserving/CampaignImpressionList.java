// Stand-in for Firebase In-App Messaging's impression list (firebase-inappmessaging, not served).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.List;

public final class CampaignImpressionList {
    private static final CampaignImpressionList DEFAULT_INSTANCE = new CampaignImpressionList();
    private final List<CampaignImpression> alreadySeenCampaigns = new ArrayList<>();

    public static CampaignImpressionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<CampaignImpression> getAlreadySeenCampaignsList() {
        return alreadySeenCampaigns;
    }
}
