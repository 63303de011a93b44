// Stand-in for the HCE card SDK's card-enrollment service (the vendor SDK is not served by any registry),
// reached as MobileGatewayManager.INSTANCE.getCardEnrollmentService(). Only the members the app calls. On this
// machine no mobile gateway is configured: there is no wallet id yet, and a digitization or eligibility request is
// answered through the listener's error callback with COMMUNICATION_ERROR, as an unreachable gateway would.
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.d;

public final class CardEnrollmentService implements util.h.xy.au.a {
    private String walletId;

    CardEnrollmentService() {
    }

    /** The wallet id the gateway assigned; null until a gateway has enrolled the wallet. */
    public String getWalletId() { return walletId; }

    /** Digitizes the card the issuer's authorization token names; answers through the listener. */
    public void digitizeCard(byte[] authorizationToken, String pushToken, d listener) {
        reportUnreachable(listener);
    }

    /** Digitizes the card the stored activation code was issued for; answers through the listener. */
    public void digitizeCardWithActivationCode(byte[] activationCode, String pushToken, d listener) {
        reportUnreachable(listener);
    }

    /** Checks the card's eligibility for digitization; answers through the listener. */
    @Override
    public void d(byte[] cardData, com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod inputMethod,
                  com.welrotec.mfs.mwsdk.mobilegateway.enrollment.q account,
                  com.welrotec.mfs.mwsdk.mobilegateway.listener.a listener, String correlationId) {
        listener.b(new i(MGErrorCode.COMMUNICATION_ERROR, 0, null, "Mobile gateway not configured", null));
    }

    private void reportUnreachable(d listener) {
        // The stand-in's gateway is never configured (MobileGatewayManager.getConfigurationState()).
        listener.f(new i(MGErrorCode.COMMUNICATION_ERROR, 0, null, "Mobile gateway not configured", null));
    }
}
