/*
 * Left-column suggestion option that wraps thumbnail content, serialized under the name
 * "thumbnail".
 */
package com.quanerex.android.mp3.sdui.components.suggestion

import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("thumbnail")
public data class SuggestionThumbnail(
    val content: ThumbnailContent
) : SuggestionLeftColumn {
    /**
     * Replaces the data-class default, so the text begins "Thumbnail(" rather than
     * "SuggestionThumbnail(".
     */
    override fun toString(): String = "Thumbnail(content=$content)"
}
