package com.mercadopago.selling.data.plugin.dni

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DniDataSource(
    val sellingDataSource: SellingDataSource
)
