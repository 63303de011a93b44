/*
 * Reacts to the switch callback by firing the row's configured Flox event, then asking the view
 * builder to apply the pulse effect to the same view when one is configured. The switch status
 * argument is never read.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.switchrow

import android.view.View
import com.quanerex.android.andesui.switchandes.b
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.flox.engine.Flox

internal class SwitchRowListener(
    private val data: SwitchRowData,
    private  val flox: Flox,
    private val pulseHelper: SwitchRowViewBuilder,
    private val view: View
) : b {
    override fun x3(andesSwitch: AndesSwitchStatus) {
        data.event?.let {
            flox.performEvent(it)
            // The pulse runs only after an event has fired, so a pulse setting without an event
            // has no effect here.
            if (data.pulseEffect != null) {
                pulseHelper.applyPulseEffect(view, (data.pulseColor ?: ""), false)
            }
        }
    }
}
