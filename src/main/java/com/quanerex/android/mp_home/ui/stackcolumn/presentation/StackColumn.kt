package com.quanerex.android.mp_home.ui.stackcolumn.presentation

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.zIndex
import com.quanerex.android.mlwebkit.component.CallbackAdapter
import com.quanerex.android.mp_home.home.presentation.ui.AnimatedGraphicsLayerLambda
import com.quanerex.android.mp_home.ui.stackcolumn.helper.StackColumnRegistry
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackColumnState
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackItemContent
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Displays a stack of generic items, animating their translation when items are added, removed, or reordered.
 *
 * @param stackingState StackingState instance.
 * @param scrollCoordinator Registry in which the stacking state is stored under [lazyItemIndex].
 * @param modifier Modifier to be applied to the composable.
 * @param animateContentSize Flag to animate the content size.
 * @param lazyItemIndex Index under which the stacking state is registered, if any.
 * @param content Composable function that defines how each item in the stack appears.
 */
@Composable
fun <T> StackColumn(
    stackingState: StackColumnState,
    scrollCoordinator: StackColumnRegistry,
    modifier: Modifier = Modifier,
    animateContentSize: Boolean = false,
    lazyItemIndex: Int? = null,
    content: @Composable (StackItemContent<T>) -> Unit,
) {
    // Registers only when an index is given, and registers again whenever the registry, index or
    // state changes.
    LaunchedEffect(scrollCoordinator, lazyItemIndex, stackingState) {
        lazyItemIndex?.let { index -> scrollCoordinator.columns[index] = stackingState }
    }

    val subcomposeLayoutModifier = if (animateContentSize) {
        // Animates the height changes produced by the measure policy.
        modifier.animateContentSize(
            animationSpec = tween()
        )
    } else {
        modifier
    }

    /**
     * MeasurePolicy remembered per stacking state.
     * Measures and layouts all the items.
     * The height of the layout is the largest item translation plus the container height.
     */
    val measurePolicy = remember(stackingState) {
        // Remembered per stacking state, so the policy reads that state's translations on every
        // measure pass.
        MeasurePolicy { measurables, constraints ->
            // Measure each item using its constraints
            val placeables = measurables.map { it.measure(constraints) }

            // Calculate the maximum height needed for the layout
            val maxHeight = if (placeables.isNotEmpty()) {
                // Height is the largest itemContainerPx plus translation, and never less than
                // zero. For example, a container of 100 with translations 0, 40 and 80 gives 180.
                var height = 0f
                placeables.forEachIndexed { index, _ ->
                    // Include the item's translation in the required height
                    val translation = stackingState.getItemTranslation(index)
                    height = height.coerceAtLeast(
                        stackingState.itemContainerPx + translation,
                    )
                }
                height.roundToInt()
            } else {
                // An empty stack measures to zero height.
                0
            }

            layout(
                width = constraints.maxWidth,
                height = maxHeight,
                placementBlock = CallbackAdapter(placeables, stackingState, 26),
            )
        }
    }

    /**
     * A composable component that lays out its children in a stack-like manner.
     * Each child is assigned a Z-index based on its position in the list,
     * so later items are drawn on top of earlier ones.
     *
     * @param content The composable function that defines the children of the layout.
     * @param modifier The modifier to be applied to the layout container.
     * @param measurePolicy The policy used to measure and position the children.
     *
     * Layout structure:
     * ```
     *           ┌─────────────┐
     *           │ Combined    │
     *           │ Layout      │
     *           │             │
     *           │  ┌─────────┐│
     *           │  │ Item 1  ││
     *           │  │         ││
     *           │  │ ┌─────┐ ││
     *           │  │ │Item2│ ││
     *           │  │ │     │ ││
     *           │  │ │┌────┤ ││
     *           │  │ ││Item│ ││
     *           │  │ ││   3│ ││
     *           │  │ │└────┤ ││
     *           │  │ └─────┘ ││
     *           │  └─────────┘│
     *           └─────────────┘
     * ```
     */
    Layout(
        content = {
            stackingState.items.forEachIndexed { index, item ->

                key(item) {
                    // Keyed by item, so remembered offsets and animations follow the item when it
                    // is reordered rather than staying at its index.
                    StackItem(
                        item = item,
                        index = index,
                        stackingState = stackingState,
                        content = content,
                    )
                }
            }
        },
        modifier = subcomposeLayoutModifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * A composable function that represents an item in a stack layout.
 * It manages its size and animates its translation based on the provided key and stacking state.
 *
 * @param item The data item to be displayed, which determines the animation trigger.
 * @param indexStack The position of the item in the stack, used for z-index calculation.
 * @param stackingState The current state of the stack, containing properties and callbacks for managing items.
 * @param modifier A [Modifier] to apply layout modifications to the item.
 * @param content A composable function that defines how the item is displayed.
 */
@Composable
fun <T> StackItem(
    item: T,
    indexStack: Int,
    stackingState: StackColumnState,
    modifier: Modifier = Modifier,
    content: @Composable (StackItemContent<T>) -> Unit,
) {
    // Recreated when the state or index changes; derivedStateOf recomputes only when the state it
    // reads changes.
    val sizeCallbackAdapter = remember(stackingState, indexStack) {
        derivedStateOf(StackColumnCallback(stackingState, indexStack, 0))
    }

    val currentYOffset = remember(stackingState, indexStack) {
        derivedStateOf(StackColumnCallback(stackingState, indexStack, 1))
    }

    // Remembered per item, so a newly keyed item starts equal to the current offset and does not
    // slide in.
    val lastYOffset = remember(item) {
        mutableStateOf(currentYOffset.value)
    }

    val translationAnim = remember(item) {
        Animatable(0f)
    }

    // Keyed on the offset, so a new offset cancels any running slide and starts from the last
    // recorded offset. Snapping to the difference and animating to zero keeps the item drawn where
    // it was, then slides it home. For example, a move from 120 to 40 gives deltaY 80, so the item
    // starts 80 px lower and moves up.
    LaunchedEffect(currentYOffset.value) {
        // Animate from the previous offset to the new one
        val deltaY = lastYOffset.value - currentYOffset.value
        lastYOffset.value = currentYOffset.value

        // Changes of one pixel or less snap to zero instead of animating.
        if (abs(deltaY) > 1f) {
            translationAnim.snapTo(deltaY)
            // Animate to final position - coroutine will suspend until done
            translationAnim.animateTo(
                targetValue = 0f, // Explicitly reset all translation values.
                animationSpec = tween(),
            )
        } else {
            // No animation needed
            translationAnim.snapTo(0f)
        }
    }

    // The zIndex draws later items over earlier ones. Every item gets the same fixed height from
    // the properties.
    val itemModifier = modifier
        .fillMaxWidth()
        .zIndex(indexStack.toFloat()) // Assign zIndex based on the position in the stack
        .height(stackingState.properties.itemHeight)
        .graphicsLayer(remember(translationAnim) { AnimatedGraphicsLayerLambda(translationAnim, 3) })

    Box(
        modifier = itemModifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // Reading the callback's value here recomposes the content when it changes.
        content(
            StackItemContent(
                item = item,
                index = indexStack,
                sizeCallback = sizeCallbackAdapter.value,
            ),
        )
    }
}
