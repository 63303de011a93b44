package com.mercadopago.android.multiplayer.commons.utils;

/**
 * Holder of attestation token from the result of {@link AttestationCallback#onSuccess(String)}
 */
public final class AttestationTokenHolder {
    public static final AttestationTokenHolder instance =
            new AttestationTokenHolder();

    public static String attestationToken = null;

    private AttestationTokenHolder() {
    }
}
