/*
 * Forwards a user toggle of the switch first to the form manager and then to the brick's own
 * change event. The new status becomes a Boolean, which is passed to updateBrickValueAfterValidate
 * with performEvent as the callback. The onChange event captured at bind time, if any, is
 * performed afterwards.
 */
package com.quanerex.android.flox.andes_components.andes_switch

import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.andesui.switchandes.OnStatusChangeListener
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class StatusChangeListener(
    private val builder: AndesSwitchBrickViewBuilder,
    private val flox: Flox,
    private val brick: FloxBrick<AndesSwitchBrickData>,
    private val event: FloxEvent<*>?,
    private val view: AndesSwitch
) :
    OnStatusChangeListener {
    override fun onStatusChange(andesSwitch: AndesSwitchStatus) {
        // Any status other than CHECKED counts as unchecked.
        val checked = andesSwitch == AndesSwitchStatus.CHECKED
        flox.formManager.updateBrickValueAfterValidate(
            brick,
            checked,
            flox::performEvent
        )
        event?.let { formEvent ->
            flox.performEvent(formEvent)
        }
    }
}
