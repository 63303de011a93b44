/*
 * Holds the decoded settings of one pill badge. Only text has no default, so kotlinx.serialization
 * requires it, while omitted fields fall back to a medium, accent, loud badge with no icon and a
 * left icon side.
 */
package com.quanerex.android.mp3.sdui.components.badge.pill

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.badge.BadgeHierarchy
import com.quanerex.android.mp3.sdui.components.badge.BadgeStyle
import kotlinx.serialization.Serializable

@Serializable
@Immutable
internal data class BadgePillParams(
    val text: String,
    val size: BadgePillSize = BadgePillSize.MEDIUM,
    val style: BadgeStyle = BadgeStyle.ACCENT,
    val hierarchy: BadgeHierarchy = BadgeHierarchy.LOUD,
    val icon: String? = null,
    val iconPosition: BadgePillIconPosition = BadgePillIconPosition.LEFT,
)
