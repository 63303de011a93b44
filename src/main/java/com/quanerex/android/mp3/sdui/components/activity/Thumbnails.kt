/*
 * Activity extra info that carries a list of thumbnails. It is serialized under the name
 * thumbnails, with the list nested under content.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("thumbnails")
data class Thumbnails(
    val content: Content
) : ActivityExtraInfo {
    /**
     * Nothing here sets a minimum size, so the list may be empty.
     */
    @Serializable
    @Immutable
    @SerialName("com.quanerex.android.mp3.sdui.components.activity.ActivityExtraInfo.Thumbnails.Content")
    data class Content(
        val thumbnails: List<ThumbnailContent>
    )
}
