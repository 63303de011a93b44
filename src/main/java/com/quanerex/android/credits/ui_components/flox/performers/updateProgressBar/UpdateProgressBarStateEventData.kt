/*
 * Serializable payload naming the tag of a progress bar view, the state name to apply to it, and
 * an optional nested event that defaults to null.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updateProgressBar

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class UpdateProgressBarStateEventData(val brickId: String, val state: String, val event: FloxEvent<*>? = null): Serializable
