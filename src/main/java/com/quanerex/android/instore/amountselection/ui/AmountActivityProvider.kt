/*
 * Supplies one activity-derived value per instance, with type choosing which one. The values are
 * the title, ftu or data string extras (data for any unlisted type), the store_response extra, the
 * app component's gson, or a view model factory. Types 5 and 6 instead send a tracking event and
 * return Unit.
 */
package com.quanerex.android.instore.amountselection.ui

import com.quanerex.android.instore.amountselection.di.AmountSelectionModule
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo

// The type selects which of the activity's values this instance supplies.
class AmountActivityProvider(val activity: AbstractAmountActivity, val type: Int) : () -> Any? {

    override fun invoke(): Any? = when (type) {
        0 -> activity.readExtra("title")
        1 -> activity.readExtra("ftu")
        // The as? cast gives null when the extra is missing or is not a StoreResponse, instead of
        // throwing.
        2 -> activity.intent.getSerializableExtra("store_response") as? StoreResponse
        3 -> (ProviderSingleton.getProvider(activity) as AppComponent).gson
        4 -> AmountSelectionModule.provideViewModelFactory(activity, activity.tracker)
        // Both tracking cases merge the UI config's tracking info with the extra cash info before
        // sending the FTU and FTU close events.
        5 -> {
            (activity.viewModel as AbstractAmountViewModel).trackFTU(
                TrackingInfo.mergeUnknownEntries(
                    activity.uiConfig?.trackingInfo,
                    activity.buildExtraCashTrackingInfo()
                )
            )
            Unit
        }
        6 -> {
            (activity.viewModel as AbstractAmountViewModel).trackFTUClose(
                TrackingInfo.mergeUnknownEntries(
                    activity.uiConfig?.trackingInfo,
                    activity.buildExtraCashTrackingInfo()
                )
            )
            Unit
        }
        else -> activity.readExtra("data")
    }
}
