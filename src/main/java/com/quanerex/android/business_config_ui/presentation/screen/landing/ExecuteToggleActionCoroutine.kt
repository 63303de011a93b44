/*
 * Flips a switch row through the repository and, on success, starts the on-screen update. The
 * row's current value is negated and sent; a LandingException is passed to the presenter's error
 * handler with the TOGGLE_SWITCH cause.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.LandingException
import com.quanerex.android.business_config_ui.model.RowSwitch
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.ComponentChange
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.ComponentChangeEvent
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClickEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExecuteToggleActionCoroutine(
    private val data: RowClickEvent,
    private val presenter: BusinessConfigSectionPresenter
) {
    suspend operator fun invoke() {
        try {
            val row = data.row as RowSwitch
            val response = presenter.repository.toggleSwitch(
                row.id, !row.value
            )
            // The row keeps the value the response reports, not the one requested. For example, a
            // row at true sends false; if the response still says true, the row stays true.
            row.value = response.value
            val event =
                ComponentChangeEvent(ComponentChange(row, data.position, data.adapterPosition))
            // The UI refresh runs as its own coroutine on the presenter's context. It gets the
            // updated row, both list positions and the response message.
            CoroutineScope(presenter.coroutineContext).launch {
                OnSwitchSuccessCoroutine(presenter, event, response.message).invoke()
            }
        } catch (error: LandingException) {
            presenter.handleError(Error.Cause.TOGGLE_SWITCH, error)
        }
    }
}
