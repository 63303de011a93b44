/*
 * Serializable tracking info made of a path and a map of event data.
 */
package com.quanerex.android.cpg.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TrackingInfoDTO(
    val path: String? = "",
    val eventData: Map<String, Any>? = emptyMap()
) : Serializable {
    /**
     * Needs a non-empty path and at least one map entry, so an instance built only from defaults
     * fails.
     */
    internal fun isValidData(): Boolean{
        return this.path != null && (this.path.length) > 0 && (this.eventData?.size ?: 0) > 0
    }
}
