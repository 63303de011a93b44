/*
 * Holds nullable min and max bounds, which default to 0 and 100.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.range.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Range(
    var min: Float? = 0f,
    var max: Float? = 100f
) : Serializable
