/*
 * Left-column row content carrying one icon string, serialized polymorphically under the tag
 * "icon".
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("icon")
data class IconContent(val content: String) : ListRowLeftColumn {
    override fun toString() = "Icon(content=$content)"
}
