/*
 * Accumulates prints first and then sends them, reusing the accumulate and send actions in that
 * fixed order.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class AddAndSendPrintsAction(
    private val viewModel: HomeViewModelLegacy,
    private val recyclerRect: Rect,
    private val recyclerView: RecyclerView,
    private val typeId: String,
    private val segmentId: String
) {
    suspend operator fun invoke() {
        AccumulatePrintsAction(viewModel, recyclerRect, recyclerView, typeId, segmentId).invoke()

        // Sending is skipped when the home model has no tracking properties, or when no home model
        // is loaded at all.
        viewModel.homeModel?.tracking?.properties?.let {
            SendPrintsAction(viewModel).invoke()
        }
    }

}
