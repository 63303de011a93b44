/*
 * Flips a switch row through the repository and shows the outcome: it requests the inverted value,
 * stores the server's answer back into the row, then passes a row change and any message to
 * onSuccess, or routes a LandingException to handleError.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import com.quanerex.android.business_config_ui.model.Error
import com.quanerex.android.business_config_ui.model.LandingException
import com.quanerex.android.business_config_ui.model.RowSwitch
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.ComponentChange
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.RowChange
import com.quanerex.android.business_config_ui.presentation.architecture.events.rowclick.RowClick

internal suspend fun BusinessConfigSectionPresenter.executeToggleAction(data: RowClick){
    try{
        val row = data.row as RowSwitch

        // Sends the negation of the current value, so a row holding true requests false.
        val rowSwitchStatus = repository.updateSwitch(
            row.id,
            !row.value
        )

        // Keeps the value the repository returned rather than the requested one, so the redraw
        // matches that answer.
        row.value = rowSwitchStatus.value

        onSuccess(
            ComponentChange(RowChange(row, data.rowIndex, data.cardIndex)),
            rowSwitchStatus.message
        )
    } catch (exception: LandingException) {
        handleError(Error.Cause.TOGGLE_SWITCH, exception)
    }
}
