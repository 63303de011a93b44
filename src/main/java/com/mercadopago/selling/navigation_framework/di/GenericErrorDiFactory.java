/*
 * Returns, on each invoke, the GenericErrorModule that the shared ServiceInjector resolves for
 * that class. The result is untyped, so callers must cast it.
 */
package com.mercadopago.selling.navigation_framework.di;

import com.mercadopago.selling.di.impl.ServiceInjector;
import com.mercadopago.selling.genericerror.di.GenericErrorModule;

import kotlin.jvm.functions.Function0;

public final class GenericErrorDiFactory implements Function0 {
    /**
     * Single shared instance; the factory holds no state.
     */
    public final static GenericErrorDiFactory INSTANCE = new GenericErrorDiFactory();

    @Override
    public final Object invoke() {
        return ServiceInjector.INSTANCE.resolve(GenericErrorModule.class);
    }
}
