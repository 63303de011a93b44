/*
 * Locates the device and loads the home for the given address id with the found latitude and
 * longitude. A success goes to onInteractorResult.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.discounts.payers.commons.model.flatMap

suspend fun ListPresenter.requestWithAddressId(address: AddressModel) {
    locationInteractor
        .locate()
        .flatMap { geolocation ->
            interactor.loadHome(
                address.id,
                geolocation.latitude,
                geolocation.longitude,
                queryParams,
                sessionStore.params(),
            )
        }
        .fold(
            { error ->
                handleError(error) {
                    // The handleError lambda calls loadWithAddressId rather than this function, so
                    // the retry goes through that entry point.
                    loadWithAddressId(address)
                }
            },
            { model ->
                onInteractorResult(model)
            },
        )
}
