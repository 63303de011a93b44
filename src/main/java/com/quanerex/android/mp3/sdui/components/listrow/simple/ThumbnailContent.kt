/*
 * Left-column row content that wraps the thumbnail package's ThumbnailContent, which shares this
 * class's simple name, under the tag "thumbnail".
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("thumbnail")
data class ThumbnailContent(
    val content: com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
) : ListRowLeftColumn {
    override fun toString() = "Thumbnail(content=$content)"
}
