/*
 * Fetches the long-polling response from PollingApi and checks its status before returning it.
 * Only SUCCESS and PENDING pass through unchanged; every other status raises ApiErrorException, so
 * callers get either a usable response or an exception.
 */
package com.quanerex.android.cash_rails.business_component.polling.data.remote

import com.quanerex.android.cash_rails.business_component.polling.data.remote.api.PollingApi
import com.quanerex.android.cash_rails.business_component.polling.data.remote.model.PollingResponseApiModel
import com.quanerex.android.cash_rails.business_component.polling.data.source.PollingDataSource
import com.quanerex.android.cash_rails.core.exception.ApiErrorException
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse

internal class PollingRemoteDataSourceImpl(
    private val api: PollingApi
) : PollingDataSource {

    suspend fun getPolling(): PollingResponseApiModel {
        // also hands back the same response object after the status check, so the check never
        // alters what the caller receives.
        return api.fetchLongPolling().also {
            when (it.status) {
                ApiStatusResponse.SUCCESS, ApiStatusResponse.PENDING -> {
                    // Do nothing
                }

                else -> {
                    throw ApiErrorException("LONG POLLING - Error to get data from long-polling endpoint")
                }
            }
        }
    }
}
