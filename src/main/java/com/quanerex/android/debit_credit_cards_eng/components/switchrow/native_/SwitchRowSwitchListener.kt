/*
 * Hides the row's pulse on every switch status change, but only when the row data has a pulse
 * effect set. The status value itself is ignored.
 */
package com.quanerex.android.debit_credit_cards_eng.components.switchrow.native_

import com.quanerex.android.andesui.switchandes.AndesSwitchStatusListener
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.debit_credit_cards_eng.components.switchrow.data.SwitchRowDataNative

internal class SwitchRowSwitchListener(
    private val rowData: SwitchRowDataNative,
    private val pulseHelper: SwitchRowNativePulse
) : AndesSwitchStatusListener {

    override fun onStatusChanged(andesSwitch: AndesSwitchStatus) {
        // With `pulse` false, `togglePulse` never reads the color, so the empty fallback only
        // meets the non-null parameter.
        if (rowData.pulseEffect != null) pulseHelper.togglePulse(rowData.pulseColor ?: "", false)
    }
}
