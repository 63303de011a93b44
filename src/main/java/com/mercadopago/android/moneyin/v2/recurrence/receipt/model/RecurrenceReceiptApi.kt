/*
 * Fetches a recurrence receipt's detail by id through a service built from the shared provider, on
 * the IO dispatcher.
 */
package com.mercadopago.android.moneyin.v2.recurrence.receipt.model

import com.quanerex.android.dami_ui_components.network.NetworkProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecurrenceReceiptApi {
    companion object {
        var provider: NetworkProvider? = null
            private set

        suspend fun getRecurrenceReceiptById(id: String) = withContext(Dispatchers.IO) {
            // A null provider short-circuits to a null result without any request.
            provider?.build(RecurrenceReceiptService::class.java)?.getRecurrenceReceiptDetail(id)
        }
    }
}
