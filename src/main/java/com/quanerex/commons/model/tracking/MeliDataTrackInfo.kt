/*
 * Serializable tracking payload with a path, an event-data map and optional experiments.
 */
package com.quanerex.commons.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MeliDataTrackInfo(
    val path: String? = null,
    val eventData: HashMap<String, Any> = hashMapOf(),
    val experiments: List<Experiments>? = null
) : Serializable {
    val isValid: Boolean
        get() {
            // Valid only for a non-null, non-blank path, so " " and null both give false.
            return !(this.path == null || this.path.isBlank())
        }
}
