/*
 * Empty signature plugin holding only the selling data repository reference.
 */
package com.mercadopago.selling.data.plugin.signature

import com.mercadopago.selling.data.DataRepositoryMarker

internal class SignaturePluginImpl(
    private val sellingDataSource: DataRepositoryMarker,
) : SignaturePlugin {

}
