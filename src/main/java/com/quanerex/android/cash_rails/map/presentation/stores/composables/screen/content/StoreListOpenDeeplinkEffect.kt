/*
 * Sends a tracking event and then opens a deeplink through the router, as a suspending effect.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.composables.screen.content

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.mp3.common.router.DeepLinkRouter

internal suspend fun storeListOpenDeeplinkEffect(
    onSendTrack: (TrackAttrs) -> Unit,
    trackAttrs: TrackAttrs,
    router: DeepLinkRouter,
    deeplink: String,
) {
    // Tracking runs first, so the event is sent even if navigate throws.
    onSendTrack(trackAttrs)
    router.navigate(deeplink)
}
