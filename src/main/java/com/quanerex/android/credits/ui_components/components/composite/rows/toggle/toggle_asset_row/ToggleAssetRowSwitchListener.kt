/*
 * Forwards each status change of a switch to the row's delegate. CHECKED calls onToggleOn and
 * every other status calls onToggleOff.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row

import com.quanerex.android.andesui.switchandes.b
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus

class ToggleAssetRowSwitchListener(private val row: ToggleAssetRowView) : b {

    override fun x3(andesSwitch: AndesSwitchStatus) {
        // The delegate is read fresh on every event, so nothing happens while the row has no
        // SwitchBasicDelegate.
        val localDelegate = row.localDelegate
        if (localDelegate != null) {
            when (andesSwitch) {
                AndesSwitchStatus.CHECKED -> localDelegate.onToggleOn()
                else -> localDelegate.onToggleOff()
            }
        }
    }
}
