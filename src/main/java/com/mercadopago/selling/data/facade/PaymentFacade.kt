package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator
import com.mercadopago.selling.data.domain.model.congratsunified.mapper.CongratsUnifiedMapper
import com.mercadopago.selling.data.facade.mappers.AmountMapper
import com.mercadopago.selling.data.facade.mappers.PaymentMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentFacade(
    val sellingDataSource: SellingDataSource,
    val amountMapper: AmountMapper,
    val paymentMapper: PaymentMapper,
    val congratsUnifiedMapper: CongratsUnifiedMapper,
    val userSessionFacade: UserSessionFacade,
    val ivaCalculator: IvaCalculator
)
