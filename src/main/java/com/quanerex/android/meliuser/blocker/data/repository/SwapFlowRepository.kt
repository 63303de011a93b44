/*
 * Fetches the swap flow for a user and site through a service kept in an AdapterHolder, building
 * that service on the first call with the holder's restyling migration interceptor and reusing the
 * stored one on later calls.
 */
package com.quanerex.android.meliuser.blocker.data.repository

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.meliuser.blocker.data.model.SwapFlowResponse
import com.quanerex.android.meliuser.blocker.data.service.SwapFlowService
import com.quanerex.android.meliuser.blocker.data.source.AdapterHolder
import com.quanerex.android.meliuser.common.networking.BlockerRetrofitFactory

class SwapFlowRepository(private val remoteDataSource: AdapterHolder = AdapterHolder()) {

    // Lazily creates the service on first use; creation failures are reported and the cast below then fails.
    suspend fun fetchSwapFlow(userId: String, siteId: String): SwapFlowResponse = (remoteDataSource.apply {
        try {
            // The null check reuses a service that is already stored, so only a call that finds
            // the holder empty builds a new Retrofit service.
            if (adapter.value == null) {
                adapter.value = BlockerRetrofitFactory.createBlockerService(listOf(adapter.restylingMigrationInterceptor))
            }
        } catch (e: Exception) {
            CrashReporter.report(TrackableException("Failed to create SwapFlowService", e))
        }
    }.adapter.value as SwapFlowService).getSwapFlow(userId, siteId)
}
