/*
 * Lists every state the in-situ screen can take, each carrying only the data that case needs.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import com.quanerex.android.cash_rails.business_component.polling.presentation.model.RedirectAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.InSituResponseAttrs

/**
 * Being sealed, a `when` over these states can be exhaustive without an else branch.
 */
internal sealed class InSituUiState {
    object IdleUiState : InSituUiState()

    data class ShowBottomSheetInSituUiState(val inSituResponseAttrs: InSituResponseAttrs) : InSituUiState()

    /**
     * The tracking attributes may be null, so this state can be emitted with no tracking data.
     */
    data class SendTimeOutTrackUiState(val tracks: TrackAttrs?) : InSituUiState()

    object HideBottomSheetUiState : InSituUiState()

    data class PollingRedirectUiState(val redirectAttrs: RedirectAttrs) : InSituUiState()
}
