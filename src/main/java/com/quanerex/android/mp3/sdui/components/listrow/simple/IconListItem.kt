/*
 * Right-column row item that shows an icon, with an optional tap action, accessibility text and
 * tint color. It uses the tag "icon", which IconContent also uses for the left column. Any
 * optional field missing from the input takes its default.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("icon")
data class IconListItem(
    val icon: String,
    val showNavigationIcon: Boolean = false,
    val onTap: FujiSDUIActionModel? = null,
    val accessibilityText: String? = null,
    val tintColor: FujiColorToken? = null
) : ListRowRightColumn {
    /**
     * Labels the output "Icon" rather than the class name.
     */
    override fun toString() =
        "Icon(icon=$icon, showNavigationIcon=$showNavigationIcon, onTap=$onTap, accessibilityText=$accessibilityText, tintColor=$tintColor)"
}
