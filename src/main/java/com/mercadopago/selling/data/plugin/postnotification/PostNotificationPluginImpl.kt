package com.mercadopago.selling.data.plugin.postnotification

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.SellingDataSource

/**
 * Keeps the data source; the notification use cases read and update the selling data through
 * [dataSource].
 */
class PostNotificationPluginImpl(
    private val sellingDataSource: DataRepositoryMarker
) : PostNotificationPlugin {

    /** The data source this plugin was built with, as the selling data source it is. */
    val dataSource: SellingDataSource
        get() = sellingDataSource as SellingDataSource

    companion object
}
