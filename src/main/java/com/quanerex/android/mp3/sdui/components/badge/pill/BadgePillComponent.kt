/*
 * Draws a server-described pill badge by turning decoded BadgePillParams into FujiBadge pill
 * properties. Each wrapper enum in the params is unwrapped through its value field, and an icon is
 * built from a custom image URL only when the params carry one.
 */
package com.quanerex.android.mp3.sdui.components.badge.pill

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeIcon
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("badge_pill")
internal class BadgePillComponent : FujiSDUIComponent<BadgePillParams> {

    @Composable
    override fun Render(
        params: BadgePillParams,
        modifier: Modifier,
    ) {
        // When icon is null the let block never runs, so iconPosition is never read and a position
        // sent without an icon has no effect.
        FujiBadge.Pill(
            properties = FujiBadgeProperties.Pill(
                text = params.text,
                size = params.size.value,
                style = params.style.value,
                hierarchy = params.hierarchy.value,
                icon = params.icon?.let { url ->
                    FujiBadgeIcon(
                        source = FujiImageSource.Icon.Custom(url),
                        position = params.iconPosition.value,
                    )
                }
            ),
            modifier = modifier,
        )
    }
}
