/*
 * Holds the shared AdviceDataSourceFactory under the ReceiptRepo type and declares no behavior
 * beyond exposing that property.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo

class ReceiptRepositoryImpl(
    val dataSource: AdviceDataSourceFactory,
) : ReceiptRepo {

    companion object
}
