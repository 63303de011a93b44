/*
 * Groups four feedback states, informative, positive, caution and negative, each parsed into the
 * same idle/hover/active state type. Any state missing from the JSON stays null, so callers need
 * their own fallback.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesFeedbackSurfaceConfig(
        @SerializedName("informative")
        val informative: AndesFeedbackSurfaceStateConfig? = null,
        @SerializedName("positive")
        val positive: AndesFeedbackSurfaceStateConfig? = null,
        @SerializedName("caution")
        val caution: AndesFeedbackSurfaceStateConfig? = null,
        @SerializedName("negative")
        val negative: AndesFeedbackSurfaceStateConfig? = null
)
