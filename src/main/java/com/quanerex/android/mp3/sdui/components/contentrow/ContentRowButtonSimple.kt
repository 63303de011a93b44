/*
 * Serializable text-button model with a label and a tap action; when the disabled field is missing
 * from input, decoding uses false.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanerex.android.mp3.sdui.components.contentrow.ContentRowButton.Simple")
data class ContentRowButtonSimple(
    val text: String,
    val onTap: FujiSDUIActionModel,
    val disabled: Boolean = false,
) {

    /**
     * Uses the short Simple(...) form in place of the data-class default name.
     */
    override fun toString(): String = "Simple(text=$text, onTap=$onTap, disabled=$disabled)"
}
