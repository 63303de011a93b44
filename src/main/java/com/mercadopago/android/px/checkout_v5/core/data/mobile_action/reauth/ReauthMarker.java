/*
 * Holds a single shared instance; the private constructor blocks any other instance.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.reauth;

public final class ReauthMarker {
    public static final ReauthMarker INSTANCE = new ReauthMarker();

    private ReauthMarker() {
    }
}
