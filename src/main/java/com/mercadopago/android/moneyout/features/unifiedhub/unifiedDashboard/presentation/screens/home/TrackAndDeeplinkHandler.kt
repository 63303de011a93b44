/*
 * Opens the deeplink when one is given, then reports the track converted with toTrack.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrack
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.TrackResponse

internal class TrackAndDeeplinkHandler(
        private val onTrack: (Track?) -> Unit,
        private val onDeeplink: (String) -> Unit
    ) : Function2<String?, TrackResponse?, Unit> {
        override fun invoke(deeplink: String?, track: TrackResponse?) {
            deeplink?.let(onDeeplink)
            // This runs even when the deeplink is null; a null track response sends null to
            // onTrack.
            onTrack(track?.toTrack())
        }
    }
