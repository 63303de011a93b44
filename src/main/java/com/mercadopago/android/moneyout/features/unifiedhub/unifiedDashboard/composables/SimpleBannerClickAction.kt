/*
 * Wraps a banner's deeplink and track response into a no-argument callable that hands both to the
 * supplied onAction handler.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TrackResponse

internal class SimpleBannerClickAction(private val onAction: (String, TrackResponse) -> Unit, private val deeplink: String, private val track: TrackResponse) : Function0<Unit> {
    override fun invoke() { onAction(deeplink, track) }
}
