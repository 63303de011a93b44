/*
 * Updates the on-screen switch after a toggle succeeds, then optionally shows a snackbar. It finds
 * the card's view holder in the section list by the event's adapterPosition, and then the switch
 * row's holder inside that card by position. It hides the fallback view, reveals the switch and
 * sets its state from the row's updated value. If no card holder exists at that position, the
 * switch is left unchanged, but the snackbar still shows when one is given.
 */
package com.quanerex.android.business_config_ui.presentation.screen.landing

import android.view.View
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.business_config_ui.model.RowSwitch
import com.quanerex.android.business_config_ui.model.SnackBar
import com.quanerex.android.business_config_ui.presentation.architecture.events.componentchange.ComponentChangeEvent
import com.quanerex.android.business_config_ui.presentation.components.card.CardViewHolder
import com.quanerex.android.business_config_ui.presentation.components.row.switch_row.RowSwitchViewHolder

internal class OnSwitchSuccessCoroutine(
    private val presenter: BusinessConfigSectionPresenter,
    private val event: ComponentChangeEvent,
    private val snackBar: SnackBar?
) {
    suspend operator fun invoke() {
        (presenter.view() as BusinessConfigSectionActivity?)?.run {
            val row = event.change.row!!
            (sectionView.recyclerView.findViewHolderForAdapterPosition(event.change.adapterPosition) as? CardViewHolder)?.let { card ->
                val view =
                    card.cardBodyComponent.rowListView.recyclerView.findViewHolderForAdapterPosition(
                        event.change.position
                    ) as RowSwitchViewHolder
                val newValue = (row as RowSwitch).value
                view.fallbackView.visibility = View.GONE
                view.switchView.visibility = View.VISIBLE
                // For example, a row value of true sets CHECKED, and false sets UNCHECKED.
                view.switchView.setStatus(if (newValue) AndesSwitchStatus.CHECKED else AndesSwitchStatus.UNCHECKED)
            }
        }
        // The snackbar does not depend on finding the card holder above. It needs only a snackbar
        // and a current view.
        snackBar?.let {
            (presenter.view() as BusinessConfigSectionActivity?)?.run {
                showSnackBar(it)
            }
        }
    }
}
