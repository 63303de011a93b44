/*
 * Renders a text link brick in Compose from brick data held in a State. Content reads the current
 * data and builds a click callback that forwards the brick's event to Flox. It also passes slots
 * that render nested bricks by id for the label and the icon. AndesTextLinkComponent resolves
 * defaults and styles, then places either the nested label brick or a plain text label inside the
 * link.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_text_link.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.flox.andes_components_declarative.andes_text_link.model.AndesTextLinkComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_text_link.utils.toAndesTextLinkBackgroundType
import com.quanerex.android.flox.andes_components_declarative.andes_text_link.utils.toAndesTextLinkSize
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesTextLinkBrickComposableBuilder : BrickContent<AndesTextLinkComposeBrickData> {

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    internal fun AndesTextLinkComponent(
        data: AndesTextLinkComposeBrickData,
        modifier: Modifier,
        onClick: () -> Unit,
        textContent: @Composable (RowScope.() -> Unit),
        iconContent: @Composable (() -> Unit)
    ) {
        // Missing flags default to true, so a link with no enabled or showArrow value is clickable
        // and shows the arrow.
        val enabled = data.enabled ?: true
        val showArrow = data.showArrow ?: true
        val size = data.size.toAndesTextLinkSize()
        val backgroundType = data.backgroundType.toAndesTextLinkBackgroundType()
        val label = data.label

        AndesTextlink(
            onClick,
            modifier,
            enabled,
            iconContent,
            size,
            showArrow,
            backgroundType
        ) {
            // A label brick id takes precedence over the plain label, and if both are null the
            // link has no text.
            if (data.labelBrickId != null) {
                textContent()
            } else if (label != null) {
                AndesText(
                    text = label
                )
            }
        }
    }

    @Composable
    override fun Content(
        data: State<AndesTextLinkComposeBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesTextLinkComposeBrickData>,
        modifier: Modifier
    ) {
        val value = data.value

        // Remembered so that one provider instance is reused across recompositions and shared by
        // both slots.
        val brickProvider = remember { BrickDeclarativeProvider() }

        // The click lambda is remembered per flox and event pair, so it is rebuilt only when
        // either of them changes.
        AndesTextLinkComponent(
            data = value,
            modifier = modifier,
            onClick = value.onClick.let { event ->
                remember(flox, event) { { flox.performEvent(event) } }
            },
            textContent = {
                value.labelBrickId?.let {
                    // Nothing renders in this slot when labelBrickId is null, but the component
                    // calls it only when an id is present.
                    RenderContent(
                        brickId = it,
                        flox = flox,
                        brickDeclarativeProvider = brickProvider
                    )
                }
            },
            iconContent = {
                value.iconBrickId?.let {
                    // The icon slot stays empty when iconBrickId is null.
                    RenderContent(
                        brickId = it,
                        flox = flox,
                        brickDeclarativeProvider = brickProvider
                    )
                }
            }
        )
    }
}
