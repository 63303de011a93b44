/*
 * Receives untyped callback results and forwards them to the hub activity or its view model. The
 * constructor mode decides what type the argument is cast to and where it goes, so each instance
 * must be attached to a callback of the matching type.
 */
package com.quanerex.android.discounts.payers.addresses.view.ui

import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityAndesModalBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener

// mode 0: location permission result, 1: address selected, else: list loaded
class AddressesHubResultHandler<T>(
    val activity: AddressesHubActivity,
    val mode: Int
) : (T) -> Unit {

    override fun invoke(t: T) {

        when (mode) {
            0 -> {
                val resultData = t as Map<*, Boolean>
                // An empty result or one with every value true both go on to request location. Any
                // denial ends in onLocationPermissionDenied. For example, {fine=true,
                // coarse=false} with no rationale needed goes straight to the else branch.
                when {
                    resultData.isEmpty() -> activity.requestLocation()
                    resultData.values.all { it } -> activity.requestLocation()
                    activity.shouldShowLocationRationale() -> {
                        // The modal is stored on the activity so the state observer's CloseEvent
                        // can later dismiss it.
                        activity.permissionsModal = ProximityAndesModalBuilder.PermissionsDialogBuilder(activity, activity.viewModel as ProximityModalListener).also {
                            it.andesModal.show(activity)
                        }
                        activity.viewModel.onLocationPermissionDenied()
                    }
                    else -> activity.viewModel.onLocationPermissionDenied()
                }
            }
            1 -> {
                val address: AddressModel = t as AddressModel

                with(activity.viewModel) {
                    onAddressSelected(address)
                }
            }
            else -> {
                val addressesCount = t as Int

                with(activity.viewModel) {
                    onListLoaded(addressesCount)
                }
            }
        }

    }
}
