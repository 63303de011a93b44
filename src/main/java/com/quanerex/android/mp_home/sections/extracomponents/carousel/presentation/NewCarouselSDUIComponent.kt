/*
 * Renders a server-driven carousel in a different layout depending on how many items it has. With
 * two or more items, the sections sit in a horizontally scrolling row, each 85% of the screen
 * width. CenterSnapFlingBehavior snaps flings to a centered item, and an accessibility scrollBy
 * action jumps one item per request. Sizes are converted from dp to pixels with the current
 * density before being handed to the fling behavior. The fling behavior shares the row's
 * ScrollState, so gestures and accessibility actions read and move the same offset.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_face.J3
import com.quanerex.android.mp.toolkit.util.clipToPadding
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp_home.sections.extracomponents.carousel.data.CarouselResponse
import com.quanerex.android.mp_home.sections.extracomponents.carousel.domain.CarouselDomain
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper
import com.quanerex.android.mp_home.sections.fujisdui.presentation.FujiSDUISection
import com.quanerex.android.mp_home.ui.toDp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Resolves the carousel by its count:
 *  - 0 items  -> renders nothing
 *  - 1 item   -> renders it at full width
 *  - 2+ items -> uses the carousel logic
 */
@Composable
fun NewCarouselContainer(
    params: CarouselResponse,
    modifier: Modifier = Modifier
) {
    val carousel = J3.f(params)
    // Null items count as an empty list, so they fall into the case that renders nothing.
    val items = carousel.items ?: emptyList()

    when (items.size) {
        0 -> Unit
        1 -> SingleItemCarousel(item = items.first(), modifier = Modifier.fillMaxWidth())
        else -> MultiItemCarousel(carousel = carousel, modifier = modifier)
    }
}

@Composable
fun SingleItemCarousel(
    item: FujiSDUIWrapper,
    modifier: Modifier = Modifier
) {
    FujiSDUISection(item = item, modifier = modifier.fillMaxWidth())
}

@Composable
fun MultiItemCarousel(
    carousel: CarouselDomain,
    modifier: Modifier = Modifier
) {
    val items = carousel.items ?: emptyList()
    // Used both as the gap between items and as the spacing value in the snap arithmetic, so the
    // two always agree.
    val spacingCommon = FujiSpacingToken.SPACING_200.toDp()

    val horizontalContainerPadding = FujiSpacingToken.SPACING_400.toDp()

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val carouselItemWidth: Dp = screenWidth * 0.85f
    // On a 400dp screen, an item is 340dp wide and leaves 30dp on each side, before the container
    // padding is subtracted.
    val startOffset = (screenWidth - carouselItemWidth) / 2 - horizontalContainerPadding

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val hapticFeedback = LocalHapticFeedback.current
    val density = LocalDensity.current

    // Rebuilt only when items change. A change in screen width or density alone keeps the pixel
    // sizes captured earlier.
    val snapFlingBehavior = remember(items) {
        CenterSnapFlingBehavior(
            itemWidth = with(density) { carouselItemWidth.toPx() },
            spacing = with(density) { spacingCommon.toPx() },
            startOffset = with(density) { startOffset.toPx() },
            itemCount = items.size,
            scrollState = scrollState,
            hapticFeedback = hapticFeedback
        )
    }

    val finalModifier = modifier
        .clipToPadding(FujiSpacingToken.SPACING_400.toDp())
        .semantics {
            // Accessibility scrolling moves one whole item in the requested direction
            scrollBy { x, _ ->
                coroutineScope.launch {
                    // Compute which item is most centered based on the current scroll position
                    val targetIndex = (snapFlingBehavior.scrollState.value + snapFlingBehavior.startOffset) /
                        (snapFlingBehavior.itemWidth + snapFlingBehavior.spacing)

                    // Unlike the fling, this rounds first and then steps. From index 1.4, a
                    // positive x gives 2 and a negative x gives 0. Only the sign of x is used, not
                    // its size.
                    val adjustedIndex = when {
                        x > 0 -> targetIndex.roundToInt() + 1
                        x < 0 -> targetIndex.roundToInt() - 1
                        else -> targetIndex.roundToInt()
                    }.coerceIn(0, items.size - 1)

                    // Target position to center the item
                    val targetX = ((snapFlingBehavior.itemWidth + snapFlingBehavior.spacing) * adjustedIndex -
                        snapFlingBehavior.startOffset -
                        (snapFlingBehavior.spacing / 2)).coerceAtLeast(0f).toInt()

                    // Jump instantly, with no animation, to the position of the item
                    scrollState.scrollTo(targetX)
                }
                // Reports the action as handled at once, while the launched scroll may still be
                // running.
                true
            }
        }

    // Padding comes after horizontalScroll, so it pads the scrolled content and the first item
    // starts inset. IntrinsicSize.Max makes the row as tall as its tallest item.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = finalModifier
            .horizontalScroll(scrollState, flingBehavior = snapFlingBehavior)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(horizontal = horizontalContainerPadding),
        horizontalArrangement = Arrangement.spacedBy(spacingCommon)
    ) {
        // Each section has the fixed carousel width and fills the row height, so all cards match
        // the tallest one.
        items.forEach { carouselItem ->
            FujiSDUISection(
                modifier = Modifier.width(carouselItemWidth).fillMaxHeight(),
                item = carouselItem
            )
        }
    }
}
