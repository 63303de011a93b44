/*
 * Holds the text and tracking data for one banner row of a lazy list, and renders it by passing
 * every field unchanged to SimpleBanner when invoked from a lazy item scope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.lazyColumnSections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.SimpleBanner

class BannerSectionItem(
    private val title: String,
    private val subtitle: String,
    private val message: String,
    private val trackResponse: TrackResponse,
    private val onTrack: (commonModelClass: String, trackResponse: TrackResponse) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SimpleBanner(
            title = title,
            subtitle = subtitle,
            message = message,
            trackResponse = trackResponse,
            onTrack = onTrack
        )
    }
}
