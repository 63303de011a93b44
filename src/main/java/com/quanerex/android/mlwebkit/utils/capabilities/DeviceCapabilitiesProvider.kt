package com.quanerex.android.mlwebkit.utils.capabilities

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.mlwebkit.utils.PlaceholderUtils
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilitiesGroup
import com.quanerex.android.mlwebkit.utils.capabilities.model.Capability
import com.quanerex.android.mlwebkit.utils.capabilities.model.CapabilityEntry
import com.quanerex.android.mlwebkit.utils.capabilities.sources.CapabilitySource
import com.quanerex.android.mlwebkit.utils.capabilities.sources.ClassifyCapabilitiesSource
import com.quanerex.android.mlwebkit.utils.capabilities.sources.DeviceInfoSource
import com.quanerex.android.mlwebkit.utils.capabilities.sources.StaticCapabilitiesSource
import com.quanerex.android.mlwebkit.utils.capabilities.tracing.CapabilitiesTrace
import com.quanerex.android.mlwebkit.utils.capabilities.utils.CapabilitiesUtils
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * DeviceCapabilitiesProvider is a singleton class that provides access to device capabilities.
 *
 * @property coroutineDispatcher The CoroutineDispatcher to use for asynchronous operations.
 * @param sources The list of CapabilitySource instances to collect capabilities from.
 * @property storageManager The CapabilitiesStorage instance to save the aggregated capabilities.
 * @property capabilitiesCookie The cookie string of the aggregated capabilities.
 * @property capabilitiesBySource The ConcurrentHashMap of CapabilitySource to their collected capabilities.
 * @property initJob The Job of the initial capabilities collection coroutine.
 */
class DeviceCapabilitiesProvider(
    private val coroutineDispatcher: CoroutineDispatcher,
    sources: List<CapabilitySource> = listOf(
        StaticCapabilitiesSource(),
        DeviceInfoSource(),
        ClassifyCapabilitiesSource(),
    ),
    private val storageManager: CapabilitiesStorage = CapabilitiesStorage()
) {

    /** Cookie string of the aggregated capabilities. */
    var capabilitiesCookie: String = ""

    /** Capabilities collected from each source. */
    internal val capabilitiesBySource: ConcurrentHashMap<CapabilitySource, List<CapabilityEntry>> = ConcurrentHashMap()

    /**
     * Runs once, at construction, and collects every source in list order; the static-capabilities
     * step joins this job before reading capabilitiesBySource.
     */
    private val initJob: Job = CoroutineScope(coroutineDispatcher).launch {
        sources.forEach { source ->
            val capabilities = source.collectCapabilities()
            capabilitiesBySource[source] = capabilities
        }
    }

    companion object {
        private var instance: DeviceCapabilitiesProvider? = null
        private val mutex = Mutex()

        /**
         * Returns null whenever the flag is off, checked on every call, even if an instance
         * already exists.
         */
        suspend fun asyncProviderInstance(dispatcher: CoroutineDispatcher = Dispatchers.IO) = withContext(dispatcher) {
            val isFeatureEnabled = async { FeatureFlagChecker.isAsyncFeatureEnabled("is_webkit_device_info_enabled", false) }
            if (!isFeatureEnabled.await()) return@withContext null
            // Double-checked: the unlocked read skips the mutex once built, and the locked
            // re-check keeps concurrent first callers from creating two providers.
            instance ?: run {
                mutex.withLock {
                    instance ?: DeviceCapabilitiesProvider(dispatcher).also { instance = it }
                }
            }
        }

        /** [asyncProviderInstance] on the IO dispatcher. */
        suspend fun asyncProviderInstanceOnIo() = asyncProviderInstance(Dispatchers.IO)

        fun buildCapabilitiesMap(list: List<Capability>, group: CapabilitiesGroup): Map<String, Any> {
            return try {
                val filtered = if (group.name == "ALL") {
                    list.filter { it.value != null }
                } else {
                    list.filter { it.group == group && it.value != null }
                }
                // Entries with null values are dropped. If keys repeat, the last entry wins.
                filtered.associate { it.key to it.value as Any }
            } catch (e: ClassCastException) {
                mapOf()
            }
        }
    }

    /**
     * Registers a new CapabilitySource and collects its capabilities.
     *
     * @param source The CapabilitySource instance to register.
     */
    fun registerSource(source: CapabilitySource) {
        // Runs on the caller's thread and replaces any entries already held for the same source.
        // Its non-enabled entries reach the cookie only if the cookie has not been built yet.
        val capabilities = source.collectCapabilities()
        capabilitiesBySource[source] = capabilities
    }

    /**
     * Returns the capabilities cookie string that summarizes the current capabilities of the device.
     *
     * @param context The Context instance to get the capabilities.
     * @return The cookie string of the capabilities.
     */
    suspend fun getCapabilitiesCookie(context: Context?): String = withContext(coroutineDispatcher) {
        val result = context?.let {
            withContext(coroutineDispatcher) {
                val tracer = CapabilitiesTrace()
                tracer.span = AppMonitoring.tracer.startSpan(SpanData("DeviceCapabilitiesServerSideData"))
                // The 500 ms budget also covers the first static load and the wait on initJob. On
                // timeout the dynamic map is empty, but any static cookie already set is still
                // returned.
                val resultCapabilities = withTimeoutOrNull(500L) {
                    // The static part is built only while the cookie is empty; after that, each
                    // call evaluates only the enabled entries.
                    if (capabilitiesCookie.isEmpty()) registerStaticCapabilities(context)

                    return@withTimeoutOrNull capabilitiesBySource.flatMap { it.value }
                        .filter { it.isEnabled }
                        .mapNotNull { it.provider(context) }
                        .let {
                            buildCapabilitiesMap(it, CapabilitiesGroup.ALL)
                        }
                } ?: run {
                    tracer.span?.setError("Timeout", "Dynamic Capabilities collection timed out.")
                    emptyMap()
                }
                tracer.span?.finish()
                return@withContext resultCapabilities
            }
        } ?: mapOf()
        // Result is the static cookie followed by the serialized dynamic map. With a null context
        // only the static cookie is returned, which is empty before the first load.
        return@withContext capabilitiesCookie + CapabilitiesUtils.serialize(result).orEmpty()
    }

    suspend fun registerStaticCapabilities(context: Context) {
        withContext(coroutineDispatcher) {
            // wait for the initial capabilities collection to complete
            initJob.join()

            // An empty stored list always falls through to fresh collection.
            val storagedCapabilities = storageManager.load()
            val hasCapabilities = storagedCapabilities.capabilities.isNotEmpty()
            if (hasCapabilities) {
                PlaceholderUtils()
                // The stored snapshot is reused only if its version equals this fixed string and
                // its size matches the current count of non-enabled entries; otherwise everything
                // is collected again and re-saved.
                if ("16.2.0" == storagedCapabilities.appVersion &&
                    capabilitiesBySource.values.flatten().filterNot { it.isEnabled }.size == storagedCapabilities.capabilities.size
                ) {
                    capabilitiesCookie = CapabilitiesUtils.serialize(buildCapabilitiesMap(storagedCapabilities.capabilities, CapabilitiesGroup.ALL)).orEmpty()
                    return@withContext
                }
            }

            // otherwise, collect the capabilities that are not dynamic again
            val capabilities = capabilitiesBySource.flatMap { it.value }
                .filterNot { it.isEnabled }
                .mapNotNull { it.provider(context) }

            // update the list of capabilities
            capabilitiesCookie = CapabilitiesUtils.serialize(buildCapabilitiesMap(capabilities, CapabilitiesGroup.ALL)).orEmpty()
            storageManager.save(capabilities.toList())
        }
    }

}
