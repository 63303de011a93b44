/*
 * Screen states: progress, which carries its view track, or error, which carries a cause that may
 * be null.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

sealed class UiState {
    data class ProgressUiState(
        val track: TrackAttrs
    ): UiState()

    data class ShowErrorUiState(
        val error: Throwable?
    ): UiState()
}
