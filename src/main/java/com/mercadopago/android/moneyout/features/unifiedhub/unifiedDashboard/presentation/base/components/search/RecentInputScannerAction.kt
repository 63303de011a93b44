/*
 * Handles a tap on the scanner icon. When an OCR header is present, it hands the header's deeplink
 * to the trailing-icon callback and records tracking. When there is no header, it does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components.search

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.TrackExtensions
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState

internal class RecentInputScannerAction(
    private val state: SearchState,
    private val onTrailingIconClick: (String) -> Unit,
    private val onTrack: (Track) -> Unit,
) : () -> Unit {
    override fun invoke() {
        state.ocrHeader?.let {
            // A missing deeplink is passed as an empty string rather than skipping the callback.
            onTrailingIconClick(it.deeplink.orEmpty())
            onTrack(
                TrackingEvents.buildTrack(
                    path = "/money_out/transfers/unified_input/home/scanner_clicked",
                    data = mapOf(Pair("textfield_focus", "true"))
                )
            )
        }
        // This runs after the fixed scanner_clicked event, so a header that carries its own track
        // sends two events, both tagged textfield_focus=true.
        state.ocrHeader?.track?.let {
            val track = TrackExtensions.toTrack(it, mapOf("textfield_focus" to "true"))
            onTrack(track)
        }
    }
}
