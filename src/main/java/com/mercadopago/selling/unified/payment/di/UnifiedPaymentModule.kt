/*
 * Registers payment-related types with a DependencyContainer when inject is called, so their
 * instances come from the container. NavigationEntry and PluginIdentity are bound with provide,
 * UnifiedPaymentApi with provideMulti, and the data source, repository, mappers, tracker and use
 * case with scoped. Every binding except the API one is given a new TimeoutDependencyFactory built
 * with its own integer.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.di.InjectorComponent
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.navigation_framework.contracts.NavigationEntry
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginIdentity
import com.mercadopago.selling.unified.congrats.plugin.timeout.di.TimeoutDependencyFactory
import com.mercadopago.selling.unified.payment.data.RemoteUnifiedPaymentDataSource
import com.mercadopago.selling.unified.payment.data.api.UnifiedPaymentApi
import com.mercadopago.selling.unified.payment.data.mapper.HasChipMapperHolder
import com.mercadopago.selling.unified.payment.data.mapper.PaymentAmountMapper
import com.mercadopago.selling.unified.payment.data.mapper.PaymentMethodMapper
import com.mercadopago.selling.unified.payment.data.mapper.PaymentStatusMapper
import com.mercadopago.selling.unified.payment.data.mapper.UnifiedMappers
import com.mercadopago.selling.unified.payment.domain.repository.PaymentRepository
import com.mercadopago.selling.unified.payment.domain.usecase.PostUnifiedPaymentUseCase
import com.mercadopago.selling.unified.payment.domain.usecase.UnifiedPaymentTracker

class UnifiedPaymentModule : InjectorComponent {

    /**
     * All bindings go into the container passed in and nothing is returned, so calls run in the
     * order of registration written here.
     */
    override fun inject(container: DependencyContainer) {
        container.bindingFor(NavigationEntry::class.java)
            .provide(TimeoutDependencyFactory(7))
        container.bindingFor(PluginIdentity::class.java)
            .provide(TimeoutDependencyFactory(10))
        // This is the only binding that uses provideMulti, and it takes the shared
        // PaymentApiProvider.INSTANCE instead of a new TimeoutDependencyFactory.
        container.bindingFor(UnifiedPaymentApi::class.java)
            .provideMulti(PaymentApiProvider.INSTANCE)
        // From here on each type goes through scoped rather than provide. Across the method the
        // factory integers run from 7 to 17, each used exactly once.
        container.bindingFor(RemoteUnifiedPaymentDataSource::class.java)
            .scoped(TimeoutDependencyFactory(11))
        container.bindingFor(PaymentRepository::class.java)
            .scoped(TimeoutDependencyFactory(12))
        container.bindingFor(UnifiedMappers::class.java)
            .scoped(TimeoutDependencyFactory(13))
        container.bindingFor(HasChipMapperHolder::class.java)
            .scoped(TimeoutDependencyFactory(14))
        container.bindingFor(PaymentMethodMapper::class.java)
            .scoped(TimeoutDependencyFactory(15))
        container.bindingFor(PaymentStatusMapper::class.java)
            .scoped(TimeoutDependencyFactory(16))
        container.bindingFor(PaymentAmountMapper::class.java)
            .scoped(TimeoutDependencyFactory(17))
        // The tracker and use case take 8 and 9, which fall between the NavigationEntry and
        // PluginIdentity values, so the integers do not follow line order.
        container.bindingFor(UnifiedPaymentTracker::class.java)
            .scoped(TimeoutDependencyFactory(8))
        container.bindingFor(PostUnifiedPaymentUseCase::class.java)
            .scoped(TimeoutDependencyFactory(9))
    }
}
