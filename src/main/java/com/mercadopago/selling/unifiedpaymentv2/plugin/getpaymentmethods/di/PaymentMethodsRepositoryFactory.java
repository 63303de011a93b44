/*
 * Function0 that builds a new LocalBinRepositoryImpl on every invoke. It resolves Gson and
 * DispatcherProvider from the shared ServiceInjector and wraps the holder's module in a
 * GetPaymentMethodsPluginModule$load$17$1. It then passes these three objects to the repository
 * constructor.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.di;

import com.google.gson.Gson;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.repository.LocalBinRepositoryImpl;
import com.mercadopago.selling.utils.coroutine.DispatcherProvider;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodsRepositoryFactory implements Function0 {
    /**
     * holder.module is read at each invoke, not when the factory is constructed.
     */
    public final PaymentMethodsModuleHolder holder;

    public PaymentMethodsRepositoryFactory(PaymentMethodsModuleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ServiceInjector serviceInjector = ServiceInjector.INSTANCE;
        Object resolve = serviceInjector.resolve(Gson.class);
        GetPaymentMethodsPluginModule$load$17$1 moduleLoader = new GetPaymentMethodsPluginModule$load$17$1(this.holder.module);
        // resolve results are cast without checks, so a binding of the wrong type fails here with
        // ClassCastException.
        return new LocalBinRepositoryImpl((Gson) resolve, moduleLoader, (DispatcherProvider) serviceInjector.resolve(DispatcherProvider.class));
    }
}
