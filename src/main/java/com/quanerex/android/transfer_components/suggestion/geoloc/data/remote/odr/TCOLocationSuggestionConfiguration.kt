/*
 * Builds a cold flow that loads the location-suggestion cache settings for the current site from
 * JSON and logs failures as warnings. A failed Result is logged and still passed on to collectors.
 * An exception thrown upstream is logged, and the flow then ends without emitting anything more.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.odr

import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.transfer_components.suggestion.geoloc.data.CacheErrorLogger
import com.quanerex.android.transfers_components.commons.utils.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

class TCOLocationSuggestionConfiguration(
    private val observability: CacheErrorLogger
) {

    fun getCacheConfig(): Flow<Result<TCOLocationSuggestionCacheConfigurationDto>> {
        // Read once when the method is called, not when the flow is collected; a missing site id
        // renders as "null" in the key template, giving location_suggestion_config_null.
        val currentSiteName = SiteProvider.getInstance().siteId?.name?.lowercase()

        return JsonUtils.jsonToObjectFlow(
            TCOLocationSuggestionCacheConfigurationDto::class.java,
            "location_suggestion_config_$currentSiteName"
        ).onEach { result ->
            result.exceptionOrNull()?.let { error ->
                observability.manager.logger.sendLog(
                    LogEntry(
                        LogSeverityLevel.WARN,
                        "Error on get json from ODR: ${error.message}"
                    )
                )
            }
        }.catch { exception ->
            observability.manager.logger.sendLog(
                LogEntry(
                    LogSeverityLevel.WARN,
                    "Error on execute ODR api: ${exception.message}"
                )
            )
        }
    }
}
