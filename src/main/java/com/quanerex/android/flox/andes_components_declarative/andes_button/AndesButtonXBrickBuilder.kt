/*
 * Renders a Flox brick as an Andes button in Compose. Content reads the current brick data and
 * hands Flox event dispatch and a brick-id-to-slot factory, backed by resolveBrick, to
 * AndesButtonComponent. AndesButtonComponent maps the data fields onto AndesButton parameters. It
 * fills the leading, trailing, progress and label slots from resolved bricks and falls back to
 * plain text where a label or progress brick is absent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonType
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_button.model.AndesButtonXBrickData
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class AndesButtonXBrickBuilder : BrickContent<AndesButtonXBrickData> {

    @Composable
    private fun AndesButtonComponent(
        data: AndesButtonXBrickData,
        modifier: Modifier,
        actionHandler: (FloxEvent<*>) -> Unit,
        contentFactory: (@Composable (brickId: String?) -> (@Composable () -> Unit)?),
    ) {
        // Enabled unless explicitly set to false
        val disabled = data.enabled != false
        val hierarchy = data.hierarchy.getHierarchy()
        val size = data.size.getSize()
        val backgroundType = data.backgroundType.getBackgroundType()
        // A missing fullWidth counts as false, so the caller's modifier is used without
        // fillMaxWidth.
        val fullWidth = data.fullWidth ?: false
        val buttonModifier = if (fullWidth) modifier.fillMaxWidth() else modifier
        // Each slot is null when icon is absent or its id does not resolve, so AndesButton gets no
        // leading or trailing content.
        val leftBrick = contentFactory(data.icon?.leftBrickId)
        val rightBrick = contentFactory(data.icon?.rightBrickId)
        // Progress is given as a percentage: a value of 45 gives 0.45f, and missing progress gives
        // 0f.
        val progressValue = (data.progress?.value ?: 0) / 100f
        AndesButton(
            onClick = remember(actionHandler, disabled, data) {
                {
                    // The click only dispatches while `disabled` is true, the same flag passed as
                    // enabled; a null onClick sends nothing.
                    if (disabled) {
                        data.onClick?.let { actionHandler(it) }
                    }
                }
            },
            modifier = buttonModifier,
            progress = progressValue,
            progressContent = {
                val brick = contentFactory(data.progress?.textBrickId)
                if (brick != null) {
                    // A resolved textBrickId takes precedence; the plain progress text is used
                    // only when no brick resolves.
                    brick()
                } else {
                    data.progress?.text?.let {
                        Text(it)
                    }
                }
            },
            size = size,
            hierarchy = hierarchy,
            type = AndesButtonType(backgroundType),
            enabled = disabled,
            leadingContent = leftBrick,
            trailingContent = rightBrick,
            text = {
                val brick = contentFactory(data.textBrickId)
                if (brick != null) {
                    brick()
                } else {
                    // With neither a label brick nor text, an empty label is rendered.
                    AndesText(data.text ?: "")
                }
            }
        )
    }

    @Composable
    private fun resolveBrick(
        brickId: String?,
        flox: Flox,
        brickDeclarativeProvider: BrickDeclarativeProvider,
    ): @Composable (() -> Unit)? {
        // A lambda is returned only if Flox knows the brick, letting callers fall back to text
        // instead of rendering a missing brick.
        return if (brickId != null && flox.getBrick(brickId) != null) {
            { RenderContent(brickId, flox, brickDeclarativeProvider) }
        } else {
            null
        }
    }

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesButtonXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesButtonXBrickData>,
        modifier: Modifier,
    ) {
        // Remembered so one provider instance is reused across recompositions of this brick.
        val brickProvider = remember { BrickDeclarativeProvider() }
        // The current value is read from State here, so changes to the brick data recompose the
        // button.
        AndesButtonComponent(
            data = data.value,
            modifier = modifier,
            actionHandler = flox::performEvent,
            contentFactory = { brickId ->
                return@AndesButtonComponent resolveBrick(
                    brickId = brickId,
                    flox = flox,
                    brickDeclarativeProvider = brickProvider
                )
            },
        )
    }
}
