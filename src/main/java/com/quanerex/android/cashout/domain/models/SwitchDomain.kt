/*
 * Models a switch with a title, key, mutable checked default and optional tooltip.
 */
package com.quanerex.android.cashout.domain.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SwitchDomain(
    val title: String,
    val key: String,
    var defaultChecked: Boolean,
    val tooltip: TooltipDomain?
) {
    /**
     * Matches on key alone, ignoring title, checked state and tooltip.
     */
    fun equalsFilterDomain(switchDomain: SwitchDomain): Boolean {
        return this.key == switchDomain.key
    }
}
