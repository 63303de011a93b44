/*
 * Reports the result of storing the seed as an APP event on a fixed enrollment path, carrying the
 * caller's status string under the key "status".
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.infrastructure.tracking

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.TrackingHandler

class StoreSeedStatusTracker(
    private val tracker: TrackingHandler = DefaultTracker()
) : SectionTrackingEvents {

    companion object

    fun trackStoreSeedStatus(status: String) {
        // The builder collects data for this event and sends it last.
        val builder = tracker.track(TrackType.APP, "/authenticators/totp_in_app/enrollment/store_seed_status")
        builder.withData("status", status)
        builder.send()
    }
}
