/*
 * Builds the snackbar configuration from brick data, turning each optional brick reference into a
 * composable slot for the description, badge and actions. provide is the entry point: it resolves
 * a duration, wires the dismiss event to flox, and returns lambdas that render referenced bricks
 * through RenderContent with the shared flox instance and brick provider. A brick id counts only
 * if flox.getBrick finds it, and a missing brick yields either a null slot or an empty render.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.provider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIcon
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.andes.components.snackbar.AndesSnackBarDuration
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model.AndesSnackbarConfig
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model.AndesSnackbarXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.utils.getBadgeColor
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

internal class FloxAndesSnackbarContentProvider(
    private val data: AndesSnackbarXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider
) : AndesSnackbarProvider {

    @Composable
    override fun provide(): AndesSnackbarConfig {
        return AndesSnackbarConfig(
            duration = resolveDuration(),
            contentDescription = data.contentDescription,
            badge = getBadgeContent(),
            actions = getActionsContent(),
            description = { GetDescriptionContent() },
            onDismissFinished = data.onDismiss?.let { event -> { flox.performEvent(event) } }
        )
    }

    @Composable
    private fun RowScope.GetDescriptionContent() {
        val messageBrickId = data.messageBrickId
        // The description slot itself is always supplied, so an absent or unknown message brick
        // renders an empty description rather than removing the slot.
        if (messageBrickId != null && flox.getBrick(messageBrickId) != null) {
            RenderBrickContent(messageBrickId)
        }
    }

    @Composable
    private fun RenderBrickContent(brickId: String) {
        RenderContent(brickId, flox, brickDeclarativeProvider)
    }

    /**
     * Renders the badge brick when it exists; otherwise falls back to an icon badge
     * colored according to the badge type.
     */
    @Composable
    private fun ResolveBadge(badgeType: String, badgeBrickId: String?) {
        if (badgeBrickId != null && flox.getBrick(badgeBrickId) != null) {
            RenderBrickContent(badgeBrickId)
        } else {
            val badgeColor = getBadgeColor(badgeType)
            if (badgeColor != null) {
                AndesBadgeIcon(
                    hierarchy = AndesBadgeHierarchy.HIGH,
                    color = badgeColor,
                    size = AndesBadgeIconSize.large()
                )
            }
        }
    }

    private fun resolveDuration(): AndesSnackBarDuration {
        val durationCustom = data.durationCustom
        // A positive custom value overrides the named duration; zero or a negative value is
        // ignored and the named duration is used.
        if (durationCustom != null && durationCustom > 0) {
            return AndesSnackBarDuration.custom(durationCustom.toLong())
        }

        // Names match case-insensitively, so "LONG" gives LONG; a null or unrecognised name, such
        // as "medium", falls back to custom(6000L).
        return when (data.duration?.lowercase()) {
            "short" -> AndesSnackBarDuration.SHORT
            "long" -> AndesSnackBarDuration.LONG
            "infinity" -> AndesSnackBarDuration.INDEFINITE
            else -> AndesSnackBarDuration.custom(6000L)
        }
    }

    @Composable
    private fun getActionsContent(): (@Composable RowScope.() -> Unit)? {
        val actionBrickId = data.actionBrickId
        // Unlike the description, the brick's existence decides whether the actions slot exists at
        // all, and it is checked when provide runs.
        if (actionBrickId != null && flox.getBrick(actionBrickId) != null) {
            return { RenderBrickContent(actionBrickId) }
        }

        return null
    }

    @Composable
    private fun getBadgeContent(): (@Composable RowScope.() -> Unit)? {
        val badgeType = data.badgeType
        // A badge type takes priority: ResolveBadge still prefers the badge brick, but falls back
        // to the type's colored icon, and shows nothing if the type has no color.
        if (badgeType != null) {
            return { ResolveBadge(badgeType, data.badgeBrickId) }
        }
        val badgeBrickId = data.badgeBrickId
        // Without a type, the badge appears only when its brick exists.
        if (badgeBrickId != null && flox.getBrick(badgeBrickId) != null) {
            return { RenderBrickContent(badgeBrickId) }
        }

        return null
    }
}
