/*
 * Fetches date picker options for a recurrence frequency type and optional account ids through a
 * network service, by overriding the repository's suspending fetch.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.model.DatePickerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DatePickerDebinApi : DatePickerRepository() {
    companion object {
        /**
         * Shared by every instance; while null, each fetchDates call throws IllegalStateException
         * from checkNotNull.
         */
        private var provider: Environment? = null
    }

    override suspend fun fetchDates(
        frequencyType: String,
        accountId: String?,
        externalAccountId: String?
    ): DatePickerDebinResponse = withContext(Dispatchers.IO) {
        // The request runs on the IO dispatcher through the service built by the network provider.
        val service = checkNotNull(provider).create(DatePickerDebinService::class.java)
        // The service's response, with nullable ids passed through unchanged, becomes the
        // function's result.
        service.getDatePickerForFrequencyType(frequencyType, accountId, externalAccountId)
    }
}
