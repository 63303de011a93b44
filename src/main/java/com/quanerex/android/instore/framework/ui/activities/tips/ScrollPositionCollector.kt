package com.quanerex.android.instore.framework.ui.activities.tips

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector que desplaza el scroll hasta la posición recibida cuando es positiva.
 */
internal class ScrollPositionCollector(
    private val scrollState: ScrollState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A maxValue of 0 means the content fits, so there is nothing to scroll.
        if (value > 0) scrollState.animateScrollTo(value)
    }
}
