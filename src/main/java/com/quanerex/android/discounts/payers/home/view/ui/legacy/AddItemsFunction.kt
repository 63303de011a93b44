/*
 * Appends a newly loaded page to the home item list and clears both loading flags.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.home.domain.models.HomeModel
import com.quanerex.android.discounts.payers.home.skeleton.SkeletonItems

class AddItemsFunction(private val receiver: HomeViewModelLegacy) {
    operator fun invoke(response: HomeModel) {
        receiver.isLoadingMore = false
        // Drops the skeleton placeholders shown while the page was loading
        receiver.homeItems.apply {
            value = value?.minus(SkeletonItems.create())
        }
        receiver.isLoading.value = false
        receiver.homeItems.apply {
            // Skeletons are removed before the new items are added, so the page lands after the
            // existing items; a null list stays null.
            value = value?.plus(response.items)
        }
        // Tracking is refreshed from the stored home model, not from this page's response.
        receiver.homeModel?.let { receiver.updateTracking(it) }
    }
}
