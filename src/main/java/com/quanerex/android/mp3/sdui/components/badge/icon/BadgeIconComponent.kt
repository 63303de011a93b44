/*
 * Renders an icon badge for server-driven UI by turning BadgeIconParams into
 * FujiBadgeProperties.Icon and passing that, with the caller's modifier, to FujiBadge.Icon.
 */
package com.quanerex.android.mp3.sdui.components.badge.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.sdui.components.badge.toFujiBadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("badge_icon")
class BadgeIconComponent : FujiSDUIComponent<BadgeIconParams> {

    @Composable
    override fun Render(params: BadgeIconParams, modifier: Modifier) {
        // Size and hierarchy are read through their value fields, while style is converted by
        // toFujiBadgeFeedbackStyle. The accessibility text is passed through unchanged, including
        // null.
        FujiBadge.Icon(FujiBadgeProperties.Icon(params.size.value, params.style.toFujiBadgeFeedbackStyle(), params.hierarchy.value, params.accessibilityText), modifier)
    }
}
