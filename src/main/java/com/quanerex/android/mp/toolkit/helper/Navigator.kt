/*
 * Routes navigation requests, on a scope the caller supplies, to an optional URL router or to a
 * server-driven action, then reports on the event data passed along. Each go method launches a
 * coroutine and sends any routing exception to app monitoring instead of rethrowing it. When the
 * job completes, it calls trackUnexpectedNavigation, whether routing succeeded, failed or was
 * skipped because the router is null.
 */
package com.quanerex.android.mp.toolkit.helper

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.util.DebugEventTracker
import com.quanerex.android.mp3.common.router.FujiRouter
import com.quanerex.android.mp3.sdui.core.SDUIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Navigator(
    private val coroutineScope: CoroutineScope,
    private val fujiRouter: FujiRouter? = null,
    private val sduiRouter: SDUIAction? = null,
    private val trackingListener: AnalyticsTracker? = null
) {
    /**
     * Example: goTo("/cards", eventData = emptyMap()) routes to /cards. Once the job ends, it
     * sends a friction view that names /cards as the destination.
     */
    fun goTo(url: String, args: Bundle? = null, eventData: Map<String, Any?>? = null) {
        coroutineScope.launch {
            runCatching {
                // With no router the block yields null, and the job still completes, so tracking
                // runs anyway.
                fujiRouter?.run {
                    execute<Any>(url, args)
                }
            }.onFailure { cause: Throwable -> AppMonitoring.errorTracking.addCustomError(cause) }
        }.invokeOnCompletion { trackUnexpectedNavigation(url, eventData) }
    }

    fun goToSDUI(eventData: Map<String, Any?>?) {
        coroutineScope.launch {
            runCatching {
                sduiRouter?.run {
                    execute()
                }
            }.onFailure { cause: Throwable -> AppMonitoring.errorTracking.addCustomError(cause) }
        }.invokeOnCompletion { trackUnexpectedNavigation("/wallet_home/home/navigate", eventData) }
    }

    // Empty event data is reported as friction together with the caller's stack trace.
    fun trackUnexpectedNavigation(
        destination: String,
        eventData: Map<String, Any?>?
    ) {
        if (eventData == null) return

        if (eventData.isEmpty()) {
            val path = "/wallet_home/home/navigate"
            if (!DebugEventTracker.isEventDataFrictionEnabled(path)) return

            // Only the stack trace is used; this Throwable is never thrown.
            val throwable = Throwable()
            val stackTrace = throwable.stackTrace

            val debugEventMap = DebugEventTracker.buildDebugEventMap(
                path,
                destination,
                DebugEventTracker.findFirstAppStackElement(arrayOf(), stackTrace),
                stackTrace
            )
            trackingListener?.trackView("/friction", debugEventMap)
        } else {
            // Non-empty data becomes session data rather than a friction report.
            trackingListener?.setSessionData(eventData)
        }
    }
}
