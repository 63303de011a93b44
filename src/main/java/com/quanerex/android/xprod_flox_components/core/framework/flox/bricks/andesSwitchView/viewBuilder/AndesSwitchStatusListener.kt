/*
 * Runs a switch brick's configured Flox events and relabels the switch each time its status
 * changes. CHECKED uses the onChecked events and textChecked. Every other status uses the
 * onUnchecked pair. A null event list is skipped, but the label is still set.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesSwitchView.viewBuilder

import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.OnStatusChangeListener
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesSwitchView.data.AndesSwitchViewData

internal class AndesSwitchStatusListener(
        private val switchView: AndesSwitch,
        private val data: AndesSwitchViewData,
        private val flox: Flox
) : OnStatusChangeListener {
    override fun onStatusChange(andesSwitch: AndesSwitchStatus) {
        // The events run before the label changes, so a handler reacting to the events sees the
        // old text.
        if (andesSwitch == AndesSwitchStatus.CHECKED) {
            data.onChecked?.let { flox.performEvents(it) }
            switchView.setText(data.textChecked)
        } else {
            data.onUnchecked?.let { flox.performEvents(it) }
            switchView.setText(data.textUnchecked)
        }
    }
}
