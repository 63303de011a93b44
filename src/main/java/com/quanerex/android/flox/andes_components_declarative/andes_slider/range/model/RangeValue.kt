/*
 * Holds a slider range's optional, mutable min and max bounds for serialization.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_slider.range.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RangeValue(
    var min: Float? = null,
    var max: Float? = null
) : Serializable
