/*
 * Event wrapping a single Play services Credential, handed back unchanged through getCredential.
 */
package com.quanerex.android.authentication;

import com.google.android.gms.auth.api.credentials.Credential;

public class SmartLockSingleCredentialEvent extends SmartLockEvent {
    private final Credential credential;

    public SmartLockSingleCredentialEvent(final Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
