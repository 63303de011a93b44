package com.mercadopago.selling.data.domain.repository

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DomainRepositoryCacheImpl(
    val sellingDataSource: SellingDataSource
) : DomainRepositoryCache
