/*
 * Lists the two shapes an activity's extra info can take: one thumbnail with text, or a list of
 * thumbnails. Each variant keeps its fields in a nested Content class.
 */
package com.quanerex.android.mp3.sdui.components.activity

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent

sealed interface ActivityExtraInfo {
    @Model
    data class ThumbnailText(
        val content: Content
    ) : ActivityExtraInfo {
        @Model
        data class Content(
            val thumbnail: ThumbnailContent,
            val text: String
        )
    }

    @Model
    data class Thumbnails(
        val content: Content
    ) : ActivityExtraInfo {
        @Model
        data class Content(
            val thumbnails: List<ThumbnailContent>
        )
    }
}
