/*
 * Shows a list as a vertical ticker that moves up one row at a time and then rolls back to the
 * first row. Each item first reports its natural height, and the tallest one becomes the shared
 * row height. Rows are then stacked at multiples of the step, and the outer box clips the view to
 * one row. A looping effect slides the inner column up one step per tick and reports each new
 * index.
 */
package com.quanerex.android.mp_home.ui.container

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp_home.ui.container.model.ContainerItems
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * content gets each item cast to T and a modifier it must apply, because that modifier does the
 * measuring, sizing and placement.
 */
@Composable
fun <T> RollingContainer(
    collection: ContainerItems,
    modifier: Modifier = Modifier,
    itemHeight: Dp? = null,
    onCurrentIndexChange: (index: Int) -> Unit = {},
    animationDuration: Int = 900,
    initialDelay: Long = 1300L,
    repeatAfter: Long = 5000L,
    animationEasing: Easing = FastOutSlowInEasing,
    itemSpacing: Dp = 0.dp,
    content: @Composable (T, Modifier) -> Unit
) {
    val items = collection.items
    if (items.isEmpty()) return

    val size = items.size
    val density = LocalDensity.current

    // An explicit itemHeight skips measuring, since heightResolved starts true.
    val resolvedHeight = remember { mutableStateOf(itemHeight ?: 0.dp) }
    val heightResolved = remember { mutableStateOf(itemHeight != null) }

    val measuredHeights = remember { mutableStateMapOf<Int, Dp>() }

    // Distance between row tops: for example, 40.dp rows with 8.dp spacing give 48.dp, converted
    // to pixels.
    val stepPx: Float = with(density) {
        (resolvedHeight.value + itemSpacing).toPx()
    }

    val offsetY = remember { Animatable(0f) }
    val currentIndex = remember { mutableStateOf(0) }

    val shouldAnimate = size > 1 && heightResolved.value

    // Roll-back time grows with the list: 4 items give 2 * 100 + 600 = 800 ms, and 2 items give
    // 600 ms.
    val reverseDuration = ((size - 2) * 100 + 600)

    // Once every item has reported its height, use the tallest one for all rows.
    LaunchedEffect(measuredHeights.size) {
        // The map's keys are item indices, so repeated reports from one item overwrite each other;
        // the size matches only after every item has reported.
        if (measuredHeights.size == size) {
            val maxHeight = measuredHeights.values.maxOrNull() ?: 0.dp
            resolvedHeight.value = maxHeight
            heightResolved.value = true
        }
    }

    // heightResolved is a key, so the effect restarts with the resolved step once measuring ends;
    // with one item, or before the height is resolved, it returns at once.
    LaunchedEffect(size, heightResolved.value) {
        if (!shouldAnimate) return@LaunchedEffect

        delay(initialDelay)

        while (true) {

            // Visits indices 1 to size - 1; with 3 items the offset goes to -step, then to -2 *
            // step.
            for (step in 0 until size - 1) {
                // The index and callback change when the slide starts, not when it ends.
                currentIndex.value = (currentIndex.value + 1) % size
                onCurrentIndexChange(currentIndex.value)
                offsetY.animateTo(
                    targetValue = offsetY.value - stepPx,
                    animationSpec = tween(
                        durationMillis = animationDuration,
                        delayMillis = 0,
                        easing = animationEasing
                    )
                )
                delay(repeatAfter)
            }
            // The roll-back always uses FastOutSlowInEasing, not animationEasing.
            currentIndex.value = 0
            onCurrentIndexChange(currentIndex.value)
            offsetY.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = reverseDuration,
                    delayMillis = 0,
                    easing = FastOutSlowInEasing
                )
            )
            delay(repeatAfter)
        }
    }

    Box(
        modifier = modifier
            .then(
                if (heightResolved.value) Modifier.height(height = resolvedHeight.value) else Modifier
            )
            .clipToBounds()
    ) {
        Box(
            modifier = Modifier.offset {
                // Moves the whole column, so the clipped outer box shows whichever row is at its
                // top.
                IntOffset(x = 0, y = offsetY.value.roundToInt())
            }
        ) {
            items.forEachIndexed { index, item ->
                val extraModifier = if (!heightResolved.value) Modifier.onGloballyPositioned { coordinates ->
                    measuredHeights[index] = density.run { coordinates.size.height.toDp() }
                } else Modifier

                // Before the height is resolved, every item sits at 0 and they overlap.
                val yOffset = if (heightResolved.value) {
                    (index * stepPx).roundToInt()
                } else 0

                val fixedHeightModifier =
                    if (heightResolved.value) Modifier.height(resolvedHeight.value) else Modifier

                content(
                    @Suppress("UNCHECKED_CAST")
                    (item as T),
                    Modifier
                        .then(fixedHeightModifier)
                        .then(extraModifier)
                        .offset { IntOffset(x = 0, y = yOffset) }
                )
            }
        }
    }
}
