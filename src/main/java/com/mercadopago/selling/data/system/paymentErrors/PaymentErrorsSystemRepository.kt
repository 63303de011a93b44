package com.mercadopago.selling.data.system.paymentErrors

import com.mercadopago.selling.data.ConfigurationDataSourceProvider
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsDetailMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentErrorsSystemRepository(
    val sellingDataSource: ConfigurationDataSourceProvider,
    val configurationDataSource: ConfigurationDataSource,
    val paymentErrorsMapper: PaymentErrorsMapper,
    val paymentErrorsDetailMapper: PaymentErrorsDetailMapper
)
