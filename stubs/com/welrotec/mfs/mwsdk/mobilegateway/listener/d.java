// Stand-in for the HCE card SDK's card-digitization listener (the vendor SDK is not served by any registry).
// Only the members the app's DigitizationService.DigitizationListener implements: the activation code the
// card's push delivered, the digitization's completion and the mobile gateway's error callback (f).
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.i;

public interface d {
    void onCPSActivationCodeAcquired(String digitalCardId, byte[] activationCode);

    void onComplete(String digitalCardId);

    void f(i mobileGatewayError);
}
