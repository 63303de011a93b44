/*
 * Empty read-card plugin holding only the selling data repository reference.
 */
package com.mercadopago.selling.data.plugin.readcard

import com.mercadopago.selling.data.DataRepositoryMarker

internal class ReadCardPluginImpl(
    private val sellingDataSource: DataRepositoryMarker
) : ReadCardPlugin {
}
