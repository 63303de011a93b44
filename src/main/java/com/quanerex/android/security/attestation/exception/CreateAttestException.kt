package com.quanerex.android.security.attestation.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * This exception is thrown when the create attest request fails.
 */
class CreateAttestException internal constructor(
    exception: Throwable
) : TrackableException("Failed Create Attest Request", exception) {

    /**
     * Kept stable so serialized instances of this Throwable stay readable across builds.
     */
    companion object {
        private const val serialVersionUID = 4254087917692362200L
    }
}
