/*
 * Activity extra info that pairs one thumbnail with a text string. It is serialized under the name
 * thumbnail_text, with both fields nested under content.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("thumbnail_text")
data class ThumbnailText(
    val content: Content
) : ActivityExtraInfo {
    @Serializable
    @Immutable
    @SerialName("com.quanerex.android.mp3.sdui.components.activity.ActivityExtraInfo.ThumbnailText.Content")
    data class Content(
        val thumbnail: ThumbnailContent,
        val text: String
    )
}
