/*
 * Holds a required fill amount and fill color string, both without defaults.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BarModel(
    val fillValue: Double,
    val fillColor: String,
) : Serializable
