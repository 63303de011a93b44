/*
 * Wraps one nullable tracking path as a serializable model with a fixed serialization version
 * identifier.
 */
package com.quanerex.android.variations.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PathEvent(
    var path: String?
) : Serializable {

    companion object {
        private const val serialVersionUID = -3406230554487154630L
    }
}
