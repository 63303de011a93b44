/*
 * Stand-in for the wallet card SDK's replenishment authentication state (a renamed vendor SDK, not
 * served by any registry): a() the cardholder verification method, b() whether authentication is
 * needed before the payment keys can be replenished.
 */
package com.welrotec.mfs.mwsdk.provisioning.model;

import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;

public class AuthenticationState {
    public enum AuthState {
        AUTH_NEEDED,
        AUTH_NOT_NEEDED
    }

    private final CHVerificationMethod verificationMethod;
    private final AuthState authState;

    public AuthenticationState(CHVerificationMethod verificationMethod, AuthState authState) {
        this.verificationMethod = verificationMethod;
        this.authState = authState;
    }

    public CHVerificationMethod a() {
        return verificationMethod;
    }

    public AuthState b() {
        return authState;
    }
}
