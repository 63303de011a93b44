/*
 * Registers currency bindings: one CurrencyDescriptor marked singleton, and a CurrencyFormatter2
 * built as CurrencyFormatter2Impl from a descriptor and a context fetched through get().
 */
package com.mercadopago.selling.utils.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.utils.formatters.currency.CurrencyDescriptor
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

class CurrencyDependencies : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        with(container) {
            bindingFor(CurrencyDescriptor::class.java).bindSingleton {
                CurrencyDescriptor()
            }
            // Unlike the descriptor, this binding is not marked singleton, and both get() calls
            // need CurrencyDescriptor and Context to be resolvable in the container when this
            // lambda runs.
            bindingFor(CurrencyFormatter2::class.java).bind {
                CurrencyFormatter2Impl(descriptor = get(), context = get())
            }
        }
    }
}
