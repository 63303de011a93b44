package com.mercadopago.android.moneyout.features.dashboard.data

import com.mercadopago.android.moneyout.features.dashboard.domain.repositories.DashboardDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class ConfigRepositoryImpl : DashboardDataSource {

    private val mutex = Mutex()

    /**
     * Observes a single config text [key] from the shared cache.
     *
     * ## Prerequisite
     * [saveConfigTexts] must be called first to populate the cache.
     */
    public fun getFlowConfigTextByKey(key: String): Flow<String?> = cachedConfigTexts.map { it[key] }

    /**
     * Saves a set of [texts] into the shared cache.
     *
     * If [texts] is null, the cache is left unchanged.
     * Otherwise, entries for each key are added or replaced.
     *
     * All cache updates are protected by a [Mutex] to ensure thread safety:
     * only one coroutine can write to the cache at a time.
     */
    public suspend fun saveConfigTexts(texts: Map<String, String>?) {
        mutex.withLock {
            // A null input skips the update entirely, so collectors see no emission.
            texts?.let { map ->
                cachedConfigTexts.update { currentMap ->
                    currentMap.toMutableMap().apply {
                        // Each put adds or replaces a key on a fresh copy. StateFlow emits only
                        // when the new map differs, so re-saving identical values notifies nobody.
                        map.forEach { (key, value) ->
                            put(key, value)
                        }
                    }
                }
            }
        }
    }

    public companion object {
        @JvmStatic
        public val cachedConfigTexts: MutableStateFlow<Map<String, String>> =
            MutableStateFlow(mutableMapOf())
    }
}
