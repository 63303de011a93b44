package com.quanerex.android.discounts.payers.home.view.ui.legacy

/**
 * Callback that, when invoked, loads the list with neither location nor address through
 * loadListWithoutLocationOrAddress.
 */
class ListPresenterRequestWithoutLocationPermissions(
    private val presenter: ListPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.loadListWithoutLocationOrAddress()
    }
}
