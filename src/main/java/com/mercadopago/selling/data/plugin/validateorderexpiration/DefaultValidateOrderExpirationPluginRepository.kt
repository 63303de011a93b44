package com.mercadopago.selling.data.plugin.validateorderexpiration

import com.mercadopago.selling.data.DataRepositoryMarker

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 * dataRepository is the selling data the plugin reads (the expiration rule reads its integration
 * mode; the use case records an expired order's error in it).
 */
interface DefaultValidateOrderExpirationPluginRepository {
    val dataRepository: DataRepositoryMarker
}
