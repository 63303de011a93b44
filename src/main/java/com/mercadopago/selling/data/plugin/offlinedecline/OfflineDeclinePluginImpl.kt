package com.mercadopago.selling.data.plugin.offlinedecline

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class OfflineDeclinePluginImpl(
    val sellingDataSource: SellingDataSource
)
