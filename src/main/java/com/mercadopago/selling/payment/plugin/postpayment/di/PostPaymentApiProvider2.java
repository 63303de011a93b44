package com.mercadopago.selling.payment.plugin.postpayment.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PostPaymentApi;

import kotlin.jvm.functions.Function0;

public final class PostPaymentApiProvider2 implements Function0 {
    public static final PostPaymentApiProvider2 INSTANCE = new PostPaymentApiProvider2();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared instance; every invoke hands the PostPaymentApi interface to RestServiceFactory.createService and returns
        // whatever that call yields.
        return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(PostPaymentApi.class);
    }
}
