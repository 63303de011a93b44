/*
 * Singleton Function0 that asks ServiceInjector for the PrintBuyerListener binding on each invoke
 * and returns it as a plain Object.
 */
package com.mercadopago.printbuyer.di;

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

public final class PrintBuyerListenerProvider
        implements Function0 {
    public static final PrintBuyerListenerProvider INSTANCE = new PrintBuyerListenerProvider();
    @Override
    public final java.lang.Object invoke() {
        return ServiceInjector.Companion.resolve(PrintBuyerListener.class);
    }
}
