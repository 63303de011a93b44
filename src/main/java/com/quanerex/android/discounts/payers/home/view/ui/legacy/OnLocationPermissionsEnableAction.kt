/*
 * Fetches the device location after location permissions are enabled and, on success, stores it as
 * the current address.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.commons.model.Response

class OnLocationPermissionsEnableAction(
    private val viewModel: HomeViewModelLegacy
) {
    suspend operator fun invoke() {
        when (val result = viewModel.locationInteractor.getLocation()) {
            // A failed location lookup is ignored
            is Response.Error -> Unit
            is Response.Success -> OnLocationRetrievedFunction(viewModel).invoke(result.data)
        }
    }
}
