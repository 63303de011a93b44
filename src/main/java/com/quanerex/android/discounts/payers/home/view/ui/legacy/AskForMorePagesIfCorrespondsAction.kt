/*
 * Fetches the home page after the current pagination window, then either appends it or sends the
 * failure to the view model's error handling with a callback that keeps the scroll position.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.commons.exceptions.HomeNoPaginationDiscountsCenterException
import com.quanerex.android.discounts.payers.commons.model.Response

class AskForMorePagesIfCorrespondsAction(
    private val viewModel: HomeViewModelLegacy,
    private val totalItemCount: Int,
    private val firstVisibleItem: Int
) {
    suspend operator fun invoke() {
        val pagination = viewModel.homeInteractorLegacy.pagination

        // Requests the page that follows the current one
        val result = pagination?.let {
            // With offset 20 and limit 10 this requests offset 30, and the page size stays the
            // same.
            viewModel.homeInteractorLegacy.getHomePage(it.offset + it.limit, it.limit)
        } ?: Response.Error(HomeNoPaginationDiscountsCenterException)

        // Missing pagination is turned into an error, so it goes through the same error path as a
        // failed request.
        when (result) {
            is Response.Error -> viewModel.handleError(
                result.error,
                LoadMoreErrorCallback(
                    viewModel = viewModel,
                    totalItemCount = totalItemCount,
                    firstVisibleItem = firstVisibleItem
                )
            )
            is Response.Success -> AddItemsFunction(viewModel).invoke(result.data)
        }
    }
}
