package com.quanerex.android.security.attestation.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 * This exception is thrown when the associate request fails.
 */
class AttestationAssociateException internal constructor(
    exception: Throwable
) : TrackableException("Failed Attestation Associate Request", exception) {

    /**
     * Fixed serialization ID; changing it breaks reading instances serialized before the change.
     */
    companion object {
        private const val serialVersionUID = 4254087917692362195L
    }
}
