package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.mappers.OrderMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class OrderFacadeImpl(
    val sellingDataSource: SellingDataSource,
    val orderMapper: OrderMapper
) : OrderFacade
