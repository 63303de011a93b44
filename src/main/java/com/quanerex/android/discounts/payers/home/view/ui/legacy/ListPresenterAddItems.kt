/*
 * Applies a newly loaded page to the list screen. It keeps the new pagination when more pages
 * remain, clears the loading state, drops the loading row, appends the page's items to the adapter
 * and reports the load to the home tracker. Only the pagination update happens when no view is
 * attached.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.google.android.gms.internal.mlkit_vision_common.i9
import com.quanerex.android.discounts.payers.home.domain.models.HomeModel

fun ListPresenter.addItems(model: HomeModel) {
    if (model.pagination().hasNextPage()) {
        // When the page has no next page, pagination keeps its previous value.
        pagination = model.pagination()
    }

    val currentView = view
    if (currentView != null) {
        isLoading = false

        val loadingItem = i9.e()
        // The attached view must be a ListActivity; a view of any other type throws
        // ClassCastException here.
        val activity = currentView as ListActivity

        // Remove the loading row from the adapter's current items
        val loadingAdapter = activity.recyclerAdapter
        // changeType is set to 1 before each updateItems call on the adapter.
        loadingAdapter.changeType = 1
        val withoutLoading = ArrayList(loadingAdapter.items)
        withoutLoading.remove(loadingItem)
        loadingAdapter.updateItems(withoutLoading)

        activity.swipeRefreshLayout.isRefreshing = false

        val buffer = model.items()

        // Append the newly loaded page to the adapter's current items
        val itemsAdapter = activity.recyclerAdapter
        itemsAdapter.changeType = 1
        // This copy is taken after the loading row was removed, so the new page is appended to the
        // already trimmed list.
        val withNewPage = ArrayList(itemsAdapter.items)
        withNewPage.addAll(buffer)
        itemsAdapter.updateItems(withNewPage)

        homeTracker.trackItemsLoaded(
            screenName = activity.screenName,
            items = model.items(),
            headers = model.headers(),
            identifiersModel = identifierProvider.id,
            filters = model.filters(),
            tracking = model.tracking(),
            isMoreData = false,
        )
    }
}
