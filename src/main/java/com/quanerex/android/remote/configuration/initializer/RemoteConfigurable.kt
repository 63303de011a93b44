/*
 * Gives each configurable instance a lazily created FeatureConfigAdapter for feature checks. Flag
 * values and metadata are held in companion maps, so every subclass instance reads and writes the
 * same process-wide maps. Metadata writes are suspend calls that one shared Mutex serializes, and
 * runCatching turns failures into a Result instead of throwing.
 */
package com.quanerex.android.remote.configuration.initializer

import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.remote.configuration.initializer.configuration.FeatureEnabler
import com.quanerex.android.remote.configuration.initializer.configuration.Features
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class RemoteConfigurable : Configurable {
    val configuration: FeatureEnabler by lazy { FeatureConfigAdapter() }

    suspend fun addMetaData(key: String, value: String) = runCatching {
        mutex.withLock {
            metaData[key] = value
        }
    }

    suspend fun addAllMetaData(map: Map<String, String>) = runCatching {
        mutex.withLock {
            metaData.putAll(map)
        }
    }

    companion object {
        private val mutex = Mutex()
        val values: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
        val metaData: ConcurrentHashMap<String, String> = ConcurrentHashMap()

        @JvmStatic
        fun putFeature(features: Features, value: Boolean) {
            putValue(value, features.key)
        }

        @JvmStatic
        fun putValue(value: Any, key: String) {
            // Any exception from the put is swallowed, so callers get no signal that the value was
            // not stored.
            runCatching { values[key] = value }
        }
    }
}
