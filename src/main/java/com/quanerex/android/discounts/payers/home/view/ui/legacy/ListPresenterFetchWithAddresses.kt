/*
 * Loads the home for an address id with no coordinates and passes a success to onInteractorResult.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.addresses.core.model.AddressModel
import kotlinx.coroutines.launch

suspend fun ListPresenter.fetchWithAddresses(address: AddressModel) {
    interactor
        .loadHome(address.id, null, null, queryParams, sessionStore.params())
        .fold(
            { error ->
                handleError(error) {
                    // The handleError lambda relaunches this same fetch on scope and stores its
                    // Job in loadJob, replacing the previous one.
                    loadJob =
                        scope.launch {
                            fetchWithAddresses(address)
                        }
                }
            },
            { model ->
                onInteractorResult(model)
            },
        )
}
