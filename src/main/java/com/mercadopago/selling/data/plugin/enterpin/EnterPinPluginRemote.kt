package com.mercadopago.selling.data.plugin.enterpin

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class EnterPinPluginRemote(
    val sellingDataSource: SellingDataSource
)
