/*
 * Loads the first page of 30 items at offset 0 for the stored currentGeolocation, without locating
 * again, in a coroutine whose Job is kept in loadJob.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import kotlinx.coroutines.launch

fun ListPresenter.loadWithLatLon() {
    loadJob =
        scope.launch {
            interactor
                .loadFirstPage(0, 30, currentGeolocation, null, queryParams + sessionStore.params())
                .fold(
                    { error ->
                        handleError(error) {
                            // The handleError lambda reruns the request with whatever
                            // currentGeolocation holds at that time.
                            loadWithLatLon()
                        }
                    },
                    { model ->
                        onInteractorResult(model)
                    },
                )
        }
}
