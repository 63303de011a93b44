/*
 * Exposes a stateless Function0 singleton whose invoke passes the PutCardTokensApi class to l5.c
 * and returns that result typed as Object, so callers must cast it.
 */
package com.mercadopago.selling.payment.plugin.putcardtokens.di;

import com.google.android.gms.internal.mlkit_vision_face.l5;
import com.mercadopago.selling.payment.plugin.putcardtokens.data.remote.api.PutCardTokensApi;

import kotlin.jvm.functions.Function0;

public final class PutCardTokensApiProvider implements Function0 {

    public static final PutCardTokensApiProvider INSTANCE = new PutCardTokensApiProvider();

    // Creates the remote API client.
    @Override
    public final Object invoke() {
        return l5.c(PutCardTokensApi.class);
    }
}
