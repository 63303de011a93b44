/*
 * Contract for objects that receive their dependencies from a DependencyContainer.
 */
package com.mercadopago.payment.flow.fcu.di;

import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer;

public interface FlowDiInjector {
    void inject(DependencyContainer dependencies);
}
