/*
 * Supplies a ReceiptService by resolving RestServiceFactory through ServiceInjector, exposed as a
 * Kotlin Function0 so the work runs only when invoked.
 */
package com.mercadopago.selling.unified.congrats.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.network.data.rest.RestServiceFactory;
import com.mercadopago.selling.unified.congrats.data.remote.datasource.ReceiptService;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton that returns the result of RestServiceFactory.createService for ReceiptService on each invoke.
 */
public final class RemoteDataSourceProvider implements Function0 {
    public static final RemoteDataSourceProvider INSTANCE = new RemoteDataSourceProvider();

    @Override
    public final Object invoke() {
        // The factory is looked up again on each call, so RestServiceFactory must already be
        // registered with ServiceInjector before the first invoke.
        return ServiceInjector.INSTANCE.resolve(RestServiceFactory.class).createService(ReceiptService.class);
    }
}
