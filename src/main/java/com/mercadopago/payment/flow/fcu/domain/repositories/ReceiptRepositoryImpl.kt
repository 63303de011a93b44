/*
 * Fetches a receipt by running the receipt service's getReceipt call inside the network helper's
 * apiCall wrapper.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.ReceiptService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

internal class ReceiptRepositoryImpl(
    val receiptService: ReceiptService,
    private val networkHelper: NetworkHelper
): ChargeRepository {

    /**
     * The id is passed as paymentId, and the result type is whatever apiCall returns for this
     * block.
     */
    suspend fun getPdf(id: Long) = networkHelper.apiCall {
        receiptService.getReceipt(paymentId = id)
    }

}
