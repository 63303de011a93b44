/*
 * Payload for the switch-anchored-list event, carried as FloxEvent data and serializable with it.
 */
package com.quanerex.android.credits.ui_components.flox.performers.switchAnchoredList

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class SwitchAnchoredListEventData(val brickId: String): Serializable
