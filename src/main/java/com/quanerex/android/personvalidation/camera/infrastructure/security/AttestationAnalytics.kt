/*
 * Bundles a tracker, the session's cached values and two event paths for reporting camera
 * attestation failure or success; the open members let subclasses substitute their own.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.security

import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.presentation.PVTracking

open class AttestationAnalytics {
    open val tracker: PVTracking = PVTracking()
    /**
     * Read once, when each instance is constructed.
     */
    open val commonProperties: Map<String, Any?> = SessionStore.cachedValues

    companion object {
        const val TRACK_ATTESTATION_FAILURE = "/person_validation/camera/attestation/failure"
        const val TRACK_ATTESTATION_SUCCESS = "/person_validation/camera/attestation/success"
    }
}
