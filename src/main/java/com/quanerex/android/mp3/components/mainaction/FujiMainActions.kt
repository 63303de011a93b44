/*
 * Draws a horizontal, lazily built row of main action buttons from a FujiMainActionsProperties
 * value, inside a performance trace. The composable reads the item list from the properties'
 * provider. It derives a fractional item count and a horizontal padding, then passes both with the
 * list to LazyRowWithFixedSize, which renders each entry through FujiMainAction. The preview
 * functions feed it one to four link actions that share one local image source.
 */
package com.quanerex.android.mp3.components.mainaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.utils.LazyRowWithFixedSize
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Local image used by every preview below; only the previews read it.
 */
private val previewImage = FujiImageSource.Local(
    resId = 17301620
)

/**
 * Public entry point, still available but marked deprecated. Callers may pass their own
 * LazyListState to observe or drive scrolling; otherwise a remembered one is created and kept
 * across recompositions.
 */
@Deprecated("This component is deprecated. Please migrate to AndesShortcut from AndesX Design System.")
@Composable
fun FujiMainActions(
    properties: FujiMainActionsProperties,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    // The whole body runs inside the trace lambda, tagged with the component name and the
    // properties.
    FujiComposePerformance.Trace("FujiMainActions", properties) {
        // The provider is read once here, so the count below and the list handed to the row come
        // from the same list.
        val items = properties.itemsProvider.get()
        // When fullWidth is true, the count is the item count capped at MAX_MAIN_ACTIONS: 2 items
        // give 2.0 and 5 items give 3.25. When it is false, the count is always 3.25, even with
        // one item. An empty list with fullWidth gives 0.0.
        val maxItems = if (properties.fullWidth) {
            items.size.toFloat().coerceAtMost(MAX_MAIN_ACTIONS)
        } else {
            MAX_MAIN_ACTIONS
        }
        // Horizontal padding comes from the inset token resolved against the theme spacing scale;
        // the properties default it to SPACING_400.
        val contentPadding = PaddingValues(horizontal = properties.inset.value(FujiTheme.spacing))
        // The fractional maxItems goes in as itemsCount while items keeps the full list, and
        // entries are separated by the theme's spacing300.
        LazyRowWithFixedSize(
            itemsCount = maxItems,
            items = items,
            modifier = modifier,
            contentPadding = contentPadding,
            state = state,
            horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing300),
            // Scrolling only makes sense when loaded and there are more than three actions
            userScrollEnabled = FujiViewState.get() != FujiViewState.Loading::class && items.size > 3
        ) { item ->
            FujiMainAction(properties = item)
        }
    }
}

/**
 * Previews a single link action; since fullWidth defaults to true, itemsCount becomes 1.0.
 */
@Preview
@Composable
private fun OneItemPreview() {
    FujiView {
        FujiMainActions(
            properties = FujiMainActionsProperties(
                items = listOf(
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    )
                )
            )
        )
    }
}

@Preview
@Composable
private fun TwoItemsPreview() {
    FujiView {
        FujiMainActions(
            properties = FujiMainActionsProperties(
                items = listOf(
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    ),
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    )
                )
            )
        )
    }
}

@Preview
@Composable
private fun ThreeItemsPreview() {
    FujiView {
        FujiMainActions(
            properties = FujiMainActionsProperties(
                items = listOf(
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    ),
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    ),
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    )
                )
            )
        )
    }
}

/**
 * Previews four link actions. This is the only preview where items.size exceeds 3, so user
 * scrolling can be enabled, and itemsCount is capped at 3.25.
 */
@Preview
@Composable
private fun MoreThanThreeItemsPreview() {
    FujiView {
        FujiMainActions(
            properties = FujiMainActionsProperties(
                items = listOf(
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    ),
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    ),
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    ),
                    FujiMainActionProperties.Link(
                        title = "Action Link",
                        onClick = { },
                        imagePainter = previewImage
                    )
                )
            )
        )
    }
}

/**
 * Declared as Float so it can cap the Float item count through coerceAtMost and be passed directly
 * as itemsCount.
 */
private const val MAX_MAIN_ACTIONS = 3.25f
