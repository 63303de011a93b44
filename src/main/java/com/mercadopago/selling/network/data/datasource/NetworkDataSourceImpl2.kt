package com.mercadopago.selling.network.data.datasource

import com.mercadopago.selling.network.data.mapper.ErrorResponseMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NetworkDataSourceImpl2(
    val errorResponseMapper: ErrorResponseMapper
)
