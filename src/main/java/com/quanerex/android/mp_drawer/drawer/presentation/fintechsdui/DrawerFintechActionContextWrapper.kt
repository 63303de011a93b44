package com.quanerex.android.mp_drawer.drawer.presentation.fintechsdui

import android.content.Context
import android.content.ContextWrapper
import com.quanerex.android.mp_drawer.drawer.analytics.core.TrackingFacade

/**
 * ContextWrapper that exposes a [FintechSDUIHandler] to SDUI actions through the context chain.
 *
 * Deep links go to the optional navigation callback, tracking goes to the [TrackingFacade].
 */
class DrawerFintechActionContextWrapper(
    base: Context,
    onNavigate: ((String) -> Unit)?,
    trackingFacade: TrackingFacade
) : ContextWrapper(base), FintechSDUIHandler {

    /**
     * A null callback becomes a no-op, so deep links are dropped quietly instead of throwing.
     */
    private val onNavigate: (String) -> Unit = onNavigate ?: {}

    private val trackingCallback: ((String, Map<String, Any>) -> Unit) = { path, data ->
        trackingFacade.trackEvent(path, data)
    }

    /**
     * Forwards a deep-link url to the navigation callback.
     */
    override fun onNavigateToDeepLink(url: String) {
        onNavigate(url)
    }

    /**
     * Tracks an event through the tracking facade.
     */
    override fun onTrackAction(path: String, data: Map<String, Any>) {
        // Both callbacks fire synchronously on the caller's thread.
        trackingCallback(path, data)
    }
}
