package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentStatusFacadeImpl(
    val sellingDataSource: SellingDataSource,
    val userSessionFacade: UserSessionFacade
) : PaymentStatusFacade
