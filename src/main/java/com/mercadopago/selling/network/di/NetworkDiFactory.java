/*
 * On each invoke, resolves ListProvider through the shared ServiceInjector and returns it untyped.
 * Callers cast the result and get whichever implementation the injector is wired to.
 */
package com.mercadopago.selling.network.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.ListProvider;

import kotlin.jvm.functions.Function0;

public final class NetworkDiFactory implements Function0 {

    public final static NetworkDiFactory INSTANCE = new NetworkDiFactory();

    @Override
    public final Object invoke() {
        return ServiceInjector.INSTANCE.resolve(ListProvider.class);
    }
}
