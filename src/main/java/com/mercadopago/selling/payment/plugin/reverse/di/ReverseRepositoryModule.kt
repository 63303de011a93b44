/*
 * Binds ReverseRepository as a factory built by PostPaymentFactory under id 24.
 * ReversePluginModule installs this module next to ReverseApiModule, which supplies the
 * RemoteReverseDataSource the repository wraps.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentFactory
import com.mercadopago.selling.payment.plugin.reverse.domain.repository.ReverseRepository

internal class ReverseRepositoryModule : InjectorComponent {
    override fun inject(container: DependencyContainer) {
        container.bindingFor(ReverseRepository::class.java).factory(PostPaymentFactory(24))
    }
}
