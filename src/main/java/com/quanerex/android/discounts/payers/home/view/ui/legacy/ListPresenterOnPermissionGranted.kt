package com.quanerex.android.discounts.payers.home.view.ui.legacy

/**
 * Callback that, when invoked, loads the list for the stored currentGeolocation through
 * loadWithLatLon.
 */
class ListPresenterOnPermissionGranted(
    private val presenter: ListPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.loadWithLatLon()
    }
}
