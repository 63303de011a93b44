/*
 * Builds the configuration for a label brick. provide returns an AndesLabelConfig whose text and
 * tooltip slots are composable lambdas that call back into this provider's private renderers.
 * Nothing is drawn until AndesLabel invokes those slots, and each slot reads the brick data
 * captured when the provider was built.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_label.provider

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_label.model.AndesLabelConfig
import com.quanerex.android.flox.andes_components_declarative.andes_label.model.AndesLabelXBrickData
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox

class AndesLabelContentProvider(
    val data: AndesLabelXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider
) : AndesLabelProvider {

    @Composable
    private fun RenderTextContent() {
        // Plain text wins; otherwise the referenced brick is rendered as the label text.
        data.text?.let {
            AndesText(text = it)
        } ?: run {
            data.textBrickId?.let {
                RenderContent(it, flox, brickDeclarativeProvider)
            }
        }
    }

    @Composable
    private fun RenderTooltipContent() {
        // The tooltip slot is always passed as a lambda, and with no tooltip or no brickId it
        // emits nothing.
        data.tooltip?.brickId?.let { brickId ->
            RenderContent(brickId, flox, brickDeclarativeProvider)
        }
    }

    @Composable
    override fun provide(): AndesLabelConfig {
        return AndesLabelConfig(
            text = {
                RenderTextContent()
            },
            tooltip = {
                RenderTooltipContent()
            }
        )
    }
}
