/*
 * Sets up cache upkeep at configuration time: it subscribes a clear strategy to logout events,
 * then starts CacheHotLoader.load on a background coroutine.
 */
package com.quanerex.android.fuji.networkcache

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.fuji.networkcache.hotload.CacheHotLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FujiCacheConfigurer : Configurable {

    override fun configure(context: Context) {
        // The subscription is registered synchronously before the load is launched, so a logout
        // during loading still reaches the clear strategy.
        Dispatcher.subscribe("auth_logout", FujiCacheClearStrategy())
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            CacheHotLoader.load()
        }
    }
}
