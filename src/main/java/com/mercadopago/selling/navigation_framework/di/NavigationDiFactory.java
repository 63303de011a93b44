/*
 * On each invoke, asks the shared ServiceInjector for NavigationDiModule and returns it untyped,
 * so callers cast the result.
 */
package com.mercadopago.selling.navigation_framework.di;

import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

public final class NavigationDiFactory implements Function0 {
    public final static NavigationDiFactory INSTANCE = new NavigationDiFactory();

    @Override
    public final Object invoke() {
        return ServiceInjector.INSTANCE.resolve(NavigationDiModule.class);
    }
}
