/*
 * Serializable single-button row decoded under the "simple" tag; size falls back to MEDIUM when
 * the payload omits it.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("simple")
data class SimpleContentRow(
    val primary: ContentRowButtonSimple,
    val size: ContentRowButtonSize = ContentRowButtonSize.MEDIUM
) : ContentRowButtons {
    /**
     * Prints with the shorter label Simple rather than the class name.
     */
    override fun toString(): String = "Simple(primary=$primary, size=$size)"

    companion object
}
