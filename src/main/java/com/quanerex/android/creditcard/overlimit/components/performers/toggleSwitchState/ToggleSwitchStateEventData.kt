/*
 * Serializable event payload that names the target view by its brick id.
 */
package com.quanerex.android.creditcard.overlimit.components.performers.toggleSwitchState

import java.io.Serializable

data class ToggleSwitchStateEventData(
    val brickId: String
) : Serializable
