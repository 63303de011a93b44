/*
 * Moves the pager back to page 0 when its current page lies past the item list.
 */
package com.quanerex.android.mp_home.sections.extracomponents.carousel.presentation

import androidx.compose.foundation.pager.PagerState
import com.quanerex.android.mp_home.sections.fintechsdui.data.FintechSDUIWrapper

internal suspend fun resetPageIfOutOfRange(
    items: List<FintechSDUIWrapper>,
    pagerState: PagerState
) {
    // For example, page 5 with 3 items resets; an empty list is left alone.
    if (items.isNotEmpty() && pagerState.currentPage >= items.size) {
        pagerState.scrollToPage(0)
    }
}
