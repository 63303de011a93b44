/*
 * Optional x and y offsets for a tooltip position; either may be null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PositionOffset(
    var x: Double? = null,
    var y: Double? = null
) : Serializable
