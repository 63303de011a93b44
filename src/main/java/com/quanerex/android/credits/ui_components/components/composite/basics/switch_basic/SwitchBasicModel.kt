/*
 * Carries a switch's type and status as plain strings, defaulting to ENABLED and UNCHECKED. On
 * each read it maps them to the Andes enums that SwitchBasicView applies. Matching ignores case,
 * and unknown text falls back to those same defaults.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic

import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.andesui.switchandes.type.AndesSwitchType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable

@Model
data class SwitchBasicModel(
    val type: String = "ENABLED",
    val status: String = "UNCHECKED",
    override val modifiers: List<String>? = listOf()
) : ComponentModel2, Serializable {

    val switchStatus: AndesSwitchStatus
        get() {
            // "CHECKED" and "Checked" both give CHECKED; any other text, such as "on", gives
            // UNCHECKED.
            return when (status.lowercase()) {
                "checked" -> AndesSwitchStatus.CHECKED
                "unchecked" -> AndesSwitchStatus.UNCHECKED
                else -> AndesSwitchStatus.UNCHECKED
            }
        }

    val switchType: AndesSwitchType
        get() {
            // Only "disabled", in any letter case, yields DISABLED; every other value yields
            // ENABLED.
            return when (type.lowercase()) {
                "enabled" -> AndesSwitchType.ENABLED
                "disabled" -> AndesSwitchType.DISABLED
                else -> AndesSwitchType.ENABLED
            }
        }

}
