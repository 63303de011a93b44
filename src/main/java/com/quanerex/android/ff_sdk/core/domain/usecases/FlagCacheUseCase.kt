package com.quanerex.android.ff_sdk.core.domain.usecases

import com.quanerex.android.ff_sdk.core.domain.event.emitters.EventEmitter
import okhttp3.Cache

/**
 * The HTTP cache of the flags service's responses.
 */
class FlagCacheUseCase(
    private val cache: Cache,
    @Suppress("unused") private val eventEmitter: EventEmitter,
) {

    /** Removes every cached response. */
    fun clear() {
        cache.evictAll()
    }
}
