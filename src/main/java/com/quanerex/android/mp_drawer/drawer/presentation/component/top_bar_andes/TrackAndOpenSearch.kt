package com.quanerex.android.mp_drawer.drawer.presentation.component.top_bar_andes

import android.os.Bundle
import com.quanerex.android.mp3.common.router.DeepLinkRouter
import com.quanerex.android.mp_drawer.drawer.analytics.core.TrackingFacade
import com.quanerex.android.mp_drawer.drawer.domain.model.CarouselModel

/**
 * Tracks the search click (when [searchEventData] is provided) and opens the
 * configured search screen with [extras].
 */
internal suspend fun trackAndOpenSearch(
    searchEventData: Map<String, Any?>?,
    router: DeepLinkRouter,
    carousel: CarouselModel,
    extras: Bundle?,
    trackingFacade: TrackingFacade,
) {
    // With null event data, tracking is skipped but the search screen still opens.
    searchEventData?.let { trackingFacade.trackEvent(it) }
    router.navigate(carousel.action().url(), extras)
}
