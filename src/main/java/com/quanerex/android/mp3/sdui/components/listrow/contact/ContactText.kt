/*
 * Wraps a single string as a plain description variant, serialized under the "text" discriminator.
 * Equality and hash follow that string alone, so equal texts hash alike.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text")
internal class Text(val text: String) : ListRowContactDescription {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Text(text=$text)"
    }
}
