/*
 * Tracks the manual-amount redirector screen as a fragment view with flow and contact type. The
 * companion object adds helpers for enriching tracking maps: one attaches a location sub-map
 * behind a remote feature flag, and the other keeps only recognised flow names.
 */
package com.mercadopago.android.multiplayer.commons.tracking.sendmoney

import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.multiplayer.commons.tracking.MoneyTransferTracker
import java.util.HashMap

class SendMoneyTracker : MoneyTransferTracker() {

    fun trackManualAmount(flow: String, contactType: String) {
        val map = hashMapOf<String, String>()
        map["flow"] = flow
        map["contact_type"] = contactType

        trackWithFragment("/mplayer/send_money/redirector/manual_amount", map)
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        // Location is only reported when both coordinates are known; otherwise zeros are sent.
        internal fun HashMap<String, Any>.addLocation(geolocation: Geolocation?) {
            // When the flag is off, the receiver map is left untouched and no location key is
            // added.
            if (FeatureFlagChecker.isFeatureEnabled("should_collect_user_location_permission_congrats", false)) {
                val location = hashMapOf(
                    "latitude" to DEFAULT_VALUE.toString(),
                    "longitude" to DEFAULT_VALUE.toString()
                )
                // Coordinates are sent as strings. If either one is exactly 0.0, both stay "0":
                // latitude -34.6 with longitude 0.0 reports "0" and "0".
                if (geolocation != null && geolocation.latitude != 0.0 && geolocation.longitude != 0.0) {
                    location["latitude"] = geolocation.latitude.toString()
                    location["longitude"] = geolocation.longitude.toString()
                }
                this["location"] = location
            }
        }

        internal fun String?.filterFlow(): String? {
            // Only the two listed flows pass through unchanged; any other value, including null,
            // becomes null.
            return when (this) {
                "intra_psp", "closed_loop_mla" -> this
                else -> null
            }
        }
    }
}
