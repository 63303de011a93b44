/*
 * Creates a PaymentErrorsSystemRepository per invocation, combining two data sources, one for
 * selling and one for configuration, with two mappers, one for payment errors and one for their
 * details. All four are obtained from ServiceLocator during the call.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsDetailMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsMapper
import com.mercadopago.selling.data.system.paymentErrors.PaymentErrorsSystemRepository
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [PaymentErrorsSystemRepository].
 */
internal object PaymentErrorsSystemRepositoryFactory : () -> PaymentErrorsSystemRepository by {
    /**
     * The arguments are named, so their order here need not match the constructor's parameter
     * order, but the lookups still run in the order written.
     */
    PaymentErrorsSystemRepository(
        sellingDataSource = ServiceLocator.get(SellingDataSource::class.java),
        configurationDataSource = ServiceLocator.get(ConfigurationDataSource::class.java),
        paymentErrorsMapper = ServiceLocator.get(PaymentErrorsMapper::class.java),
        paymentErrorsDetailMapper = ServiceLocator.get(PaymentErrorsDetailMapper::class.java)
    )
}
