/*
 * Renders a Flox brick as an Andes floating action button. Content reads the current brick data,
 * remembers one BrickDeclarativeProvider and the flox event dispatcher, and gives
 * AndesFabComponent a resolver that turns a brick id into a composable slot through RenderContent.
 * AndesFabComponent maps the data's expanded flag, hierarchy, size, label and icon onto the
 * button's parameters and routes clicks to an AndesFabClickAction built from the data and the
 * dispatcher.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_fab.utils.getHierarchy
import com.quanerex.android.flox.andes_components_declarative.andes_fab.utils.getSize
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class AndesFabXBrickBuilder : BrickContent<AndesFabXBrickData> {

    @Composable
    private fun AndesFabComponent(
        data: AndesFabXBrickData,
        modifier: Modifier,
        floxPerformEvent: (FloxEvent<*>) -> Unit,
        resolveBronk: @Composable (String) -> (@Composable () -> Unit)?,
    ) {
        // A null expanded flag counts as collapsed; only an explicit true extends the button.
        val expanded = (data.expanded == true)
        val iconContent = resolveIconContent(data.iconBrickId, resolveBronk)
        val hierarchy = getHierarchy(data.hierarchy)
        val size = getSize(data.size)
        // A missing accessibility text becomes an empty content description rather than null.
        val accessibilityText = data.accessibilityText ?: ""

        val text = getTextContent(data, resolveBronk)

        // The click handler is rebuilt only when the data or the dispatcher changes, so
        // recompositions with the same inputs keep one handler instance.
        com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButton(
            onClick = remember(data, floxPerformEvent) { AndesFabClickAction(data, floxPerformEvent, 0)::invoke },
            modifier = modifier,
            size = size,
            hierarchy = hierarchy,
            isExtended = expanded,
            contentDescription = accessibilityText,
            label = text,
            // Without an icon brick the icon slot stays empty.
            icon = iconContent ?: {},
        )
    }

    @Composable
    private fun getTextContent(
        data: AndesFabXBrickData,
        resolveBronk: @Composable (String) -> (@Composable () -> Unit)?,
    ): (@Composable () -> Unit)? = when {
        // A label brick id wins over plain label text: if the id is set but no brick is found for
        // it, the result is null and data.label is not used instead.
        data.labelBrickId != null -> resolveBronk(data.labelBrickId!!)
        data.label != null -> {
            {
                AndesText(
                    text = data.label!!,
                )
            }
        }
        else -> null
    }

    /**
     * Returns a slot only when the id is non-null and flox holds a brick under it; that lookup
     * runs during composition, not when the slot is later drawn.
     */
    @Composable
    private fun resolveBrick(
        brickId: String?,
        flox: Flox,
        provider: BrickDeclarativeProvider,
    ): (@Composable () -> Unit)? = if (brickId != null && flox.getBrick(brickId) != null) {
        {
            RenderContent(
                brickId = brickId,
                flox = flox,
                brickDeclarativeProvider = provider,
            )
        }
    } else {
        null
    }

    @Composable
    private fun resolveIconContent(
        iconBrickId: String?,
        resolveBronk: @Composable (String) -> (@Composable () -> Unit)?,
    ): @Composable (() -> Unit)? {
        // Never yields null: both a missing id and an unresolved brick give an empty slot.
        if (iconBrickId == null) {
            return {}
        }
        return resolveBronk(iconBrickId) ?: {}
    }

    @Composable
    override fun Content(
        data: State<AndesFabXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesFabXBrickData>,
        modifier: Modifier,
    ) {
        // One provider is kept across recompositions of this brick and shared by every slot the
        // resolver renders.
        val provider = remember { BrickDeclarativeProvider() }
        AndesFabComponent(
            data = data.value,
            modifier = modifier,
            floxPerformEvent = remember(flox) { flox::performEvent },
            resolveBronk = { brickId ->
                resolveBrick(brickId, flox, provider)
            },
        )
    }

    /**
     * Leaves disposal of the hosting view's composition to the platform default strategy.
     */
    override val compositionStrategy: ViewCompositionStrategy get() {
        return ViewCompositionStrategy.Default
    }

    companion object
}
