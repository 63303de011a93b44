/*
 * Stateless singleton Function0. Its invoke passes the PaymentMethodsApi class to l5.c and returns
 * whatever that call returns.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di;

import com.google.android.gms.internal.mlkit_vision_face.l5;

import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.service.PaymentMethodsApi;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodsServiceFactory implements Function0 {
    public static final PaymentMethodsServiceFactory INSTANCE = new PaymentMethodsServiceFactory();

    @Override
    public final Object invoke() {
        return l5.c(PaymentMethodsApi.class);
    }
}
