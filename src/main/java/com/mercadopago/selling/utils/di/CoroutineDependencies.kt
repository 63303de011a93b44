/*
 * Registers the DispatcherProvider binding in the DependencyContainer that other components, such
 * as the one building PaymentSoundManager, resolve from that container.
 */
package com.mercadopago.selling.utils.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.utils.coroutine.AppDispatchers
import com.mercadopago.selling.utils.coroutine.DispatcherProvider

/**
 * Registers the DispatcherProvider binding: the app's dispatchers, AppDispatchers.
 */
class CoroutineDependencies : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        with(container) {
            // The lambda reads AppDispatchers.instance each time it runs, so resolving
            // DispatcherProvider yields whatever that property holds.
            bindingFor(DispatcherProvider::class.java).bind { AppDispatchers.instance }
        }
    }
}
