package com.mercadopago.android.moneyout.features.accountSelector.presentation

import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

// Shared implementation of the activity's single-argument callbacks, selected by id.
class AccountSelectorActivityCallback(
    private val activity: AccountSelectorActivity,
    private val id: Int,
) : (Any?) -> Any {
    override fun invoke(data: Any?): Any {
        when (id) {
            0 -> {
                // A null or non-String argument throws here instead of being skipped.
                val message = data as String
                Q3.e(activity, message)
            }
            else -> {
                val track = data as Track
                activity.sendTrack(track)
            }
        }
        return Unit
    }
}
