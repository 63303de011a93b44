/*
 * Fetches the benefits_traffic_config resource through an injectable suspend fetcher and returns
 * its ttl_seconds when it lies between 1 and 86,400. A thrown exception, a failed Result or bad
 * JSON each record one odr_unavailable count and give null.
 */
package com.quanerex.android.benefitstraffictagger.internal

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.on.demand.resources.core.ImageRequestFactory
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Reads the `ttl_seconds` of the `benefits_traffic_config` ODR resource.
 */
internal class BenefitsOdrConfigReader(
    private val jsonFetcher: suspend (String) -> Result<String> = {
        ImageRequestFactory.getInstance().fetch(it)
    },
) {

    /** Returns the accepted TTL seconds, or null when the config is missing/malformed. */
    suspend fun readTtlSeconds(): Long? {
        val fetched: Result<String> = try {
            jsonFetcher("benefits_traffic_config")
        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being counted as an
            // unavailable resource.
            throw ce
        } catch (e: Exception) {
            reportOdrUnavailable()
            return null
        }
        if (fetched.isFailure) {
            reportOdrUnavailable()
            return null
        }
        val ttl = runCatching {
            val ttlSeconds = JSONObject(fetched.getOrThrow()).getLong("ttl_seconds")
            // 24 * 3_600 is 86,400, so a value such as 0 or 90,000 becomes null here without a
            // report, since takeIf does not throw.
            ttlSeconds.takeIf { it in 1..(24 * 3_600L) }
        }.onFailure { reportOdrUnavailable() }
            .getOrNull()
        return ttl
    }

    private fun reportOdrUnavailable() {
        // runCatching keeps a monitoring error from escaping into readTtlSeconds.
        runCatching {
            AppMonitoring.errorTracking
                .recordCount("benefits_traffic_odr", 1, mapOf("reason" to "odr_unavailable"))
        }
    }

    companion object
}
