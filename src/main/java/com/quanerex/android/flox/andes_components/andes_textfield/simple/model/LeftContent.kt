/*
 * Pairs an optional type string with optional LeftContentData as a serializable value. Equality,
 * hash and text form use both fields.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LeftContent(
    val type: String? = null,
    val data: LeftContentData? = null,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeftContent) return false

        if (this.type != other.type) return false
        if (this.data != other.data) return false

        return true
    }

    /**
     * Null fields hash to 0 through Kotlin's nullable hashCode, so with both fields null the
     * result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String = "LeftContent(" +
        "type=$type, " +
        "data=$data" +
        ")"
}
