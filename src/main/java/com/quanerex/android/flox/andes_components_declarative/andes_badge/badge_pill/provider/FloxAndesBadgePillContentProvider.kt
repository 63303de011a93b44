/*
 * Turns badge pill brick data into an AndesBadgePillConfig for Compose, mapping string fields for
 * icon alignment and hierarchy onto enum values and handing color and size to getColor and
 * getSize. Icon and label brick ids become composable lambdas that draw the referenced brick
 * through RenderContent with the shared flox and brickDeclarativeProvider. Nothing is drawn while
 * the config is built; each lambda runs only when the pill invokes it.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model.AndesBadgePillConfig
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model.AndesBadgePillXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.utils.IconAlignment
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.utils.getColor
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.utils.getSize
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

class FloxAndesBadgePillContentProvider(
    private val data: AndesBadgePillXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider
) : BadgePillModelProvider {

    // Renders the label brick when present, otherwise falls back to the plain label text.
    @Composable
    private fun RenderLabelContent() {
        // If neither labelBrickId nor label is set, nothing is emitted for the text slot.
        data.labelBrickId?.let {
            RenderContent(
                it,
                flox,
                brickDeclarativeProvider
            )
        } ?: data.label?.let {
            AndesText(it)
        }
    }

    @Composable
    private fun resolveIconBrick(brickId: String): @Composable () -> Unit {
        // The lambda captures brickId, so the brick is drawn only where the badge places the icon.
        return {
            RenderContent(
                brickId,
                flox,
                brickDeclarativeProvider
            )
        }
    }

    @Composable
    private fun resolveIcons(
        alignment: IconAlignment,
        brickId: String?
    ): Pair<(@Composable () -> Unit)?, (@Composable () -> Unit)?> {
        // Without an icon brick, both slots stay empty whatever the alignment.
        if (brickId == null) return null to null

        val icon = resolveIconBrick(brickId)
        // For example, RIGHT with brickId "x" gives null to icon, so the icon becomes
        // trailingIcon.
        return when (alignment) {
            IconAlignment.LEFT -> icon to null
            IconAlignment.RIGHT -> null to icon
        }
    }

    @Composable
    override fun provide(): AndesBadgePillConfig {
        // Matching ignores case, so "Right" gives RIGHT, while null or "center" falls back to
        // LEFT.
        val iconAlignment =
            when (data.icon?.alignment?.lowercase()) {
                "left" -> IconAlignment.LEFT
                "right" -> IconAlignment.RIGHT
                else -> IconAlignment.LEFT
            }

        val (leftContent, rightContent) = resolveIcons(iconAlignment, data.icon?.brickId)

        // Matching ignores case: "loud" maps to HIGH, "quiet" to LOW, and null or any other value
        // to HIGH.
        val hierarchy = when (data.hierarchy?.lowercase()) {
            "loud" -> AndesBadgeHierarchy.HIGH
            "quiet" -> AndesBadgeHierarchy.LOW
            else -> AndesBadgeHierarchy.HIGH
        }

        val color = getColor(data.color)
        val size = getSize(data.size)

        return AndesBadgePillConfig(
            hierarchy = hierarchy,
            color = color,
            size = size,
            leadingIcon = leftContent,
            trailingIcon = rightContent,
            text = { RenderLabelContent() }
        )
    }
}
