/*
 * Maps raw tracking names to the names that get reported, through a companion function callable
 * without an instance.
 */
package com.mercadopago.mpos.fcu.features.congrats.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

open class TrackingNameMapper: MposTracker() {
    companion object {
        /**
         * Example: "share_social" yields "link", null yields "", and unlisted names pass through
         * unchanged.
         */
        fun mapTrackingName(value: String?): String = when (value) {
            "share_social" -> "link"
            "chooser" -> "integration"
            "cashCharge" -> "cashCharge"
            else -> value ?: ""
        }
    }
}
