/*
 * Serializable accessibility-text model whose equality, hash and string form depend only on the
 * text.
 */
package com.quanerex.android.fuji.sdui.cross

import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.serialization.Serializable

@Model
@Serializable
class FujiSDUIAccessibility(val text: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FujiSDUIAccessibility) return false
        return text == other.text
    }

    /**
     * Hashing the same field that equals compares keeps instances consistent in hash sets and
     * maps.
     */
    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "FujiSDUIAccessibility(text='$text')"
}
