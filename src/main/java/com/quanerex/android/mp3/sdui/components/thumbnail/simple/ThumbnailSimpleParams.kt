/*
 * Holds the serializable inputs for the simple thumbnail. Only content is required, so a payload
 * that leaves out the other fields gets neutral hierarchy, size 24, not disabled and no image
 * stroke.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.simple

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailHierarchy
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailSize
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ThumbnailSimpleParams(
    val content: ThumbnailContent,
    val hierarchy: ThumbnailHierarchy = ThumbnailHierarchy.NEUTRAL,
    val size: ThumbnailSize = ThumbnailSize.SIZE_24,
    val disabled: Boolean = false,
    val imageStroke: Boolean = false
)
