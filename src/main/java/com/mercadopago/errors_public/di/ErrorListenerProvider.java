/*
 * A zero-argument function that looks up an ErrorListener from ServiceInjector when invoked.
 */
package com.mercadopago.errors_public.di;

import com.mercadopago.errors_public.listeners.ErrorListener;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

public final class ErrorListenerProvider implements Function0 {
    public static final ErrorListenerProvider INSTANCE = new ErrorListenerProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lookup runs on each invoke; this class stores no result.
        return ServiceInjector.Companion.resolve(ErrorListener.class);
    }
}
