package com.mercadopago.selling.data.plugin.getpaymentmethods

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.mappers.FacadePaymentMethodMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class GetPaymentMethodsPluginImpl(
    val sellingDataSource: SellingDataSource,
    val facadePaymentMethodMapper: FacadePaymentMethodMapper
)
