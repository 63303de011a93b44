package com.quanerex.android.andesui.switchandes

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus

/**
 * Told each new status of an [AndesSwitch]. A listener is a function of the status, so it is set
 * with [AndesSwitch.setOnStatusChangeListener] like a lambda, and each change calls
 * [onStatusChange].
 */
interface OnStatusChangeListener : (AndesSwitchStatus) -> Unit {

    fun onStatusChange(andesSwitch: AndesSwitchStatus)

    override fun invoke(status: AndesSwitchStatus) = onStatusChange(status)
}
