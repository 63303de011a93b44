/*
 * Fetches the DEBIN full-picker recurrence configuration through an API client built from a shared
 * provider, off the main thread.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.model.FullPickerDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FullPickerDebinDataSource : FullPickerDataSource() {
    companion object {
        /**
         * Shared by every instance and must be set before fetching; while it is null,
         * fetchRecurrenceData returns null instead of failing.
         */
        var provider: Environment? = null
    }
    override suspend fun fetchRecurrenceData(
            accountId: String?,
            externalAccountId: String?
        ): FullPickerDebinResponse? {
            // The request runs on the IO dispatcher through the configured provider
            return withContext(Dispatchers.IO) {
                // Both account IDs are passed on as given, nulls included.
                provider?.create(FullPickerDebinApi::class.java)
                    ?.getFullPickerConfigs(accountId, externalAccountId)
            }
        }
}
