/*
 * Models the generated-ticket screen's states as a sealed hierarchy: a loading singleton, an error
 * holding a nullable throwable, and a loaded state that bundles the content.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket

import com.quanerex.android.cash_rails.commons.presentation.model.SnackbarParams
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model.ParentComponentAttrs
import com.quanerex.android.cash_rails.ui_component.action.model.ActionButtonAttrs

internal sealed class GeneratedTicketUiState {
    object LoadingUiState : GeneratedTicketUiState()

    data class ShowErrorUiState(val error: Throwable?) : GeneratedTicketUiState()

    /**
     * Every field is nullable, so consumers must handle each part being absent.
     */
    data class ShowGeneratedTicketUiState(
        val components: List<ParentComponentAttrs>?,
        val snackbar: SnackbarParams?,
        val buttons: List<ActionButtonAttrs>?,
        val tracks: TrackAttrs?,
    ) : GeneratedTicketUiState()
}
