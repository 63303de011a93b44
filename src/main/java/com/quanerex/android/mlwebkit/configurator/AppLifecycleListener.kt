/*
 * Handles app lifecycle events, which arrive untyped. ON_START launches a coroutine on the
 * observer's dispatcher to check logged-user query params, and ON_STOP detaches the internal
 * deeplinks listener's subscribers. Any other value is ignored.
 */
package com.quanerex.android.mlwebkit.configurator

import androidx.lifecycle.Lifecycle
import com.quanerex.android.commons.core.logout.LogoutStrategyRegistry
import com.quanerex.android.mlwebkit.configurator.internaldeeplinks.InternalDeeplinksLogoutListener
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents
import com.quanerex.android.mlwebkit.utils.events.subscriber.CoreEventSubscriber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Event subscriber
 */
class AppLifecycleListener(private val observer: WebKitLifecycleObserver) : (Any) -> Unit {
    override fun invoke(it: Any) {
        val dispatcher = observer.defaultDispatcher
        when (it) {
            // A new scope is created on each start and is not kept, so the launched check is never
            // cancelled from here.
            Lifecycle.Event.ON_START -> CoroutineScope(dispatcher).launch { observer.checkLoggedUserQueryParams() }
            Lifecycle.Event.ON_STOP -> {
                // Reading value forces the lazy listener to be built on the first stop if nothing
                // used it before.
                val listener: InternalDeeplinksLogoutListener = observer.internalDeepLinks.value
                listener.apply {
                    val secondEvent = secondSubscriber
                    // The registry unregister runs when the second subscriber is not a
                    // CoreEventSubscriber, or when unsubscribing it returns false.
                    if (secondEvent !is CoreEventSubscriber || !WebkitEvents.unsubscribeLogin(secondEvent)) {
                        LogoutStrategyRegistry.unregister(this)
                    }
                    WebkitEvents.unsubscribeLogin(firstSubscriber)
                    WebkitEvents.unsubscribe("country_updated", thirdSubscriber)
                }
            }
        }
    }
}
