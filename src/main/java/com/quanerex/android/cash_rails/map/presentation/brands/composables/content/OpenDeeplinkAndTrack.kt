/*
 * Reports the tracking attributes through the given callback, then hands the deeplink string to
 * the router, so the tracking event is sent before navigation.
 */
package com.quanerex.android.cash_rails.map.presentation.brands.composables.content

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.mp3.common.router.DeepLinkRouter

internal suspend fun openDeeplinkAndTrack(
    onSendTrack: (TrackAttrs) -> Unit,
    trackAttrs: TrackAttrs,
    router: DeepLinkRouter,
    deeplink: String
) {
    onSendTrack(trackAttrs)
    router.navigate(deeplink)
}
