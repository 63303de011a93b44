/*
 * Forwards status changes from the row's AndesSwitch to the row's SwitchBasicDelegate, calling
 * onToggleOn for CHECKED and onToggleOff for every other status, and does nothing when the row has
 * no such delegate.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_detail_row

import com.quanerex.android.andesui.switchandes.AndesSwitchStatusListener
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus

class ToggleSwitchListener(private val row: ToggleDetailRowView) : AndesSwitchStatusListener {

    override fun onStatusChanged(andesSwitch: AndesSwitchStatus) {
        row.getLocalDelegate()?.apply {
            when (andesSwitch) {
                AndesSwitchStatus.CHECKED -> onToggleOn()
                else -> onToggleOff()
            }
        }
    }
}
