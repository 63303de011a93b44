/*
 * Renders a dot badge for server-driven UI. The deserialized BadgeDotParams supply style and
 * hierarchy, whose value fields go into FujiBadgeProperties.Dot and then, with the caller's
 * modifier, to FujiBadge.Dot.
 */
package com.quanerex.android.mp3.sdui.components.badge.dot

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.badge.FujiBadge
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("badge_dot")
class BadgeDotComponent : FujiSDUIComponent<BadgeDotParams> {

    @Composable
    override fun Render(params: BadgeDotParams, modifier: Modifier) {
        // Render keeps no state, so each recomposition rebuilds the properties from params.
        FujiBadge.Dot(FujiBadgeProperties.Dot(params.style.value, params.hierarchy.value), modifier)
    }
}
