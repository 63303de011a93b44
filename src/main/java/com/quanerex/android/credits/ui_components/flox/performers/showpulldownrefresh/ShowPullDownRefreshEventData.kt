/*
 * Carries the options for the pull-to-refresh event: an optional spinner colour, an optional
 * background colour, and the nested event to run on each pull.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showpulldownrefresh

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class ShowPullDownRefreshEventData(
    val spinnerColor: String? = null,
    val backgroundColor: String? = null,
    val event: FloxEvent<*>?
) : Serializable
