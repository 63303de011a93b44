package com.quanerex.android.mp_drawer.drawer.presentation.component.top_bar_andes

import com.quanerex.android.mp3.common.router.DeepLinkRouter
import com.quanerex.android.mp_drawer.drawer.analytics.core.TrackingFacade
import com.quanerex.android.mp_drawer.drawer.domain.model.NavigationAction

/**
 * Tracks the click event of [navigationAction] and then navigates to its link.
 */
internal suspend fun trackAndNavigate(
    trackingFacade: TrackingFacade,
    navigationAction: NavigationAction,
    router: DeepLinkRouter,
) {
    // Tracking runs to completion before navigation starts; if it throws, navigation never
    // happens.
    trackingFacade.trackEvent(navigationAction.eventData())
    router.navigate(navigationAction.action().url())
}
