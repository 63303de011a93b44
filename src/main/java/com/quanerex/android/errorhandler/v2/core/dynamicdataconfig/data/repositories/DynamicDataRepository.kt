package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.FailureScreenType
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.network.DynamicScreenConfigService
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.DynamicScreenDataDto
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The dynamic configuration of a failure screen for an error code (texts, illustration, action
 * button, retries), fetched from the backend and kept for the minutes the configuration itself
 * says (cache_ttl_minutes).
 */
class DynamicDataRepository {

    private val service: DynamicScreenConfigService by lazy {
        RestClient.createBuilder(BASE_URL)
            .addConverterFactory(RestClientConverters.defaultFactory())
            .createService(DynamicScreenConfigService::class.java)
    }

    private val cache = ConcurrentHashMap<String, CachedScreenData>()

    /**
     * The configuration for the error's code (team + number), or null when there is none or it
     * can't be fetched.
     */
    suspend fun getDynamicScreenData(
        errorContext: ErrorContext,
        type: FailureScreenType?
    ): DynamicScreenDataDto? {
        val screenType = type ?: FailureScreenType.TYPE_DEFAULT
        val key = "${errorContext.fullCode}:${screenType.value}"
        val now = System.currentTimeMillis()
        cache[key]?.takeIf { it.expiresAt > now }?.let { return it.data }
        val data = runCatching {
            service.getScreenConfig(errorContext.fullCode, screenType.value)
        }.getOrNull() ?: return null
        cache[key] = CachedScreenData(data, now + TimeUnit.MINUTES.toMillis(data.cacheTTLMinutes.toLong()))
        return data
    }

    private class CachedScreenData(val data: DynamicScreenDataDto, val expiresAt: Long)

    private companion object {
        // The error-experience backend the SDK's other services use.
        const val BASE_URL = "https://api.shop.example/errorux/"
    }
}
