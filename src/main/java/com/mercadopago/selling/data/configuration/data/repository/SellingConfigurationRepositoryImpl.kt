package com.mercadopago.selling.data.configuration.data.repository

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class SellingConfigurationRepositoryImpl(
    val sellingDataSource: SellingDataSource
)
