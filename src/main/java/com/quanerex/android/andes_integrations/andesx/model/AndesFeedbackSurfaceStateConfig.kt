/*
 * Holds three independent strings keyed idle, hover and active, so one can be present while the
 * others stay null.
 */
package com.quanerex.android.andes_integrations.andesx.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AndesFeedbackSurfaceStateConfig(
        @SerializedName("idle")
        val idle: String? = null,
        @SerializedName("hover")
        val hover: String? = null,
        @SerializedName("active")
        val active: String? = null
)
