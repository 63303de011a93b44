/*
 * Runs when the search input gains focus: it reports a click with no text, then sends a tracking
 * event marking the text field as focused.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.components

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.makeTrack

internal class SearchInputFocusAction(
    private val onClick: (String?) -> Unit,
    private val onTrack: (Track) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // onClick runs before tracking, so if it throws, the focus event is never sent.
        onClick(null)
        onTrack(
            makeTrack(
                "/money_out/transfers/unified_input/home/input_focus",
                mapOf("textfield_focus" to "true")
            )
        )
    }
}
