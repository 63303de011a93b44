/*
 * Builds ReverseUseCase from seven locator entries: the plugin data source, the ReverseRepository
 * interface, a PtmDomainGateway, the tracking and status use cases, PostPaymentAnalytics and the
 * ReverseConfig. Each entry is resolved fresh on every invocation.
 */
package com.mercadopago.selling.payment.plugin.reverse.di

import com.mercadopago.selling.data.plugin.reverse.ReversePluginDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.payment.plugin.reverse.domain.model.ReverseConfig
import com.mercadopago.selling.payment.plugin.reverse.domain.repository.ReverseRepository
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseStatusUseCase
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseTrackingUseCase
import com.mercadopago.selling.payment.plugin.reverse.domain.usecase.ReverseUseCase
import com.mercadopago.selling.ptm.domain.PtmDomainGateway

internal object ReverseUseCaseFactory : () -> ReverseUseCase {
    override fun invoke(): ReverseUseCase {
        val serviceLocator = ServiceLocator.instance
        // Every dependency is resolved in the written order when the factory is invoked, so the
        // repository, the tracking and status use cases and ReverseConfig must all be registered
        // by then. Any entry of the wrong type ends in ClassCastException.
        return ReverseUseCase(
            serviceLocator.get(ReversePluginDataSource::class.java) as ReversePluginDataSource,
            serviceLocator.get(ReverseRepository::class.java) as ReverseRepository,
            serviceLocator.get(PtmDomainGateway::class.java) as PtmDomainGateway,
            serviceLocator.get(ReverseTrackingUseCase::class.java) as ReverseTrackingUseCase,
            serviceLocator.get(ReverseStatusUseCase::class.java) as ReverseStatusUseCase,
            serviceLocator.get(PostPaymentAnalytics::class.java) as PostPaymentAnalytics,
            serviceLocator.get(ReverseConfig::class.java) as ReverseConfig
        )
    }
}
