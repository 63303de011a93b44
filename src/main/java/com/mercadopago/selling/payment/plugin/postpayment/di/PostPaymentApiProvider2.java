/*
 * Singleton Function0 whose invoke passes the PostPaymentApi class to l5.c and returns that call's
 * result unchanged. Its INSTANCE field is the only instance it creates.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di;

import com.google.android.gms.internal.mlkit_vision_face.l5;
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PostPaymentApi;

import kotlin.jvm.functions.Function0;

public final class PostPaymentApiProvider2 implements Function0 {
    public static final PostPaymentApiProvider2 INSTANCE = new PostPaymentApiProvider2();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return l5.c(PostPaymentApi.class);
    }
}
