/*
 * Turns switch brick data into an AndesSwitchConfig. provide() reads the value and enabled flags
 * and picks the label side from the alignment string. The label itself is either plain text or
 * another brick rendered by its id.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_switch.provider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_switch.model.AndesSwitchConfig
import com.quanerex.android.flox.andes_components_declarative.andes_switch.model.AndesSwitchXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_switch.utils.SwitchAlignment
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class FloxAndesSwitchContentProvider(
    private val data: AndesSwitchXBrickData,
    private val flox: Flox,
    private val brickDeclarativeProvider: BrickDeclarativeProvider,
    private val brick: FloxBrick<AndesSwitchXBrickData>
) : AndesSwitchProvider {

    @Composable
    private fun RenderTextContent() {
        // The label is copied into a local so the null check smart-casts. Text wins over
        // labelBrickId when both are set, and nothing is drawn when neither is.
        val label = data.label
        when {
            label != null -> AndesText(text = label)
            data.labelBrickId != null -> {
                RenderContent(
                    brickDeclarativeProvider = brickDeclarativeProvider,
                    flox = flox,
                    brickId = data.labelBrickId!!
                )
            }
        }
    }

    @Composable
    private fun getSwitchLabelContent(): Pair<(@Composable (RowScope.() -> Unit)?), (@Composable (RowScope.() -> Unit)?)> {
        val textContent: @Composable RowScope.() -> Unit = { RenderTextContent() }
        // Unknown or missing alignment falls back to left
        val alignment = when (data.alignment?.lowercase()) {
            "left" -> SwitchAlignment.LEFT
            "right" -> SwitchAlignment.RIGHT
            else -> SwitchAlignment.LEFT
        }
        // LEFT fills only the second slot, which provide() passes as trailingLabel, and RIGHT only
        // the first, the leadingLabel. For example, "Right" yields (text, null), and "center"
        // falls back to (null, text).
        return when (alignment) {
            SwitchAlignment.LEFT -> Pair(null, textContent)
            SwitchAlignment.RIGHT -> Pair(textContent, null)
        }
    }

    @Composable
    override fun provide(): AndesSwitchConfig {
        val (leadingLabel, trailingLabel) = getSwitchLabelContent()
        // The callback ignores its argument, so toggling never writes back to the data. It is
        // remembered with this provider instance as the key.
        val onSelectedChange: (Boolean) -> Unit = remember(this) { { _: Boolean -> } }
        // A null value counts as unselected, and a null enabled counts as enabled.
        return AndesSwitchConfig(
            selected = data.value == true,
            enabled = data.enabled != false,
            leadingLabel = leadingLabel,
            trailingLabel = trailingLabel,
            onSelectedChange = onSelectedChange,
            accessibilityLabel = data.accessibilityLabel
        )
    }
}
