/*
 * Implements SectionTrackingSink over a TrackingHandler that defaults to a new DefaultTracker but
 * can be injected.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.infrastructure.tracking

import com.quanerex.android.security_two_fa.totpinapp.tracking.DefaultTracker
import com.quanerex.android.security_two_fa.totpinapp.tracking.TrackingHandler

class DefaultEnrollmentTracker(
    private val tracker: TrackingHandler = DefaultTracker()
) : SectionTrackingSink {

    companion object
}
