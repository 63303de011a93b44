/*
 * Forwards a security banner's track to the given callback, but only while isInCall is true and
 * the banner actually carries a track.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation.composable.sections

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.domain.models.SecurityBanner

internal fun contentSecurityBannerTrack(
    isInCall: Boolean,
    securityBanner: SecurityBanner,
    onTrack: (Track) -> Unit
) {
    if (isInCall) {
        securityBanner.track?.let {
            onTrack(
                it
            )
        }
    }
}
