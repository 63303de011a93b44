/*
 * Adapts the monthly picker API to MonthlyPickerRemoteSource. Every request runs on the injected
 * dispatcher, so the network work stays off the caller's thread.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.RecurrenceMonthlyPickerApi
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model.RecurrenceMonthlyPickerResponse
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.source.MonthlyPickerRemoteSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RecurrenceMonthlyPickerRemoteDataSourceImpl(
    private val api: RecurrenceMonthlyPickerApi,
    private val ioCoroutineDispatcher: CoroutineDispatcher,
) : MonthlyPickerRemoteSource {

    /**
     * Returns normally whether or not the PUT succeeds, so callers get no signal of the outcome
     * and need not handle errors.
     */
    override suspend fun coachmarkViewed() {
        withContext(ioCoroutineDispatcher) {
            // Failures are captured and ignored
            runCatching {
                api.dismissCoachmark()
            }
        }
    }

    /**
     * Unlike coachmarkViewed, any exception from the request or its parsing propagates out of
     * withContext to the caller.
     */
    override suspend fun getMonthlyPicker(
        accountId: String?,
        externalAccountId: String?,
    ): RecurrenceMonthlyPickerResponse =
        withContext(ioCoroutineDispatcher) {
            api.fetchMonthlyPicker(
                accountId = accountId,
                externalAccountId = externalAccountId
            )
        }
}
