/*
 * Loads the home with no address id and no coordinates, using only query and session params, in a
 * coroutine tracked by loadJob.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

import kotlinx.coroutines.launch

fun ListPresenter.loadListWithoutLocationOrAddress() {
    loadJob =
        scope.launch {
            interactor
                .loadHome(null, null, null, queryParams, sessionStore.params())
                .fold(
                    { error ->
                        handleError(error) {
                            // The handleError lambda calls this function again, which overwrites
                            // loadJob with a new coroutine.
                            loadListWithoutLocationOrAddress()
                        }
                    },
                    { model ->
                        onInteractorResult(model)
                    },
                )
        }
}
