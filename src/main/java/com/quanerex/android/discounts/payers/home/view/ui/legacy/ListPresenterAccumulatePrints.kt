/*
 * Queues the presenter's printed items with the print tracker on the presenter's scope, without
 * sending them.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

fun ListPresenter.accumulatePrints(recyclerRect: Rect?, recyclerView: RecyclerView?) {
    doInBackground {
        printTracker.accumulate(printedItems, recyclerRect, recyclerView, null, null)
    }
}
