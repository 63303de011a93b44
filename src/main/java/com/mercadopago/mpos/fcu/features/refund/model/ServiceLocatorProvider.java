/*
 * Adapts a ModuleParams value to a Kotlin Function0 so that a lazy delegate can resolve a
 * ServiceLocatorNetwork when it is first used. Each invoke asks ServiceLocator for the network
 * service, passing the params stored at construction.
 */
package com.mercadopago.mpos.fcu.features.refund.model;

import com.mercadopago.payment.flow.fcu.di.ModuleParams;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocatorNetwork;

import kotlin.jvm.functions.Function0;

public final class ServiceLocatorProvider implements Function0<ServiceLocatorNetwork> {
    final ModuleParams params;

    public ServiceLocatorProvider(ModuleParams moduleParams) {
        this.params = moduleParams;
    }

    @Override
    public final ServiceLocatorNetwork invoke() {
        // The cast depends on the locator returning an instance of the requested class; any other
        // result throws ClassCastException.
        return (ServiceLocatorNetwork) ServiceLocator.resolveWithParams(ServiceLocatorNetwork.class, this.params);
    }
}
