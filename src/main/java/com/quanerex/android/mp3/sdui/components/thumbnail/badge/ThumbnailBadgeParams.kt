/*
 * Carries the serializable inputs for a thumbnail badge, which are read field by field when the
 * badge renders.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail.badge

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContent
import kotlinx.serialization.Serializable

/**
 * Content and badge style must be present in the payload, while a missing size falls back to
 * SIZE_24.
 */
@Serializable
@Immutable
data class ThumbnailBadgeParams(
    val content: ThumbnailContent,
    val badgeStyle: BadgeFeedbackStyle,
    val size: ThumbnailBadgeSize = ThumbnailBadgeSize.SIZE_24
)
