/*
 * Describes what a simple list row shows on its left: either an icon string or thumbnail content.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent

sealed interface ListRowLeftColumn {
    @Model
    data class Icon(val content: String): ListRowLeftColumn

    @Model
    data class Thumbnail(val content: ThumbnailContent): ListRowLeftColumn
}
