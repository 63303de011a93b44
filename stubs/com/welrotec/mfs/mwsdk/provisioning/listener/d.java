/*
 * Stand-in for the wallet card SDK's device-enrollment listener (a renamed vendor SDK, not served by
 * any registry): b() asks for the activation code through the code verifier, c() reports the device
 * enrolled, d() reports the enrollment's error.
 */
package com.welrotec.mfs.mwsdk.provisioning.listener;

public interface d {
    void b(util.h.xy.ap.a codeVerifier);

    void c();

    void d(com.welrotec.mfs.mwsdk.provisioning.model.a error);
}
