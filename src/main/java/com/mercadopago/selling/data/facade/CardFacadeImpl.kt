package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.mappers.AmountMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CardFacadeImpl(
    val sellingDataSource: SellingDataSource,
    val amountMapper: AmountMapper,
    val userSessionFacade: UserSessionFacade
) : CardFacade
