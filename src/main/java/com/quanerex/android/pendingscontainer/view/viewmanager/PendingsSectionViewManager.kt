/*
 * Dismisses one pending item: it shows the shimmer on the item's row, then runs the dismiss use
 * case in a main-thread coroutine and, once that returns, notifies the carousel listener and then
 * the pendings listener, in that order.
 */
package com.quanerex.android.pendingscontainer.view.viewmanager

import android.view.View
import com.quanerex.android.pendings.pendingsview.model.SectionItem
import com.quanerex.android.pendings.pendingsview.utils.taphandler.ItemViewStatusListener
import com.quanerex.android.pendings.pendingsview.view.row.PendingsRowItem
import com.quanerex.android.pendingscontainer.domain.PendingsDomainContract
import com.quanerex.android.pendingscontainer.view.PendingsView
import com.quanerex.android.pendingscontainer.view.PendingsViewActions
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class PendingsSectionViewManager(private val dismissUseCase: PendingsDomainContract) {

    private val job = Job()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    fun dismissPendingItem(
        param: SectionItem,
        pendingListener: PendingsViewActions,
        carouselListener: PendingsView,
        itemViewStatusListener: ItemViewStatusListener
    ) {
        // The status listener must be a PendingsRowItem; any other type makes this cast throw
        // ClassCastException before the shimmer or the dismiss starts.
        val row = itemViewStatusListener as PendingsRowItem
        // Shows the loading shimmer on the row while the dismiss runs
        val shimmer: ShimmerFrameLayout = row.binding.shimmer
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        // Runs on Dispatchers.Main, so both callbacks may touch views; if dismiss throws, neither
        // callback runs.
        scope.launch {
            dismissUseCase.dismiss(param)
            carouselListener.onItemDismissed(param)
            pendingListener.onItemDismissed(param, row)
        }
    }
}
