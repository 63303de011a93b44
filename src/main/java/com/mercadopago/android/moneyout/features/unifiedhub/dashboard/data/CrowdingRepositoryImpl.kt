/*
 * Holds crowding texts by key in one companion-level map that every instance shares. Saves merge
 * in, overwriting equal keys and ignoring null, and a missing key reads as an empty string.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CrowdingRepositoryImpl(
) : DashboardItem, DashboardAction {

    companion object{
        val cache = LinkedHashMap<String, String>()
    }

    /**
     * This lock belongs to each instance and is held only around clear and putAll.
     */
    private val mutex = Mutex()

    fun getCrowdingText(key: String): String {
        return cache[key].orEmpty()
    }

    /**
     * Returns a copy, so callers keep the insertion order and are not affected by later clears.
     */
    fun getCrowdingTexts(): Map<String, String> = LinkedHashMap(cache)

    suspend fun resetCrowdingTexts() {
        mutex.withLock {
            cache.clear()
        }
    }

    suspend fun saveCrowdingTexts(texts: Map<String, String>?) {
        mutex.withLock {
            texts?.let { cache.putAll(it) }
        }
    }

}
