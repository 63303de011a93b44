/*
 * Right-column row item that shows plain text, serialized under the tag "text". When input leaves
 * out showNavigationIcon, it is false.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text")
data class TextItem2(
    val text: String,
    val showNavigationIcon: Boolean = false
) : ListRowRightColumn {
    override fun toString() =
        "Text(text=$text, showNavigationIcon=$showNavigationIcon)"
}
