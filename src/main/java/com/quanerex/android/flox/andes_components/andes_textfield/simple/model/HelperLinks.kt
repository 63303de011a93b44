/*
 * Pairs an optional start index and end index with an optional event as a serializable value.
 * Equality, hash and text form each use exactly these three fields.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class HelperLinks(
    val startIndex: Int? = null,
    val endIndex: Int? = null,
    val event: FloxEvent<*>? = null,
) : Serializable {
    override fun toString(): String = "HelperLinks(" +
        "startIndex=$startIndex, " +
        "endIndex=$endIndex, " +
        "event=$event" +
        ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelperLinks) return false

        if (this.startIndex != other.startIndex) return false
        if (this.endIndex != other.endIndex) return false
        if (this.event != other.event) return false

        return true
    }

    /**
     * Combines the three fields with multiplier 31. Kotlin's nullable hashCode gives 0 for a null
     * field, so an instance with all fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = startIndex.hashCode()
        result = 31 * result + endIndex.hashCode()
        result = 31 * result + event.hashCode()
        return result
    }
}
