/*
 * Names the brick to show in a bottom sheet and, optionally, whether its close button shows and
 * which event that button fires.
 */
package com.quanerex.android.credits.ui_components.flox.performers.bottomsheetmodal

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ShowBottomSheetModalEventData(
    val brickId: String,
    val showCloseButton: Boolean? = false,
    val closeButtonEvent: FloxEvent<*>? = null,
) : Serializable
