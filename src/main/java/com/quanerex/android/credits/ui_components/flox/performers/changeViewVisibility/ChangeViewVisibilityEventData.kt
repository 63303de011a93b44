/*
 * Payload naming which brick, found by its view tag, should switch to which visibility state.
 */
package com.quanerex.android.credits.ui_components.flox.performers.changeViewVisibility

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ChangeViewVisibilityEventData(
    val brickId: String,
    val visibilityState: VisibilityStateType
) : Serializable
