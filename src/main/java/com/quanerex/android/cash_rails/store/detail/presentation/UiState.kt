/*
 * Describes what the store-detail screen renders: a loading marker, the loaded content, or an
 * error.
 */
package com.quanerex.android.cash_rails.store.detail.presentation

import com.quanerex.android.cash_rails.commons.presentation.model.SnackbarParams
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.store.detail.domain.model.ToolbarDomain
import com.quanerex.android.cash_rails.store.detail.presentation.components.header.model.HeaderComponentAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.mapper.ParentComponentAttrs
import com.quanerex.android.cash_rails.ui_component.action.model.ButtonAttrs2

internal sealed class UiState {
    object LoadingUiState : UiState()
    /**
     * Every field is nullable, so a screen built from this state must handle any section being
     * absent.
     */
    data class ShowStoreDetailUiState(
        val toolbar: ToolbarDomain?,
        val header: HeaderComponentAttrs?,
        val details: List<ParentComponentAttrs>?,
        val buttons: List<ButtonAttrs2>?,
        val snackbar: SnackbarParams?,
        val tracks: TrackAttrs?
    ) : UiState()

    /**
     * The error itself may be null, so an error state can exist without a Throwable.
     */
    data class ShowErrorUiState(val error: Throwable?) : UiState()
}
