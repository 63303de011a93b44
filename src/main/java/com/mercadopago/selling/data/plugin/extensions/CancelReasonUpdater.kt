/*
 * Writes a cancel reason into the shared selling data by replacing the repository's source with a
 * copy. Readers that load the source later see the new reason.
 */
package com.mercadopago.selling.data.plugin.extensions

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.cancelpayment.CancelReason

internal class CancelReasonUpdater(
    private val sellingDataSource: DataRepositoryMarker
) : PluginExtensionSupport {

    fun updateCancelReason(reason: CancelReason) {
        val dataRepository = sellingDataSource as DefaultDataRepository

        // When there is no selling data, nothing is written.
        dataRepository.source?.let { currentData ->
            val paymentModel = currentData.paymentModel
            // With no payment model, this stays null, so the reason is not stored.
            val updatedPaymentModel = paymentModel?.copy(cancelReason = reason)

            dataRepository.source = currentData.copy(paymentModel = updatedPaymentModel)
        }
    }
}
