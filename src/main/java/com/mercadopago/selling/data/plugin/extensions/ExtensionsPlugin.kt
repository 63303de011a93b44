package com.mercadopago.selling.data.plugin.extensions

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ExtensionsPlugin(
    val dataSource: SellingDataSource
)
