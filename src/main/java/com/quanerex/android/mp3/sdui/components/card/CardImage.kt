/*
 * Image background serialized under the "image" tag, whose equality, hashing and string form
 * depend only on its value.
 */
package com.quanerex.android.mp3.sdui.components.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Components Card Image
 *
 * @property value - The value of the image.
 */
@Serializable
@SerialName("image")
internal class CardImage(
    val value: String
) : SecondaryBackground {
    override fun toString(): String = "Image(value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardImage) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Matches equals, so equal images land in the same hash bucket.
     */
    override fun hashCode(): Int = value.hashCode()
}
