/*
 * Locates the device, then loads the first page for that location through getModelFromGeolocation,
 * inside a coroutine whose Job is kept in loadJob.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import com.quanerex.android.discounts.payers.commons.model.flatMap
import kotlinx.coroutines.launch

fun ListPresenter.loadListWithCurrentLocation() {
    loadJob =
        scope.launch {
            locationInteractor
                .locate()
                .flatMap { geolocation ->
                    getModelFromGeolocation(geolocation)
                }
                .fold(
                    { error ->
                        handleError(error) {
                            // The handleError lambda calls this function again, which launches a
                            // new coroutine and locates again.
                            loadListWithCurrentLocation()
                        }
                    },
                    { model ->
                        onInteractorResult(model)
                    },
                )
        }
}
