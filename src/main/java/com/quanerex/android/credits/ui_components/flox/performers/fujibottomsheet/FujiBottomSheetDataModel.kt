/*
 * Serializable settings for a bottom-sheet event: the id of the brick to render, horizontal
 * padding (defaulting to true), a close-button flag (defaulting to false) and an optional
 * close-button event.
 */
package com.quanerex.android.credits.ui_components.flox.performers.fujibottomsheet

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class FujiBottomSheetDataModel(
    val brickId: String,
    val horizontalPadding: Boolean? = true,
    val showCloseButton: Boolean? = false,
    val closeButtonEvent: FloxEvent<*>? = null
) : Serializable
