package com.mercadopago.selling.data.util.genericerror

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class GenericErrorPlugin(
    val sellingDataSource: SellingDataSource,
    val configurationDataSource: Any?
)
