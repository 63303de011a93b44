/*
 * Wires the reverse plugin. It first installs the API and repository modules through the
 * ServiceInjector, then binds the rule, plugin identity, payment use case, both tracking use cases
 * and the config params. Each of these is built by PostPaymentFactory under its own id, 18 to 23.
 * The binding kinds differ: factory for the rule, the tracking use cases and the params, singleton
 * for the payment use case, and provide for the identity.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.di.Injector
import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.payment.plugin.postpayment.di.PostPaymentFactory
import com.mercadopago.selling.payment.plugin.reverse.ReverseRule
import com.mercadopago.selling.payment.plugin.reverse.domain.model.ConfigReverseParams
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReversePaymentUseCase
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.TrackReverseRequestUseCase
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.TrackReverseResponseUseCase
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity

class ReversePluginModule(@JvmField val injector: Injector) :
    InjectorComponent {
    /**
     * The cast assumes a ServiceInjector, so any other Injector implementation fails here with a
     * ClassCastException before anything is bound.
     */
    override fun inject(container: DependencyContainer) {
        (injector as ServiceInjector).installAll(
            ReverseApiModule(),
            ReverseRepositoryModule()
        )
        container.bindingFor(ReverseRule::class.java).factory(PostPaymentFactory(18))
        container.bindingFor(PluginIdentity::class.java).provide(PostPaymentFactory(19))
        container.bindingFor(ReversePaymentUseCase::class.java).singleton(PostPaymentFactory(20))
        container.bindingFor(TrackReverseRequestUseCase::class.java)
            .factory(PostPaymentFactory(21))
        container.bindingFor(TrackReverseResponseUseCase::class.java)
            .factory(PostPaymentFactory(22))
        container.bindingFor(ConfigReverseParams::class.java).factory(PostPaymentFactory(23))
    }
}
