/*
 * Serializable icon-button model that pairs an icon, its accessibility text and a tap action; when
 * input omits disabled, decoding uses false.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quanerex.android.mp3.sdui.components.contentrow.ContentRowButton.Action")
data class ContentRowButtonAction(
    val icon: String,
    val accessibilityText: String,
    val onTap: FujiSDUIActionModel,
    val disabled: Boolean = false,
) {

    /**
     * Prints the short name Action(...) instead of the data-class default
     * ContentRowButtonAction(...).
     */
    override fun toString(): String =
        "Action(icon=$icon, accessibilityText=$accessibilityText, onTap=$onTap, disabled=$disabled)"
}
