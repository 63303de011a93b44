/*
 * Sets up the REST client and download manager at configuration time, then listens for the
 * country_updated event and clears the HTTP cache whenever it arrives. configure stores the
 * context first, because onEvent reads it and would fail on the uninitialized lateinit if an event
 * came before configure. After clearing, the result is announced as a cache_clear event whose
 * bundle carries event_type cache_clear_success, and a remote feature flag chooses how it is sent.
 */
package com.quanerex.networking_configurer

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.pdf_viewer.pdfviewer.downloadmanager.DownloadRequest
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.decorator.cache.CacheHelper
import com.quanerex.networking_configurer.restclient.configurator.DownloadManagerSingleton
import com.quanerex.networking_configurer.restclient.configurator.RestClientConfigurator

class NetworkingConfigurer : Configurable, EventListener2 {

    private lateinit var context: Context

    override fun configure(context: Context) {
        this.context = context
        RestClientConfigurator.initialize(context)
        DownloadRequest.with(DownloadManagerSingleton.instance)
        DataDispatcher.subscribe(COUNTRY_UPDATED_EVENT, this)
    }

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    /**
     * The incoming bundle is not read. With the flag on, the cache is cleared and the event goes
     * out right away from the current thread on both DataDispatcher and EventBus. With it off,
     * only EventBus gets it, later, from the main thread.
     */
    override fun onEvent(bundle: Bundle) {
        if (FeatureFlagChecker.isFeatureEnabled(IS_CACHE_CLEAR_NEW_DISPATCHER_ENABLED, false)) {
            CacheHelper.cleanCache(context)
            val event = Bundle().apply { putCharSequence("event_type", "cache_clear_success") }
            DataDispatcher.publish("cache_clear", event)
            EventBus.post("cache_clear", event)
        } else {
            CacheHelper.cleanCache(context)
            // The older announcement: the same event, posted on EventBus from the main thread.
            Handler(Looper.getMainLooper()).post {
                val event = Bundle().apply { putCharSequence("event_type", "cache_clear_success") }
                EventBus.post("cache_clear", event)
            }
        }
    }

    private companion object {
        const val COUNTRY_UPDATED_EVENT = "country_updated"
        const val IS_CACHE_CLEAR_NEW_DISPATCHER_ENABLED = "is_cache_clear_new_dispatcher_enabled"
    }
}
