/*
 * Renders a nested floating-action-button menu from a declarative brick whose data names a parent
 * FAB brick, a list of child FAB bricks and an initial expanded flag. Content hands the current
 * brick data to AndesFabNestedComponent, which resolves the referenced bricks through the Flox
 * engine and keeps a requested expanded flag. AndesFabNestedLaunch reports back the visible state,
 * the parent's enabled state and the children's visibility, each held separately. Taps on the
 * parent toggle the request, and taps on a child close it before firing that child's onClick
 * event.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quanerex.android.andes.components.fabnested.AndesFabNested
import com.quanerex.android.andes.components.fabnested.recipe.AndesFabNestedLaunch
import com.quanerex.android.andes.components.fabnested.recipe.RecipeItem
import com.quanerex.android.andes.components.fabnested.recipe.andesFabChildrenRecipes
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButton
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.flox.andes_components_declarative.andes_fab.model.AndesFabXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_fab.utils.getHierarchy
import com.quanerex.android.flox.andes_components_declarative.andes_fab.utils.getSize
import com.quanerex.android.flox.andes_components_declarative.andes_fab_nested.model.AndesFabNestedXBrickData
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.compose.factory.content.RenderContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * Brick content builder for AndesFabNestedXBrickData; the provider it creates and the engine it
 * receives are passed down to every RenderContent call for icons and labels.
 */
class AndesFabNestedXBrickBuilder : BrickContent<AndesFabNestedXBrickData> {

    /**
     * Holds the requested expanded flag in localExpanded; the other three flags change only when
     * AndesFabNestedLaunch calls back, so the menu, parent button and children follow the launcher
     * and never read the request directly.
     */
    @Composable
    private fun AndesFabNestedComponent(
        data: AndesFabNestedXBrickData,
        modifier: Modifier,
        floxEngine: Flox,
        brickProvider: BrickDeclarativeProvider,
        performEvent: (FloxEvent<*>) -> Unit
    ) {
        // A null expanded field counts as collapsed.
        val initialExpanded = data.expanded == true

        // The requested state; the parent's onClick toggles it, and onExpandedChange writes it for
        // the menu and the children.
        val localExpanded = remember { mutableStateOf(initialExpanded) }
        val internalExpanded = remember { mutableStateOf(localExpanded.value) }
        val showFab = remember { mutableStateOf(localExpanded.value) }
        // Starts as the opposite of the initial request and is passed to the parent FAB as its
        // enabled flag: a menu that starts collapsed has a tappable parent, one that starts
        // expanded does not until the launcher reports.
        val buttonHeightPx = remember { mutableStateOf(!localExpanded.value) }

        // remember keeps the first value across recompositions, so without this effect a later
        // change of data.expanded would never reach localExpanded.
        LaunchedEffect(initialExpanded) {
            localExpanded.value = initialExpanded
        }

        // Null when the id is absent or does not point to FAB data; the parent slot then renders
        // nothing.
        val parentFabData = resolveParentFabData(
            parentBrickId = data.fabBrickId,
            floxEngine = floxEngine
        )

        // Shared by the nested FAB and its children to open or close the menu
        val onExpandedChange: (Boolean) -> Unit = remember(data, performEvent) {
            { isExpanded: Boolean -> localExpanded.value = isExpanded }
        }

        // Resolved on every composition, so child bricks added or removed in the engine show up on
        // the next recomposition.
        val childrenFabList = resolveChildrenFabs(
            fabBrickIdsList = data.secondaryFabsBrickId,
            floxEngine = floxEngine,
            brickProvider = brickProvider,
            localSetExpanded = onExpandedChange
        )

        AndesFabNestedLaunch(
            expanded = localExpanded.value,
            onVisibleChange = { internalExpanded.value = it },
            onParentExpandedChange = { buttonHeightPx.value = it },
            onOpenChildChange = { showFab.value = it },
            450,
            100
        )

        // Fills the available space so the menu can be pinned to the bottom-end corner with fixed
        // padding.
        Box(
            modifier = modifier.fillMaxSize()
        ) {
            AndesFabNested(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = 12.dp,
                        bottom = 20.dp
                    ),
                expanded = internalExpanded.value,
                onExpandedChange = onExpandedChange,
                fabParent = {
                    CreateParentFab(
                        data = parentFabData,
                        enabled = buttonHeightPx.value,
                        floxEngine = floxEngine,
                        brickProvider = brickProvider,
                        onClick = { localExpanded.value = !localExpanded.value }
                    )
                },
                fabChildren = andesFabChildrenRecipes(
                    localExpanded.value,
                    onExpandedChange,
                    showFab.value,
                    spaceIndex = 16,
                    fabDurationIn = 450,
                    fabDurationOut = 450,
                    textDurationIn = 100,
                    textDurationOut = 100,
                    fabChildren = { childrenFabList }
                )
            )
        }
    }

    /**
     * Builds the parent button from FAB brick data, or emits nothing when the data is null.
     */
    @Composable
    private fun CreateParentFab(
        data: AndesFabXBrickData?,
        enabled: Boolean,
        floxEngine: Flox,
        brickProvider: BrickDeclarativeProvider,
        onClick: () -> Unit
    ) {

        if (data == null) return

        // With no icon brick id the icon slot stays empty rather than failing.
        val icon: @Composable () -> Unit = { data.iconBrickId?.let { RenderContent(it, floxEngine, brickProvider) } }

        // A label brick wins over plain label text; if both are null the button gets no label slot
        // at all.
        val label: (@Composable () -> Unit)? = when {
            data.labelBrickId != null -> {
                @Composable {
                    RenderContent(data.labelBrickId!!, floxEngine, brickProvider)
                }
            }
            data.label != null -> {
                @Composable {
                    AndesText(text = data.label!!)
                }
            }
            else -> null
        }

        // The button has no enabled flag of its own: while disabled its taps are ignored.
        AndesFloatingActionButton(
            onClick = { if (enabled) onClick() },
            hierarchy = getHierarchy(data.hierarchy),
            size = getSize(data.size),
            contentDescription = data.accessibilityText ?: "",
            label = label,
            icon = icon
        )
    }

    /**
     * Keeps the order of the id list; ids that do not resolve are dropped, a null list gives an
     * empty menu, and a repeated id yields a repeated item.
     */
    @Composable
    private fun resolveChildrenFabs(
        fabBrickIdsList: List<String>?,
        floxEngine: Flox,
        brickProvider: BrickDeclarativeProvider,
        localSetExpanded: (Boolean) -> Unit
    ): List<RecipeItem> {
        return fabBrickIdsList
            ?.mapNotNull { fabId ->
                resolveChildFab(
                    fabBrickId = fabId,
                    floxEngine = floxEngine,
                    brickProvider = brickProvider,
                    localSetExpanded = localSetExpanded
                )
            }
            ?: emptyList()
    }

    /**
     * Turns one child FAB brick into a recipe item with a text label, an action and the button
     * content.
     */
    @Composable
    private fun resolveChildFab(
        fabBrickId: String,
        floxEngine: Flox,
        brickProvider: BrickDeclarativeProvider,
        localSetExpanded: (Boolean) -> Unit
    ): RecipeItem? {
        // Missing bricks are skipped instead of failing the whole menu.
        val floxFabBrick = floxEngine.getBrick(fabBrickId) ?: return null
        // A brick whose data is not FAB data is skipped the same way.
        val floxFabData = floxFabBrick.data as? AndesFabXBrickData ?: return null

        // Child labels are always white SemiBold text at LABEL_SIZE sp; a null label shows as
        // empty text rather than removing the label.
        val label: @Composable () -> Unit = {
            AndesText(
                text = floxFabData.label ?: "",
                color = Color.White,
                fontSize = NestedFabConstants.LABEL_SIZE.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // The recipe action fires the FAB brick's onClick event without collapsing the menu.
        val action: () -> Unit = {
            floxFabData.onClick?.let { floxEngine.performEvent(it) }
        }

        // A tap on the button itself closes the menu first, then fires the brick's onClick event.
        val content: @Composable () -> Unit = {
            AndesFloatingActionButton(
                onClick = {
                    localSetExpanded(false)
                    floxFabData.onClick?.let { floxEngine.performEvent(it) }
                },
                hierarchy = getHierarchy(floxFabData.hierarchy),
                size = getSize(floxFabData.size),
                contentDescription = floxFabData.accessibilityText ?: "",
                icon = { floxFabData.iconBrickId?.let { RenderContent(it, floxEngine, brickProvider) } }
            )
        }

        // The child button gets its icon but no label slot of its own; its text reaches the menu
        // only through this item's text.
        return RecipeItem(
            text = label,
            action = action,
            content = content
        )
    }

    /**
     * Looks up the parent FAB brick; a null id short-circuits before any engine lookup.
     */
    @Composable
    private fun resolveParentFabData(parentBrickId: String?, floxEngine: Flox): AndesFabXBrickData? {
        if (parentBrickId == null) return null

        // Returns null both when the brick is missing and when its data has another type.
        return floxEngine.getBrick(parentBrickId)?.data as? AndesFabXBrickData
    }

    /**
     * Uses the platform's default strategy for disposing the composition when this content is
     * hosted in a view.
     */
    override val compositionStrategy: ViewCompositionStrategy get() {
        return ViewCompositionStrategy.Default
    }

    /**
     * Reads data.value during composition, so any new brick data recomposes the whole menu.
     */
    @Composable
    override fun Content(
        data: State<AndesFabNestedXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesFabNestedXBrickData>,
        modifier: Modifier
    ) {
        // Created once per composition instance and reused for every icon and label render below.
        val brickProvider = remember { BrickDeclarativeProvider() }
        AndesFabNestedComponent(
            data = data.value,
            modifier = modifier,
            floxEngine = flox,
            brickProvider = brickProvider,
            performEvent = flox::performEvent
        )
    }

    /**
     * Text size, in sp, shared by all child FAB labels.
     */
    internal companion object NestedFabConstants {
        const val LABEL_SIZE = 16
    }
}
