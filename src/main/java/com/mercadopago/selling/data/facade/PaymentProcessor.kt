package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRepository
import com.mercadopago.selling.data.domain.model.congratsunified.mapper.CongratsUnifiedMapper
import com.mercadopago.selling.data.facade.mappers.ExceptionMapper
import com.mercadopago.selling.data.facade.mappers.PaymentMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PaymentProcessor(
    val sellingRepository: SellingDataSource,
    val paymentMapper: PaymentMapper,
    val exceptionMapper: ExceptionMapper,
    val congratsUnifiedMapper: CongratsUnifiedMapper,
    val userFacade: UserFacade,
    val ivaRepository: IvaRepository
)
