/*
 * Records the printed items and then sends them for the given fragment in one coroutine, so the
 * send starts only after accumulate returns.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

fun ListPresenter.addAndSendPrints(
    recyclerRect: Rect?,
    recyclerView: RecyclerView?,
    fragment: String,
) {
    doInBackground {
        printTracker.accumulate(printedItems, recyclerRect, recyclerView, null, null)
        printTracker.send(fragment, identifierProvider.id, null, null)
    }
}
