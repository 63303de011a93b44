/*
 * Loads the home for the view model's request params and the given address, then passes the result
 * either to the retrieved-home handler or to the view model's error handling.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.discounts.payers.commons.model.Response

class LoadHomeAction(
    private val viewModel: HomeViewModelLegacy,
    private val address: AddressModel?,
    private val isPromotionHub: Boolean
) {
    suspend operator fun invoke() {
        val result = viewModel.homeInteractorLegacy.getHome(
            viewModel.requestParams,
            address,
            isPromotionHub
        )
        // The error callback is built with the same address, and the promotion-hub flag is passed
        // as lastOperation.
        when (result) {
            is Response.Error -> viewModel.handleError(
                result.error,
                LoadHomeErrorCallback(
                    viewModel = viewModel,
                    address = address,
                    lastOperation = isPromotionHub
                )
            )
            is Response.Success -> OnHomeRetrievedFunction(viewModel).invoke(result.data)
        }
    }
}
