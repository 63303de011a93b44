/*
 * Overrides the landing state so statuses 10 and 9 show the mandatory internet connection screen,
 * with a settings redirect as primary button and a return-to-start as secondary. Any other
 * non-negative status falls back to the superclass configure.
 */
package com.quanerex.android.instore.buyerqr.repository

import com.quanerex.android.instore.R

internal class ConnectionStatusRepository : BuyerQrLandingState() {
    override fun configure(status: Int, forceRefresh: Boolean) {
        // A negative status throws IllegalArgumentException before any resource id is assigned.
        require(status >= 0) { "Status must be non-negative, got: $status" }

        if (status in connectionErrorCodes) {
            subtitleId = R.string.instore_buyer_qr_mandatory_internet_connection_title
            descriptionId = R.string.instore_buyer_qr_mandatory_internet_connection_description
            primaryButtonId = R.string.instore_buyer_qr_redirect_to_settings
            secondaryButtonId = R.string.instore_buyer_qr_return_to_the_beginning
            iconId = R.drawable.instore_buyer_qr_satellite_icon_yellowblue_light
        } else {
            super.configure(status, forceRefresh)
        }
    }

    companion object {
        // Statuses shown with the mandatory internet connection screen
        private val connectionErrorCodes = setOf(10, 9)
    }
}
