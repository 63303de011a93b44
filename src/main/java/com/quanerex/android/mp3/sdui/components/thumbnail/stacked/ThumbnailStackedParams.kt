package com.quanerex.android.mp3.sdui.components.thumbnail.stacked

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailHierarchy
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailSize
import kotlinx.serialization.Serializable

/**
 * Parameters for the Thumbnail Stacked component.
 *
 * @property thumbnails The thumbnails to display in the stack.
 * @property size The size of the thumbnails.
 * @property hierarchy The hierarchy of the thumbnails.
 * @property disabled Whether the component is disabled.
 * @property imageStroke Whether the image has a stroke.
 */
@Serializable
@Immutable
data class ThumbnailStackedParams(
    val thumbnails: List<ThumbnailContent>,
    val size: ThumbnailSize = ThumbnailSize.SIZE_24,
    val hierarchy: ThumbnailHierarchy = ThumbnailHierarchy.NEUTRAL,
    val disabled: Boolean = false,
    val imageStroke: Boolean = false
)
