/*
 * Renders a grouped floating action button brick by reading its data state, looking up the parent
 * and child FAB bricks by id through Flox, and showing each resolved AndesFabXBrickData as an
 * AndesFloatingActionButton inside AndesFabGrouped. Icons and brick-based labels are drawn with
 * RenderContent, using one remembered BrickDeclarativeProvider for the whole group. Clicks go
 * through AndesFabClickAction to flox.performEvent. Ids whose brick is missing or holds another
 * data type are dropped.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab_grouped.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.fabgrouped.AndesFabGrouped
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButton
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_fab.view.AndesFabClickAction
import com.quanerex.android.flox.andes_components_declarative.andes_fab_grouped.model.AndesFabGroupedXBrickData
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class AndesFabGroupedXBrickBuilder : BrickContent<AndesFabGroupedXBrickData> {

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesFabGroupedXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesFabGroupedXBrickData>,
        modifier: Modifier
    ) {
        // Remembered so that the same provider survives recomposition and is shared by the parent
        // and child buttons.
        val dataProvider = remember { BrickDeclarativeProvider() }

        AndesFabGroupedComponent(
            modifier = modifier,
            data = data.value,
            performEvent = remember(flox) { flox::performEvent },
            flox = flox,
            provider = dataProvider
        )
    }

    @Composable
    private fun AndesFabGroupedComponent(
        data: AndesFabGroupedXBrickData,
        modifier: Modifier,
        flox: Flox,
        provider: BrickDeclarativeProvider,
        performEvent: (FloxEvent<*>) -> Unit
    ) {
        val fabData = resolveParentFabData(data.fabBrickId, flox)
        val fabsDataByItems = resolveChildrenFabsData(data.fabChildrenBrickId, flox)

        // This is null when the parent id is null, the brick is unknown, or its data is not
        // AndesFabXBrickData, and AndesFabGrouped then gets no parent slot.
        val mainFab = fabData?.let {
            @Composable {
                CreateFab(
                    data = it,
                    performEvent = performEvent,
                    flox = flox,
                    provider = provider
                )
            }
        }

        // Children are drawn in list order, and only the ids that resolved appear.
        val items = @Composable {
            fabsDataByItems.forEach {
                CreateFab(
                    data = it,
                    performEvent = performEvent,
                    flox = flox,
                    provider = provider
                )
            }
        }

        AndesFabGrouped(
            modifier = modifier,
            fabParent = mainFab,
            fabChildren = items,
        )
    }

    @Composable
    private fun CreateFab(
        data: AndesFabXBrickData,
        flox: Flox,
        provider: BrickDeclarativeProvider,
        performEvent: (FloxEvent<*>) -> Unit,
    ) {
        // The click action is rebuilt only when the button data or the event sink changes.
        val clickAction = remember(data, performEvent) {
            AndesFabClickAction(data, performEvent, 1)::invoke
        }

        // Nothing is drawn when iconBrickId is null, but the slot is still passed.
        val icon: @Composable () -> Unit = {
            data.iconBrickId?.let { brickId ->
                RenderContent(
                    brickId = brickId,
                    flox = flox,
                    provider
                )
            }
        }

        // A label brick wins over plain text. For example, labelBrickId set together with label
        // "Pay" renders the brick, and when both are null there is no label.
        val label: (@Composable () -> Unit)? = when {
            data.labelBrickId != null -> ({
                RenderContent(
                    brickId = data.labelBrickId!!,
                    flox = flox,
                    provider
                )
            })
            data.label != null -> ({
                AndesText(text = data.label!!)
            })
            else -> null
        }

        AndesFloatingActionButton(
            onClick = clickAction,
            label = label,
            icon = icon,
            isExtended = data.expanded == true,
            contentDescription = data.accessibilityText ?: ""
        )
    }

    @Composable
    private fun resolveChildFabData(brickId: String, flox: Flox): AndesFabXBrickData? {
        val brick = flox.getBrick(brickId) ?: return null

        return brick.data as? AndesFabXBrickData
    }

    @Composable
    private fun resolveChildrenFabsData(
        childBricksId: List<String>?,
        flox: Flox
    ): List<AndesFabXBrickData> {
        // Unresolved ids map to null and are then filtered out. For example, ["a","b"] where "b"
        // is unknown yields one item, and a null list yields an empty list.
        return childBricksId?.map {
            resolveChildFabData(it, flox)
        }?.filterNotNull() ?: emptyList()
    }

    @Composable
    private fun resolveParentFabData(
        parentBrickId: String?,
        flox: Flox
    ): AndesFabXBrickData? {
        // A null parent id returns early, before any lookup.
        parentBrickId ?: return null
        val brick = flox.getBrick(parentBrickId) ?: return null

        return brick.data as? AndesFabXBrickData
    }

    companion object
}
