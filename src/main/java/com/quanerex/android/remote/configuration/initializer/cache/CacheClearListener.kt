/*
 * Subscribes to dispatcher events and, when an event reports that the cache was cleared, preloads
 * flags again through Ignite. Only the bundle's event type is inspected; the events are handled in
 * the CALLER thread mode.
 */
package com.quanerex.android.remote.configuration.initializer.cache

import android.os.Bundle

import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite

class CacheClearListener(private val listener: InitializerCache) : Subscriber {
    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {
        // Any other event type, or a bundle without one, is ignored.
        if (CACHE_CLEAR_SUCCESS == bundle.getString(EVENT_TYPE_KEY)) {
            // Flags are loaded again once the cache has been cleared
            Ignite.preloadFlags()
        }
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    companion object {
        private const val EVENT_TYPE_KEY = "event_type"
        private const val CACHE_CLEAR_SUCCESS = "cache_clear_success"
    }
}
