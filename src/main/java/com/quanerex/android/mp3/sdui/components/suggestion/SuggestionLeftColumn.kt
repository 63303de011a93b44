/*
 * Models a suggestion's left column as one of two cases: an icon given by a string, or a
 * thumbnail.
 */
package com.quanerex.android.mp3.sdui.components.suggestion

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent

sealed interface SuggestionLeftColumn {
    /**
     * shouldTint is nullable and defaults to null, so an absent flag stays distinct from false.
     */
    @Model
    data class Icon(
        val content: String,
        val shouldTint: Boolean? = null,
    ) : SuggestionLeftColumn

    @Model
    data class Thumbnail(
        val content: ThumbnailContent,
    ) : SuggestionLeftColumn
}
