/*
 * Singleton Function0 whose invoke resolves PrintBuyerListener from ServiceInjector, the same as
 * PrintBuyerListenerProvider. Whether calls share one instance depends on how the injector binds
 * it.
 */
package com.mercadopago.printbuyer.di;

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

public final class PrintBuyerSingletonProvider
        implements Function0 {
    public static final PrintBuyerSingletonProvider INSTANCE = new PrintBuyerSingletonProvider();
    @Override
    public final java.lang.Object invoke() {
        return ServiceInjector.Companion.resolve(PrintBuyerListener.class);
    }
}
