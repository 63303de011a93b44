/*
 * Builds the congrats and payment-errors system repositories by pulling every constructor argument
 * out of DependencyContainer. Both share the same configuration provider and data source types and
 * differ only in their mappers. Each call constructs a new repository instance.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.ConfigurationDataSourceProvider
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.domain.model.congrats.mapper.CongratsMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsDetailMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsMapper
import com.mercadopago.selling.data.system.congrats.CongratsSystemRepository
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsSystemRepository
import com.mercadopago.selling.di.impl.DependencyContainer

internal fun provideCongratsSystemFeedbackRepository(): CongratsSystemRepository {
    // Dependencies are resolved in this order before being passed to the constructor
    val dataSourceProvider = DependencyContainer.resolve(ConfigurationDataSourceProvider::class.java)
    val congratsMapper = DependencyContainer.resolve(CongratsMapper::class.java)
    val configurationDataSource = DependencyContainer.resolve(ConfigurationDataSource::class.java)
    // Arguments are passed as provider, data source, mapper, which is not the order they were
    // resolved in above.
    return CongratsSystemRepository(dataSourceProvider, configurationDataSource, congratsMapper)
}

/**
 * This has the same shape as the congrats provider, but resolves inline and passes a second mapper
 * for error details last.
 */
internal fun providePaymentErrorsSystemRepository(): PaymentErrorsSystemRepository =
    PaymentErrorsSystemRepository(
        DependencyContainer.resolve(ConfigurationDataSourceProvider::class.java),
        DependencyContainer.resolve(ConfigurationDataSource::class.java),
        DependencyContainer.resolve(PaymentErrorsMapper::class.java),
        DependencyContainer.resolve(PaymentErrorsDetailMapper::class.java)
    )
