/*
 * Entry activity that checks the intent's URI scheme, resolves a RouteTarget, records a tracking
 * event for it and hands navigation to ProxyRouter, all inside one failure guard. Any exception in
 * resolving, tracking or routing is logged and reported to the crash tracker with screen and
 * source tags, and the activity finishes.
 */
package com.quanerex.android.instore.presentation.scanner.navigation.entrypoint

import android.app.Activity
import android.os.Bundle
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.instore.commons.melidata.tracks.BuyerQrProxyTrack
import com.quanerex.android.instore.presentation.scanner.di.ProxyDependencyProvider

/**
 * Proxy `Activity` that resolves the scanner route from the incoming intent,
 * tracks it and hands the navigation over to [ProxyRouter].
 */
class ISScannerProxyActivity : Activity() {

    private val container by lazy(ProxyDependencyProvider(1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /*
         * Drop the request early if the data scheme isn't one we expect.
         */
        val scheme = intent?.data?.scheme
        // A missing scheme passes this check; only a present scheme outside ALLOWED_SCHEMES
        // finishes at once.
        if (scheme != null && scheme !in ALLOWED_SCHEMES) {
            finish()
            return
        }

        runCatching {
            val resolver = container.routeResolverProvider.get()
            val target = resolver.resolve(intent)
            // Tracking runs before routing, so a tracking failure also prevents navigation.
            trackRoute(target)

            val host = ProxyNavigationHost(this, this)
            val router = ProxyRouter(
                navigationHost = host,
                activity = this,
                incomingUri = intent.data,
                deeplinkHandler = container.deeplinkHandlerProvider.get()
            )
            router.route(target)
        }.onFailure { error ->
            Log.e(TAG, "Scanner proxy routing failed — finishing", error)
            // Reporting is guarded separately so a crash-tracker failure cannot skip finish().
            runCatching {
                container.crashTrackerProvider.get().libraryException(
                    throwable = error,
                    additionalInfo = mapOf(
                        "screen" to "scanner_proxy",
                        "error_source" to "routing_failure"
                    )
                )
            }
            finish()
        }
    }

    private fun trackRoute(target: RouteTarget) {
        // This when has no else branch, so each new RouteTarget subtype must be given an event
        // name here.
        val type = when (target) {
            is RouteTarget.Restyled -> "restyled"
            is RouteTarget.Legacy -> "legacy"
            is RouteTarget.GenericMobileAction -> "generic_mobile_action"
        }
        container.trackerProvider.get().track(
            BuyerQrProxyTrack(
                screenName = "scanner_proxy",
                eventName = type
            )
        )
    }

    companion object {
        private const val TAG = "ISScannerProxyActivity"

        val ALLOWED_SCHEMES = setOf("meli", "mercadopago")
    }
}
