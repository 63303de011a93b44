/*
 * Lays out a horizontally scrolling row whose item widths are computed so that a possibly
 * fractional number of items fills the available width. One measure policy first subcomposes every
 * item on its own to read its minimum height at that width, then subcomposes a LazyRow that gives
 * each item the same width and the tallest measured height. The height is held in state that
 * outlives single measure passes, so the row height can only stay the same or grow while this
 * composable remains.
 */
package com.quanerex.android.mp3.components.utils

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.max

// Horizontal row that sizes every item so that `visibleItems` of them fit in the available width, using SubcomposeLayout and a LazyRow under the hood.
// It measures the height of the items and applies the tallest one, capped at maxHeight, to all items.
@Composable
fun <T> LazyRowWithFixedSize(
    visibleItems: Float,
    items: List<T>,
    modifier: Modifier = Modifier,
    maxHeight: Dp = Int.MAX_VALUE.dp,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    state: LazyListState = rememberLazyListState(),
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = if (!reverseLayout) Arrangement.Start else Arrangement.End,
    userScrollEnabled: Boolean = true,
    content: @Composable (item: T, index: Int) -> Unit,
) {
    // Largest item height in pixels seen so far, capped at maxHeight; each pass compares against
    // the previous value, so it never decreases.
    val maxHeightState = remember { mutableIntStateOf(0) }

    // The policy is rebuilt whenever any listed input changes, so new items or spacing take effect
    // on the next measure.
    val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult>(visibleItems, items, maxHeight, contentPadding, state, reverseLayout, horizontalArrangement, flingBehavior, userScrollEnabled, content, modifier) {
        { constraints: Constraints ->
            val spacesEnabled = ceil(visibleItems - 1)
            // The count of gaps is rounded up: with visibleItems 2.5, ceil(1.5) is 2, so two
            // spacings are subtracted.
            val horizontalSpacingsWidth = horizontalArrangement.spacing.toPx() * spacesEnabled
            // Right padding is counted only when visibleItems is whole; for 3 it is included, for
            // 2.5 the partly shown item hides it.
            val horizontalPaddingWidth =
                contentPadding.calculateLeftPadding(layoutDirection).toPx() + if (spacesEnabled == visibleItems - 1) {
                    contentPadding.calculateRightPadding(layoutDirection).toPx()
                } else {
                    0f
                }
            // Example: maxWidth 1000, padding 16 each side, spacing 8, visibleItems 2.5 gives
            // (1000 − 16 − 16) / 2.5 = 387.2 px.
            val itemWidth = (constraints.maxWidth - horizontalPaddingWidth - horizontalSpacingsWidth) / visibleItems
            items.forEachIndexed { index, _ ->
                val measurable = subcompose("item_measurement_$index") {
                    content(items[index], index)
                }.first()
                // Width is clamped at zero for when padding and spacings exceed maxWidth.
                val itemHeight = measurable.minIntrinsicHeight(itemWidth.coerceAtLeast(0f).toInt())
                maxHeightState.intValue = max(maxHeightState.intValue, itemHeight).coerceAtMost(maxHeight.toPx().toInt())
            }
            // The layout takes the full incoming maxWidth and the shared height.
            layout(constraints.maxWidth, maxHeightState.intValue) {
                val placeables = subcompose("lazy_row") {
                    LazyRow(
                        modifier = modifier.height(maxHeightState.intValue.toDp()),
                        state = state,
                        contentPadding = contentPadding,
                        reverseLayout = reverseLayout,
                        horizontalArrangement = horizontalArrangement,
                        flingBehavior = flingBehavior,
                        userScrollEnabled = userScrollEnabled,
                    ) {
                        itemsIndexed(items) { index, _ ->
                            Box(
                                modifier = Modifier
                                    .width(itemWidth.toDp())
                                    .height(maxHeightState.intValue.toDp()),
                            ) {
                                content(items[index], index)
                            }
                        }
                    }
                }
                // Each placeable is measured with the parent's constraints and placed at the
                // top-left corner.
                placeables.forEach { pl ->
                    val measurement = pl.measure(constraints)
                    measurement.place(0, 0)
                }
            }
        }
    }

    SubcomposeLayout(
        measurePolicy = measurePolicy,
    )
}
