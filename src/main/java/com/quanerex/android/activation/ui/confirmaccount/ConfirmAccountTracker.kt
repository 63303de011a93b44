/*
 * Holds the product used in the confirm-account tap path, together with the fixed path pieces. It
 * also keeps the screen's track model, which the view model fills in once the screen data loads.
 */
package com.quanerex.android.activation.ui.confirmaccount

import com.quanerex.android.acquisition.commons.core.dto.TrackModel

internal class ConfirmAccountTracker(
    val product: String
) {
    companion object {
        const val PATH = "/cards/"
        const val CONFIRM_ACCOUNT_UNLOCK = "/unlock/confirm-link/"
    }

    var track: TrackModel? = null
}
