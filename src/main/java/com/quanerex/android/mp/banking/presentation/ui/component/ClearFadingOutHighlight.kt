/*
 * Removes one tab index from the set of highlights fading out; an absent index leaves the set
 * unchanged.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

import androidx.compose.runtime.MutableState

private fun clearFadingOutHighlight(
        index: Int,
        fadingOutHighlights: MutableState<Set<Int>>,
    ) {
        fadingOutHighlights.value = fadingOutHighlights.value - index
    }
