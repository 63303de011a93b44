/*
 * Passes the threshold's visible range, last item index and item index to printByIndex; a null
 * threshold does nothing.
 */
package com.quanerex.android.advertising.adn.presentation.base

import com.quanerex.android.advertising.adn.domain.model.PrintThreshold

internal suspend fun AdnComponentViewModel.printAfterRender(threshold: PrintThreshold?) {
    threshold?.let {
        printByIndex(
            it.firstVisibleItemIndex,
            it.lastVisibleItemIndex,
            it.lastItemIndex,
            it.index
        )
    }
}
