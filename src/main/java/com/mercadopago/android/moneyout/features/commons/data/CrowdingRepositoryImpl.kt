/*
 * Merges an optional, untyped map of texts into one map held in the companion object, shared by
 * every instance, with each save done under a lock.
 */
package com.mercadopago.android.moneyout.features.commons.data

import com.mercadopago.android.moneyout.features.commons.domain.repositories.CommonsRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implementation of [CommonsRepository] that keeps the crowding texts in memory.
 */
internal class CrowdingRepositoryImpl : CommonsRepository {
    companion object {
        val crowdingTexts = mutableMapOf<Any, Any?>()
    }
    /**
     * The lock belongs to this instance, so it orders only the saves made through this object.
     */
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    override suspend fun saveCrowdingTexts(texts: Map<*, *>?) {
        mutex.withLock {
            // Null input changes nothing, and a repeated key replaces its earlier value, so saves
            // add up rather than reset.
            texts?.let { crowdingTexts.putAll(it as Map<Any, Any?>) }
        }
    }
}
