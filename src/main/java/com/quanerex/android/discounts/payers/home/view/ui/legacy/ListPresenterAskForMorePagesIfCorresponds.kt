/*
 * Requests the page after the current one. A successful result goes to addItems. A failure goes to
 * handleError, with a lambda that calls loadMorePages with the same scroll counts.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.home.domain.models.Pagination

suspend fun ListPresenter.askForMorePagesIfCorresponds(
    pagination: Pagination,
    totalItemCount: Int,
    firstVisibleItem: Int,
) {
    // The next offset is offset plus limit. For example, offset 30 with limit 30 requests items
    // from 60.
    val newOffset = pagination.offset() + pagination.limit()

    // A missing address and an address id of -1 are both sent as null.
    val addressId = selectedAddress?.id?.takeIf { id -> id != -1L }

    interactor
        .loadMore(
            newOffset,
            pagination.limit(),
            currentGeolocation,
            addressId,
            queryParams,
        ).fold(
            { error ->
                handleError(error) {
                    loadMorePages(totalItemCount, firstVisibleItem)
                }
            },
            { model ->
                addItems(model)
            },
        )
}
