package com.quanerex.android.ff_sdk.core.domain.statistics

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.ff_sdk.core.data.api.FlagApiService
import com.quanerex.android.ff_sdk.core.data.api.FlagUsageStatistic
import kotlinx.coroutines.CancellationException

/**
 * Posts one batch of flag usage counts. A failed request is logged and the batch dropped.
 */
class FlagUsageStatisticsSender(
    private val apiService: FlagApiService,
) {

    /** @param counts flag name to (value to count). */
    suspend fun send(counts: Map<String, Map<String, Int>>): Boolean {
        if (counts.isEmpty()) return true
        val body = counts.map { (flagName, values) -> FlagUsageStatistic(flagName, values) }
        return try {
            val response = apiService.sendUsageStatistics(body)
            if (!response.isSuccessful) {
                AppMonitoring.logs.e("FF usage statistics rejected: HTTP ${response.code()}")
            }
            response.isSuccessful
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppMonitoring.logs.error("FF usage statistics not sent", e)
            false
        }
    }
}
