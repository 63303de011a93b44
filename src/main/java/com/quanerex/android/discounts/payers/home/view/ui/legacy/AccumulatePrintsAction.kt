/*
 * Wraps one call that gives the view model's print tracker the current print params and the
 * recycler's geometry.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class AccumulatePrintsAction(
    private val viewModel: HomeViewModelLegacy,
    private val recyclerRect: Rect,
    private val recyclerView: RecyclerView,
    private val typeId: String,
    private val segmentId: String
) {
    suspend operator fun invoke() {
        // Print params are null when no home model is loaded yet, and are passed on as they are.
        viewModel.printTracker.accumulate(
            viewModel.homeModel?.printParams(),
            recyclerRect,
            recyclerView,
            typeId,
            segmentId
        )
    }

}
