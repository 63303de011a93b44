/*
 * Holds a decoded badge_label payload. Only text is required, so omitted fields fall back to a
 * small, informative, icon-variant badge aligned left.
 */
package com.quanerex.android.mp3.sdui.components.badge.label

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyleType
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class BadgeLabelParams(
    val text: String,
    val size: BadgeLabelSize = BadgeLabelSize.SMALL,
    val style: BadgeFeedbackStyle = BadgeFeedbackStyle(BadgeFeedbackStyleType.INFORMATIVE),
    val variant: BadgeLabelVariant = BadgeLabelVariant.ICON,
    val alignment: BadgeLabelAlign = BadgeLabelAlign.LEFT
)
