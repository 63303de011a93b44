package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.mappers.PaymentMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentMethodFacadeImpl(
    val sellingDataSource: SellingDataSource,
    val paymentMapper: PaymentMapper,
    val userFacade: UserFacade
) : PaymentMethodFacade
