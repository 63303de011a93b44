package com.quanerex.android.credits.ui_components.flox.performers.screenlock

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The following flowInfo parameters will be used on enrollment:
 * @property actionTextFlow a [String] with the action text of the flow
 * @property fallbackText an optional [String] with the fallback text of the flow
 */
@StabilityInferred(parameters = 1)
@Model
data class FlowInformationData(
    val actionTextFlow: String,
    val fallbackText: String?,
) : Serializable
