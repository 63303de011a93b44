/*
 * Fetches recurrence frequencies by looking up the frequencies service from the shared provider
 * and calling it on the IO dispatcher, returning the untyped response for the caller to cast.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.model.FrequencyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecurrenceFrequenciesDebinApi : FrequencyRepository() {

    override suspend fun fetchFrequencies(
        accountId: String?,
        externalAccountId: String?
    ): Any? {
        return withContext(Dispatchers.IO) {
            // A null provider makes the whole call return null instead of throwing.
            provider?.getService(RecurrenceFrequenciesDebinService::class.java)
                ?.getFrequencies(accountId, externalAccountId)
        }
    }

    companion object {
        private var provider: Environment? = null
    }
}
