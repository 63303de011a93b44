/*
 * Resizes the measured-size list to match the tab count, keeping existing entries by index.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.h

private fun seedTabSizes(
        tabs: List<String>,
        tabSizes: MutableState<List<h>>,
        fadingOutHighlights: MutableState<Set<Int>>,
    ) {
        if (tabSizes.value.size != tabs.size) {
            tabSizes.value =
                tabs.indices.map { i -> h(tabSizes.value.getOrNull(i)?.a ?: h.c) }
            // After a count change, highlight indices may no longer match the tabs, so all are
            // cleared.
            fadingOutHighlights.value = emptySet()
        }
    }
