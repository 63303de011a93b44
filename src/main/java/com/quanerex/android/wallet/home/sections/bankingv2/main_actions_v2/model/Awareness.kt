/*
 * Awareness cue built from the same Arrow, Pill and Ripple parts, plus a required integer
 * position.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Awareness(
    val itemToAttach: String?,
    val arrow: Arrow?,
    val pill: Pill?,
    val position: Int,
    val ripple: Ripple?
) {
    companion object {
        // Copies the given awareness, replacing only its position.
        @JvmStatic
        fun withPosition(awareness: Awareness, position: Int) = awareness.run {
            Awareness(itemToAttach, arrow, pill, position, ripple)
        }
    }
}
