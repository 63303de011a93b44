/*
 * Renders a Flox brick as an Andes icon button in Compose. Content reads the current brick data,
 * passes flox::performEvent as the event sink, and supplies a lambda that resolves the icon slot.
 * AndesIconButtonComponent maps the data fields to button settings and calls AndesIconButton. The
 * icon comes from a referenced brick, else from a resource drawn with CanvasImage, else an empty
 * slot.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon_button

import com.quanerex.android.andes.components.button.AndesButtonVariant
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.flox.andes_components_declarative.andes_button.getBackgroundType
import com.quanerex.android.flox.andes_components_declarative.andes_button.getHierarchy
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class AndesIconButtonXBrickBuilder :
    BrickContent<AndesIconButtonXBrickData> {

    @Composable
    private fun AndesIconButtonComponent(
        data: AndesIconButtonXBrickData,
        onEvent: (FloxEvent<*>) -> Unit,
        iconProvider: @Composable (iconBrickId: String?, iconResource: String?) -> (@Composable RowScope.() -> Unit)?
    ) {
        // A null enabled counts as enabled; only an explicit false disables the button.
        val isEnabled = data.enabled != false
        val hierarchy = data.hierarchy.getHierarchy()
        val size = data.size.getIconButtonSize()
        val backgroundType = data.backgroundType.getBackgroundType()
        // A missing accessibility text becomes an empty content description.
        val accessibilityText = data.accessibilityText ?: ""

        val iconContent = iconProvider(data.iconBrickId, data.iconResource)

        // The click handler checks isEnabled again, and does nothing when onClick is null, so only
        // an enabled button with an event sends it to onEvent.
        AndesIconButton(
            onClick = { if (isEnabled) data.onClick?.let(onEvent) },
            contentDescription = accessibilityText,
            size = size,
            hierarchy = hierarchy,
            variant = AndesButtonVariant(backgroundType),
            enabled = isEnabled,
            icon = iconContent ?: { EmptyIcon() }
        )
    }

    @Composable
    private fun RowScope.EmptyIcon() {
        // Renders nothing when no icon is available
    }

    @Composable
    private fun RowScope.ResourceIcon(resource: String) {
        CanvasImage(source = resource)
    }

    @Composable
    private fun resolveIcon(
        iconBrickId: String?,
        iconResource: String?,
        flox: Flox
    ): (@Composable RowScope.() -> Unit)? {
        // A new provider is built on each call and used only by the brick branch.
        val declarativeProvider = BrickDeclarativeProvider()

        return when {
            // The brick id wins. If it is set but getBrick returns null, the result is null even
            // when iconResource is present, so the button shows the empty icon.
            iconBrickId != null -> {
                val icon = flox.getBrick(iconBrickId)
                if (icon != null) {
                    {
                        RenderContent(iconBrickId, flox, declarativeProvider)
                    }
                } else null
            }

            iconResource != null -> {
                { ResourceIcon(iconResource) }
            }

            else -> null
        }
    }

    @Composable
    override fun Content(
        data: State<AndesIconButtonXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesIconButtonXBrickData>,
        modifier: Modifier,
    ) {
        // Reading data.value here makes the button recompose when the brick state changes.
        AndesIconButtonComponent(data.value, flox::performEvent) { iconBrickId, iconResource ->
            resolveIcon(iconBrickId, iconResource, flox)
        }
    }

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
