// Stand-in for Firebase In-App Messaging's campaign messages (firebase-inappmessaging, not served):
// the getters the R8-merged lambda classes of the app read.
package com.google.internal.firebase.inappmessaging.v1;

public final class CampaignProto {
    private CampaignProto() {
    }

    public static final class VanillaCampaignPayload {
        private String campaignId = "";

        public String getCampaignId() {
            return campaignId;
        }
    }

    public static final class ExperimentalCampaignPayload {
        private String campaignId = "";

        public String getCampaignId() {
            return campaignId;
        }
    }

    public static final class ThickContent {
        public enum PayloadCase {
            VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD, PAYLOAD_NOT_SET
        }

        private boolean isTestCampaign;
        private VanillaCampaignPayload vanillaPayload;
        private ExperimentalCampaignPayload experimentalPayload;

        public boolean getIsTestCampaign() {
            return isTestCampaign;
        }

        public PayloadCase getPayloadCase() {
            return vanillaPayload != null ? PayloadCase.VANILLA_PAYLOAD
                    : experimentalPayload != null ? PayloadCase.EXPERIMENTAL_PAYLOAD : PayloadCase.PAYLOAD_NOT_SET;
        }

        public VanillaCampaignPayload getVanillaPayload() {
            return vanillaPayload != null ? vanillaPayload : new VanillaCampaignPayload();
        }

        public ExperimentalCampaignPayload getExperimentalPayload() {
            return experimentalPayload != null ? experimentalPayload : new ExperimentalCampaignPayload();
        }
    }
}
