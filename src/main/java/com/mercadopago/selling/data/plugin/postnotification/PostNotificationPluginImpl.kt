package com.mercadopago.selling.data.plugin.postnotification

import com.mercadopago.selling.data.DataRepositoryMarker

/**
 * Keeps the data source but declares no overrides or logic of its own.
 */
class PostNotificationPluginImpl(
    private val sellingDataSource: DataRepositoryMarker
) : PostNotificationPlugin {
    companion object
}
