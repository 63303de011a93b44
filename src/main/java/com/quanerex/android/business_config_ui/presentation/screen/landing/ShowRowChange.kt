/*
 * Redraws one switch row on uiContext after a toggle request. It finds the card by cardIndex in
 * the section's outer list, then the row by rowIndex in that card's inner list, and sets the
 * switch from the row's stored value. A given snackbar is shown afterwards.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.view.View
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.business_config_ui.model.RowSwitch
import com.quanerex.android.business_config_ui.model.SnackBar
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.ComponentChange
import com.quanerex.android.business_config_ui.presentation.components.card.CardViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.switch_row.RowSwitchViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun BusinessConfigSectionPresenter.onSuccess(event: ComponentChange, snackBar: SnackBar?) {
        CoroutineScope(uiContext).launch {
            // Splits the change into the row and its row and card positions, as built in
            // executeToggleAction.
            val (row, rowIndex, cardIndex) = event.change
            (view as BusinessConfigSectionActivity?)?.let { view ->
                val composite = view.sectionView
                val switchRow = row!!
                (composite.recyclerView.findViewHolderForAdapterPosition(cardIndex) as? CardViewHolder)
                    ?.let {
                        // Reached only when the card at cardIndex has a bound view holder;
                        // otherwise no row is redrawn, though the snackbar below still shows.
                        val rowHolder = it.cardBodyComponent
                            .rowListView
                            .recyclerView
                            .findViewHolderForAdapterPosition(rowIndex) as RowSwitchViewHolder
                        val status = (switchRow as RowSwitch).value
                        // Swaps the progress indicator for the switch, then sets its checked state
                        // from the value executeToggleAction stored.
                        rowHolder.progress.visibility = View.GONE
                        rowHolder.andesSwitch.visibility = View.VISIBLE
                        rowHolder.andesSwitch.status =
                            if (status) AndesSwitchStatus.CHECKED else AndesSwitchStatus.UNCHECKED
                    }
            }
            snackBar?.let { (view as BusinessConfigSectionActivity?)?.showSnackBar(it) }
        }
    }
