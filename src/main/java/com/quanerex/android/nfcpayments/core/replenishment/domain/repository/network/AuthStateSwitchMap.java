/*
 * Builds a lookup from AuthState ordinals to case numbers, AUTH_NEEDED to 1 and AUTH_NOT_NEEDED to
 * 2, for switching on the state; any other constant maps to 0.
 */
package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network;

import com.welrotec.mfs.mwsdk.provisioning.model.AuthenticationState;

public abstract class AuthStateSwitchMap {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$AuthenticationState$AuthState;

    static {
        // Sized to the enum's constant count so every ordinal indexes in range.
        int[] ordinals = new int[AuthenticationState.AuthState.values().length];
        try {
            ordinals[AuthenticationState.AuthState.AUTH_NEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AuthenticationState.AuthState.AUTH_NOT_NEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welrotec$mfs$mwsdk$provisioning$model$AuthenticationState$AuthState = ordinals;
    }
}
