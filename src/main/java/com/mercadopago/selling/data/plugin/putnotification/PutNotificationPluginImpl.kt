package com.mercadopago.selling.data.plugin.putnotification

import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PutNotificationPluginImpl(
    val sellingDataSource: SellingDataSource
)
