/*
 * Wraps a list of variation components together with their tracking data in one serializable
 * model; components default to null, while track has no default and must be passed.
 */
package com.quanerex.android.variations.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.variations.model.components.ComponentDto
import com.quanerex.android.variations.model.tracking.Tracking
import java.io.Serializable

/**
 * Wrapper for the variations components and their tracking
 */
@Model
data class VariationsDto(
    var components: List<ComponentDto>? = null,
    var track: Tracking?
) : Serializable {

    companion object {
        private const val serialVersionUID = 9013243213492623804L
    }
}
