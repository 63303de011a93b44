/*
 * Carries the serialized icon badge options that BadgeIconComponent reads. A payload that omits
 * fields gets the defaults here, so an empty object yields a small, informative, loud badge with
 * no accessibility text.
 */
package com.quanerex.android.mp3.sdui.components.badge.icon

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyleType
import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class BadgeIconParams(
    val size: BadgeIconSize = BadgeIconSize.SMALL,
    val style: BadgeFeedbackStyle = BadgeFeedbackStyle(BadgeFeedbackStyleType.INFORMATIVE),
    val hierarchy: BadgeHierarchy = BadgeHierarchy.LOUD,
    val accessibilityText: String? = null,
)
