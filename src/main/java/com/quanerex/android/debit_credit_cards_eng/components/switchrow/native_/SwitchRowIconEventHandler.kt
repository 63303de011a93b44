/*
 * Reacts to any component event by turning off the switch row icon's auto-start and hiding it.
 */
package com.quanerex.android.debit_credit_cards_eng.components.switchrow.native_

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.ComponentEvent
import com.quanerex.android.debit_credit_cards_eng.components.databinding.SwitchRowBinding

internal class SwitchRowIconEventHandler(
    private val binding: SwitchRowBinding
) : (ComponentEvent) -> Unit {

    /**
     * Both steps run for every event, and the event itself is never read.
     */
    override fun invoke(event: ComponentEvent) {
        binding.iconView.apply {
            setAutoStart(false)
            visibility = View.GONE
        }
    }
}
