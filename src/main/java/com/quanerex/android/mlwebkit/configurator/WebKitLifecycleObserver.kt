/*
 * Carries the query params manager, platform id and dispatcher that AppLifecycleListener reads.
 * Building an instance registers that listener with one of two lifecycle channels.
 */
package com.quanerex.android.mlwebkit.configurator

import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlwebkit.page.deafultqueryparams.manager.DefaultQueryParamsManager
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Application lifecycle listener.
 */
class WebKitLifecycleObserver(
    val pageQueryParamsManager: DefaultQueryParamsManager?,
    val platformId: String?,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Built by InternalDeeplinksFactory on first access only, with this observer passed in.
     */
    val internalDeepLinks = lazy(InternalDeeplinksFactory(this))

    /**
     * Registration happens in the constructor, so every new instance adds another subscription
     * even when the instance is discarded.
     */
    init {
        val listener = AppLifecycleListener(this)
        when {
            // The channel is chosen from the flag's value at construction time.
            WebkitEvents.useCoreDispatcher ->
                DataDispatcher.subscribe("lifecycle-topic", AppLifecycleTopicSubscriber(listener))
            else ->
                EventBus.registerLifecycleSubscriber(AppLifecycleEventSubscriber(listener))
        }
    }
}
