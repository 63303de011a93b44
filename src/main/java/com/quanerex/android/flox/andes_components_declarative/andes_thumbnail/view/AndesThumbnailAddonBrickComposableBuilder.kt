/*
 * Renders a brick as a thumbnail with an optional addon badge drawn by AndesThumbnailAddon.
 * Content reads the current brick data from its State and builds a click callback that sends the
 * brick's event to flox. It then passes two composable slots to the private helper: one shows the
 * thumbnail content for the content brick id, and the other renders the badge brick when one is
 * set. The helper converts the data fields into the values the component expects and places the
 * component inside a Box.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailAddonComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.ThumbnailContent
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toAndesBadgeAddonColor
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toAndesThumbnailAddonSize
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toContentTypeValue
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesThumbnailAddonBrickComposableBuilder : BrickContent<AndesThumbnailAddonComposeBrickData> {

    @Composable
    private fun AndesThumbnailAddonComponent(
        data: AndesThumbnailAddonComposeBrickData,
        onClick: (() -> Unit)? = null,
        modifier: Modifier,
        thumbnailContent: @Composable () -> Unit,
        badgeContent: @Composable () -> Unit
    ) {
        // Each string-based field goes through its mapping helper here, so a single converted
        // value reaches the component.
        val contentType = data.contentType.toContentTypeValue()
        val size = data.size.toAndesThumbnailAddonSize()
        val accessibilityText = data.accessibilityText
        val badgeColor = data.color.toAndesBadgeAddonColor()
        Box {
            AndesThumbnailAddon(
                modifier = modifier,
                onClick = onClick,
                label = accessibilityText,
                contentType = contentType,
                thumbnailSize = size,
                imageShape = badgeColor,
                content = thumbnailContent,
                addon = badgeContent
            )
        }
    }

    @Composable
    override fun Content(
        data: State<AndesThumbnailAddonComposeBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesThumbnailAddonComposeBrickData>,
        modifier: Modifier
    ) {
        // Reading data.value inside the composable subscribes it to the state, so each new data
        // value triggers recomposition.
        val componentData = data.value
        // A fresh provider is created on each recomposition, and only the badge slot uses it.
        val brickProvider = BrickDeclarativeProvider()

        // With no onClick event the callback stays null, so the component gets no click handler.
        // remember, keyed on flox and event, keeps the same lambda until either of them changes.
        val onClick = componentData.onClick?.let { event ->
            remember(flox, event) {
                { flox.performEvent(event) }
            }
        }

        AndesThumbnailAddonComponent(
            data = componentData,
            onClick = onClick,
            modifier = modifier,
            thumbnailContent = {
                ThumbnailContent(
                    contentBrickId = componentData.contentBrickId,
                    flox = flox
                )
            },
            badgeContent = {
                componentData.badgeBrickId?.let { badgeId ->
                    RenderContent(
                        badgeId,
                        flox,
                        brickProvider
                    )
                }
            }
        )
    }

    /**
     * Uses the Compose default strategy for disposing the composition when it is hosted in a view.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
