/*
 * Builds an AndesBadgeIconConfig from the badge icon brick data when provide() runs during
 * composition. Text fields are matched case-insensitively, and null or unknown text falls back to
 * a default: hierarchy is mapped here, while color and size go through the getColor and getSize
 * extensions. A present iconBrickId becomes a lambda that renders that brick with the given Flox
 * and BrickDeclarativeProvider; without an id the icon stays null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.provider

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model.AndesBadgeIconConfig
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model.AndesBadgeIconXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.utils.getColor
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.utils.getSize
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

class FloxAndesBadgeIconContentProvider(
    private val data: AndesBadgeIconXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider
) : AndesBadgeIconContentProvider {

    /**
     * RenderContent runs only when the badge invokes the returned lambda inside its BoxScope, not
     * when provide() builds the config.
     */
    @Composable
    private fun resolveIconBrick(configId: String):
            @Composable BoxScope.() -> Unit = { RenderContent(configId, flox, brickDeclarativeProvider) }

    @Composable
    override fun provide(): AndesBadgeIconConfig {
        val iconBrick = data.iconBrickId?.let { resolveIconBrick(it) }

        // For example, "Quiet" lowercases to "quiet" and gives LOW, while "loud", null or any
        // other text gives HIGH.
        return AndesBadgeIconConfig(
            hierarchy = when (data.hierarchy?.lowercase()) {
                "loud" -> AndesBadgeHierarchy.HIGH
                "quiet" -> AndesBadgeHierarchy.LOW
                else -> AndesBadgeHierarchy.HIGH
            },
            color = data.color.getColor(),
            size = data.size.getSize(),
            icon = iconBrick,
            contentDescription = data.contentDescription
        )
    }
}
