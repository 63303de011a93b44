/*
 * Tracks a new-account click under the unified input home path with the transfer type as key_type.
 * It then asks the search flow to validate the query, with source "input" and the given sourceId.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.screens.search

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState

class NewAccountTrackAction(
    val onTrack: (Track) -> Unit,
    val screenState: SearchState,
    val onEvent: (SearchEvent) -> Unit,
    val sourceId: String
) : () -> Unit {

    override fun invoke() {
        // A null transferType is sent as "unknown", because lowercase applies only to the fallback
        // literal.
        val keyType = screenState.transferType ?: "Unknown".lowercase()
        onTrack(TrackBuilders.createEventTrack(path = "/money_out/transfers/unified_input/home/new_account", properties = hashMapOf("key_type" to keyType)))
        onEvent.invoke(SearchEvent.ValidateSearchActionQuery(
            source = "input",
            sourceId = sourceId
        ))
    }
}
