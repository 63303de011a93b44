/*
 * Pairs an activity's thumbnail content with a badge flag that defaults to true, so an omitted
 * value still shows the badge.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class ActivityThumbnail(
    val content: ThumbnailContent,
    val showBadge: Boolean = true
)
