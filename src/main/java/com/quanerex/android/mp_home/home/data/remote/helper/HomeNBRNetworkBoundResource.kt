/*
 * Emits the home response to a flow collector in stages: an optional flag-driven cache wipe, a
 * cached copy unless forceRemoteOnly is set, then a network fetch that is emitted with
 * non-cacheable sections removed and saved in that form. A fetch error is mapped to
 * HomeRemoteError and emitted last. CancellationExceptions are rethrown, while other tracker, load
 * and save errors don't stop the sequence.
 */
package com.quanerex.android.mp_home.home.data.remote.helper

import com.quanerex.android.fuji.networkcache.model.FujiNetworkResult
import com.quanerex.android.mp.analytics.core.AnalyticsTracker
import com.quanerex.android.mp_home.home.data.SectionType
import com.quanerex.android.mp_home.home.data.remote.model.HomeResponse
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

suspend fun HomeNBR.networkBoundResource(
    flow: FlowCollector<FujiNetworkResult<HomeResponse>>,
    clearCache: () -> Unit,
    forceRemoteOnly: Boolean,
    isCacheExpired: () -> Boolean,
    loadFromCache: (suspend () -> HomeResponse?)?,
    fetchFromNetwork: suspend () -> HomeResponse?,
    saveResult: suspend (HomeResponse?) -> Unit
) {
    val invalidCache = FeatureFlagChecker.isAsyncFeatureEnabled("is_mp_home_nbr_invalid_cache", false)
    if (invalidCache) {
        clearCache()
        runCatching {
            (cacheManager.tracer as AnalyticsTracker).trackEvent("/wallet_home/invalidated_cache", "melidata", mapOf("source" to "remote"))
        }.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        // Waits one second after the wipe, before any cache read or network fetch.
        delay(1.seconds)
    }

    // An expired cache only triggers this tracking event; it does not skip the cache load below.
    val needsTTLValidation = !forceRemoteOnly && isCacheExpired()
    if (needsTTLValidation) {
        runCatching {
            (cacheManager.tracer as AnalyticsTracker).trackEvent("/wallet_home/invalidated_cache", "melidata", mapOf("source" to "ttl"))
        }.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    }

    if (!forceRemoteOnly) {
        try {
            // A null loadFromCache or a null cached value emits nothing and logs nothing.
            loadFromCache?.invoke()?.let { cached ->
                flow.emit(FujiNetworkResult.Cached(cached))
                cacheManager.logSuccess("get_local_home", "mp_home_nbr")
            }
        } catch (loadCacheException: Throwable) {
            // Other load errors emit a Failure, clear the cache and track a crash event, and the
            // network fetch still follows.
            if (loadCacheException is CancellationException) throw loadCacheException
            flow.emit(FujiNetworkResult.Failure(loadCacheException))
            clearCache()
            runCatching {
                (cacheManager.tracer as AnalyticsTracker).trackEvent("/wallet_home/invalidated_cache", "melidata", mapOf("source" to "crash"))
            }.exceptionOrNull()?.let { if (it is CancellationException) throw it }
            cacheManager.logLoadCacheError(loadCacheException)
        }

        delay(100.milliseconds)
    }

    // NonCancellable lets the fetch finish even if the caller is cancelled; a null result with no
    // error emits nothing.
    val remoteResult = runCatching { withContext(NonCancellable) { fetchFromNetwork() } }
    remoteResult.getOrNull()?.let { remote ->
        // Keeps only the sections that may be stored in the cache
        val filtered = remote.copy(
            sections = remote.sections?.filter { section ->
                section.isCacheable ?: run {
                    // Reached only when isCacheable is null; a missing type becomes an empty name
                    // that valueOf rejects, so the section is kept.
                    val type = runCatching {
                        SectionType.valueOf(section.type?.uppercase(Locale.ROOT) ?: "")
                    }.getOrNull()
                    if (type == null) {
                        true
                    } else {
                        val ids = type.id.map { it.lowercase(Locale.ROOT) }
                        // Without ids, the type's isCacheable decides; otherwise a section is
                        // dropped only when its id matches one of the ids ignoring case, e.g. ids
                        // [Abc] drop id abc but keep a null id.
                        if (type.id.isEmpty()) {
                            type.isCacheable
                        } else {
                            section.id?.lowercase(Locale.ROOT)?.let { !ids.contains(it) } ?: true
                        }
                    }
                }
            }
        )
        flow.emit(FujiNetworkResult.Fetched(filtered))
        // Checks the unfiltered sections, so a response whose sections were all filtered out still
        // counts as a success.
        if (remote.sections.isNullOrEmpty()) cacheManager.logEmptyHomeSections("mp_home_nbr") else cacheManager.logSuccess("get_remote_home", "mp_home_nbr")

        val includeDelay = FeatureFlagChecker.isAsyncFeatureEnabled("is_mp_home_nbr_cache_delay_enabled", true)
        // When this flag (default true) is on, saving waits two seconds after the emit.
        if (includeDelay) delay(2.seconds)
        // A save error other than cancellation is only logged, and the emitted result stands.
        runCatching { saveResult(filtered) }.exceptionOrNull()?.let { saveException ->
            if (saveException is CancellationException) throw saveException
            cacheManager.logSaveCacheError(saveException)
        }
    }

    val remoteException = remoteResult.exceptionOrNull() ?: return
    if (remoteException is CancellationException) throw remoteException
    flow.emit(FujiNetworkResult.Failure(HomeRemoteError(errorTypeMapper.map(remoteException), remoteException)))
    cacheManager.logError("get_remote_home", remoteException, "mp_home_nbr", HomeNBRErrorType.GET_REMOTE_HOME_FAILED)
}
