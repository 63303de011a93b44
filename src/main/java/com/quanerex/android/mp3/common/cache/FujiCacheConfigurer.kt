/*
 * Runs the cache hot load at configuration time: configure builds a new IO-dispatcher scope on
 * each call and launches CacheHotLoader.perform in it without blocking the caller. The scope is
 * cancelled once that coroutine ends, whether it succeeded, threw or was cancelled.
 */
package com.quanerex.android.mp3.common.cache

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mp3.common.cache.hotload.CacheHotLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FujiCacheConfigurer : Configurable {
    override fun configure(context: Context) {
        // SupervisorJob keeps a failure in the launched coroutine from cancelling the scope
        // itself.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        // Hot loads the cache and releases the scope once done
        scope.launch {
            CacheHotLoader.perform()
        }.invokeOnCompletion {
            scope.cancel()
        }
    }

    fun getPriority(): Int = 7
}
