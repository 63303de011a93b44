/*
 * Exposes a stateless Function0 singleton whose invoke passes the ReverseApi class to l5.c and
 * returns the result as Object for callers to cast.
 */
package com.mercadopago.selling.payment.plugin.reverse.di;

import com.google.android.gms.internal.mlkit_vision_face.l5;
import com.mercadopago.selling.payment.plugin.reverse.data.remote.api.ReverseApi;

import kotlin.jvm.functions.Function0;

public final class ReverseApiProvider implements Function0 {

    public static final ReverseApiProvider INSTANCE = new ReverseApiProvider();

    // Creates the remote API client.
    @Override
    public final Object invoke() {
        return l5.c(ReverseApi.class);
    }
}
