/*
 * Zero-argument function object that, on each invocation, asks the shared ServiceInjector for the
 * registered PrintBuyerListener and returns it as a plain Object.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.di;

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

public final class PrintListenerProvider implements Function0 {

    public static final PrintListenerProvider INSTANCE = new PrintListenerProvider();

    @Override
    public final Object invoke() {

        // Resolution runs per call, not at construction, so it reflects the injector's
        // registrations at invocation time.
        return ServiceInjector.instance.resolve(PrintBuyerListener.class);
    }

}
