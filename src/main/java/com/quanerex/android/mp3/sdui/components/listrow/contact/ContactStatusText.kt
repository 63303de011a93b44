/*
 * Pairs a status string with display text as one description variant, serialized under the
 * "status_text" discriminator and compared by value on both fields.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("status_text")
internal class StatusText(
    val status: String,
    val text: String
) : ListRowContactDescription {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusText) return false

        if (status != other.status) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "StatusText(status=$status, text=$text)"
    }
}
