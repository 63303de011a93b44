/*
 * Scrolls a tab strip so its offset follows the selected position, mapping the first tab to zero
 * and the last tab to the full overflow.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.h
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

private suspend fun scrollToSelectedTab(
        tabs: List<String>,
        selectedTabIndex: Float,
        scrollState: ScrollState,
        tabSizes: MutableState<List<h>>,
        containerWidth: MutableState<Float>,
    ) {
        // Wait until every tab has been measured with a positive width.
        if (tabSizes.value.any { !(h.e(it.a) > 0f) }) return
        val cw = containerWidth.widthOf()
        // With one tab, the divisor on the progress line would be zero.
        if (!(cw > 0f) || tabs.size <= 1) return
        val totalTabsWidth = tabSizes.value.sumOf { h.e(it.a).toDouble() }.toFloat()
        val overflow = (totalTabsWidth - cw).coerceAtLeast(0f)
        val progress = (selectedTabIndex / (tabs.size - 1).toFloat())
        // For example, tabs totalling 500 in a 300-wide container give an overflow of 200, and
        // position 2 of 5 tabs gives progress 0.5, so the scroll is 100.
        val targetScroll = (progress * overflow).coerceIn(0f, overflow)
        scrollState.scrollTo(targetScroll.toInt())
    }
