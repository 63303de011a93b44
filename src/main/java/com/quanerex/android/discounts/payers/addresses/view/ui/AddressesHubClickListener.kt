/*
 * Turns a click into one view model action on AddressesHubActivity. The mode fixed at construction
 * picks the action, so one listener class can serve several buttons.
 */
package com.quanerex.android.discounts.payers.addresses.view.ui

import android.view.View

// mode 0: use current location, 1: add new address, else: apply selection
class AddressesHubClickListener(
    val activity: AddressesHubActivity,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (mode) {
            0 -> {
                with(activity) {
                    viewModel.useCurrentLocation()
                }
            }
            1 -> {
                with(activity) {
                    viewModel.addNewAddress()
                }
            }
            else -> {
                with(activity.viewModel) {
                    // Passes the address the list reports as selected at click time. What applying
                    // it means is left to the view model.
                    applyChanges(activity.list.selectedAddress)
                }
            }
        }

    }
}
