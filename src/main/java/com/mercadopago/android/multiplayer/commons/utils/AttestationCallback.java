/*
 * Callback whose success stores the received string in AttestationTokenHolder; failure does
 * nothing.
 */
package com.mercadopago.android.multiplayer.commons.utils;

public final class AttestationCallback implements com.quanerex.android.security.attestation.e {

    @Override
    public void onFailure(String s) {
    }

    @Override
    public void onSuccess(String s) {
        final AttestationTokenHolder attestationTokenHolder =
                AttestationTokenHolder.instance;
        // Null becomes an empty string, so this path never stores null.
        AttestationTokenHolder.attestationToken = s != null ? s : "";
    }
}
