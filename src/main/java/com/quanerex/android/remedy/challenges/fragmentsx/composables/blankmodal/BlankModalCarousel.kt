/*
 * Shows BlankModal items in a snapping, gapless carousel, one BlankModalCarouselItem per item, and
 * reports page changes to the caller. A remembered LazyListState drives the carousel, and a
 * coroutine watches its first visible index and calls onPageChanged. Checkbox states, toggles and
 * link clicks go straight through to each item, so the caller owns that state.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.blankmodal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.carousel.AndesCarousel
import com.quanerex.android.andes.components.carousel.AndesCarouselGap
import com.quanerex.android.remedy.dtos.BlankModal
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun BlankModalCarousel(
    items: List<BlankModal>,
    currentPage: Int,
    onPageChanged: (Int) -> Unit,
    checkboxStates: Map<String, Boolean>,
    onCheckboxToggle: (String, Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Holds the carousel's scroll position, shared by the carousel below and the effect that
    // reports pages.
    val listState = rememberLazyListState()

    LaunchedEffect(listState) {
        // snapshotFlow emits the first visible index whenever it changes, and distinctUntilChanged
        // drops repeats, so a swipe from page 1 to 2 yields 2 once.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collectLatest { page ->
                if (page != currentPage) {
                    // Only an index different from currentPage is reported, e.g. page 2 while
                    // currentPage is 2 makes no call.
                    onPageChanged(page)
                }
            }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        // onItemChanged does nothing here since page reporting goes through the effect above;
        // count is items.size, so each index passed to content is valid for items.
        AndesCarousel(
            count = items.size,
            state = listState,
            snapEnabled = true,
            gap = AndesCarouselGap.none(),
            onItemChanged = {},
            content = { index ->
                BlankModalCarouselItem(
                    blankModal = items[index],
                    checkboxStates = checkboxStates,
                    onCheckboxToggle = onCheckboxToggle,
                    onLinkClick = onLinkClick
                )
            }
        )
    }
}
