package com.mercadopago.selling.data.plugin.cvv

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CvvPluginImpl(
    val sellingDataSource: SellingDataSource
)
