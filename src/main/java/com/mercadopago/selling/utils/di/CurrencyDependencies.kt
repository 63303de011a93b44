package com.mercadopago.selling.utils.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

class CurrencyDependencies : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        with(container) {
            bindingFor(CurrencyDescriptor::class.java).bindSingleton {
                CurrencyDescriptorLoader()
            }
            // Resolves the descriptor with get(), so the CurrencyDescriptor binding above must
            // exist in the container when this is resolved.
            bindingFor(CurrencyFormatter2::class.java).bind {
                CurrencyFormatter2(get())
            }
        }
    }
}
