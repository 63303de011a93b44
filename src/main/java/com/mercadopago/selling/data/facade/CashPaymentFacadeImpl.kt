package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CashPaymentFacadeImpl(
    val sellingDataSource: SellingDataSource,
    val ivaCalculator: IvaCalculator
) : CashPaymentFacade
