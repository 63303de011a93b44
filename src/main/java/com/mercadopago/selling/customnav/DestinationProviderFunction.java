/*
 * A shared, stateless Function0 that asks ServiceInjector for a DestinationNavigator each time it
 * is invoked; CustomNavigation hands it to lazy, so through that path the lookup runs only once.
 */
package com.mercadopago.selling.customnav;

import com.mercadopago.selling.destinations.presentation.DestinationNavigator;
import com.mercadopago.selling.di.impl.ServiceInjector;

import kotlin.jvm.functions.Function0;

public final class DestinationProviderFunction implements Function0 {
    public static final DestinationProviderFunction instance = new DestinationProviderFunction();

    @Override
    public final Object invoke() {
        return ServiceInjector.instance.resolve(DestinationNavigator.class);
    }
}
