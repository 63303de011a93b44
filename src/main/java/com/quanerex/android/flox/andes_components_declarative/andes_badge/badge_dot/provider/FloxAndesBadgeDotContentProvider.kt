/*
 * Maps a badge dot brick's string fields to typed component settings: the hierarchy text is
 * matched case-insensitively, the color goes through getColor, and the accessibility text passes
 * through unchanged.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.model.AndesBadgeDotConfig
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.model.AndesBadgeDotXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.utils.getColor

internal class FloxAndesBadgeDotContentProvider(
        private val data: AndesBadgeDotXBrickData
) : BadgeDotModelProvider {

    @Composable
    override fun provide(): AndesBadgeDotConfig {
        // A new config is built from the current data on each call; for example, a hierarchy of
        // "Quiet" lowercases to "quiet" and yields LOW.
        return AndesBadgeDotConfig(
                // Unknown or missing hierarchies fall back to the loud style.
                hierarchy = when (data.hierarchy?.lowercase()) {
                    "loud" -> AndesBadgeHierarchy.HIGH
                    "quiet" -> AndesBadgeHierarchy.LOW
                    else -> AndesBadgeHierarchy.HIGH
                },
                color = getColor(data.color),
                contentDescription = data.contentDescription
        )
    }
}
