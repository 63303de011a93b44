/*
 * Draws a centred row of dots for a horizontally scrolled list of pages and stretches the dot of
 * the page treated as current. The scroll offset becomes a fraction of the first visible item's
 * width, and that fraction decides whether the first visible item or the next one is current. Both
 * values are derived states, so only a change in their results triggers recomposition.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun ModalPagerIndicator(
    pageCount: Int,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // The fraction is kept as a State and read inside the next derived state, so a scroll that
    // changes it also updates the current page.
    val scrollFraction = remember { derivedStateOf { getPageScrollFraction(scrollState) } }
    val currentPage by remember { derivedStateOf { getCurrentPageIndex(scrollState, scrollFraction) } }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = FujiTheme.spacing.spacing200,
                vertical = FujiTheme.spacing.spacing150,
            ),
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200, Alignment.CenterHorizontally),
    ) {
        (0 until pageCount).forEach { index ->
            val isActive = index == currentPage
            // The active dot is 24 dp wide and every other dot 8 dp, with all dots 8 dp tall.
            Box(
                modifier = Modifier
                    .height(8.dp)
                    .width(if (isActive) 24.dp else 8.dp)
                    .clip(RoundedCornerShape(FujiTheme.borders.radius300))
                    .background(
                        if (isActive) {
                            FujiTheme.colors.fillInverse
                        } else {
                            FujiTheme.colors.interactiveBorderDefault
                        }
                    ),
            )
        }
    }
}

// The next page counts as current once it is more than half scrolled into view.
private fun getCurrentPageIndex(
    scrollState: LazyListState,
    scrollFraction: State<Float>
) = scrollState.firstVisibleItemIndex + if (scrollFraction.value > 0.5) 1 else 0

/**
 * Returns the first visible item's offset divided by its width: a 240 px offset on a 400 px item
 * gives 0.6, so the next page becomes current.
 */
private fun getPageScrollFraction(
    scrollState: LazyListState
): Float {
    // With no visible item or a zero width, the divisor is Float.MAX_VALUE, so the fraction stays
    // near zero and there is no division by zero.
    val listWidth = scrollState.layoutInfo.visibleItemsInfo.firstOrNull()?.size?.takeIf { it > 0 }?.toFloat() ?: Float.MAX_VALUE
    return scrollState.firstVisibleItemScrollOffset / listWidth
}
