/*
 * Holds a label, a paused flag and an error message; pulseEffect alone is mutable and nullable,
 * and it defaults to false when the constructor is called without it.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class Freeze(
    val label: String,
    val paused: Boolean,
    @SerializedName("msgError") val msgError: String,
    @SerializedName("pulse_effect") var pulseEffect: Boolean? = false
)
