package com.mercadopago.selling.data.plugin.cancelpayment

import com.mercadopago.selling.data.DataRepositoryMarker

/**
 * Looked up by type from the selling injector and handed to the classes that need it.
 * dataRepository is the selling data the plugin reads (the cancel rule reads the payment response
 * from it).
 */
interface DefaultCancelPaymentPluginRepository {
    val dataRepository: DataRepositoryMarker
}
