package com.mercadopago.selling.data.facade

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.facade.mappers.ErrorMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ErrorFacadeImpl(
    val sellingDataSource: SellingDataSource,
    val errorMapper: ErrorMapper
) : ErrorFacade
