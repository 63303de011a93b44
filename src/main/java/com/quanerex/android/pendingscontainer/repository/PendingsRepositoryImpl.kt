/*
 * Repository that forwards a removal to PendingsApi and hands back the API's response unchanged.
 */
package com.quanerex.android.pendingscontainer.repository

import com.quanerex.android.pendingscontainer.api.PendingsApi
import com.quanerex.android.pendingscontainer.response.PendingsSectionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PendingsRepositoryImpl(
    private val service: PendingsApi
) : PendingsRepository() {
    /**
     * The parameter order here differs from PendingsApi, so the named arguments below keep each
     * value on its matching header.
     */
    override suspend fun removePendingItem(
        businessUnit: String?,
        flow: String?,
        subflow: String?,
        businessLine: String?,
        referenceId: String?,
        sectionId: String?
    ): PendingsSectionResponse? {
        // The call runs on the IO dispatcher while the caller suspends; any exception from the API
        // reaches the caller unchanged.
        return withContext(Dispatchers.IO) {
            service.dismissPendingItem(
                businessUnit = businessUnit,
                businessLine = businessLine,
                flow = flow,
                subflow = subflow,
                referenceId = referenceId,
                sectionId = sectionId
            )
        }
    }
}
