// Stand-in for the HCE card SDK's mobile-gateway entry point (the vendor SDK is not served by any
// registry). Only the members the app calls. On this machine no gateway is reached: the configuration
// state stays NOT_CONFIGURED, and deleting a card removes it from the stand-in card store (dcm.g) when
// it is there, else reports UNKNOWN_DIGITAL_CARD_ID as the gateway would.
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.dcm.g;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;

public final class MobileGatewayManager {
    public static final MobileGatewayManager INSTANCE = new MobileGatewayManager();

    private final b cardLifeCycleManager = (digitalCardId, listener) -> {
        if (g.remove(digitalCardId)) {
            listener.onSuccess(digitalCardId);
        } else {
            listener.a(digitalCardId, new i(MGErrorCode.UNKNOWN_DIGITAL_CARD_ID, 0, null,
                    "Unknown digital card id", null));
        }
    };

    private final CardEnrollmentService cardEnrollmentService = new CardEnrollmentService();

    private MobileGatewayManager() {
    }

    public CardEnrollmentService getCardEnrollmentService() { return cardEnrollmentService; }

    public b getCardLifeCycleManager() { return cardLifeCycleManager; }

    public MGSDKConfigurationState getConfigurationState() { return MGSDKConfigurationState.NOT_CONFIGURED; }
}
