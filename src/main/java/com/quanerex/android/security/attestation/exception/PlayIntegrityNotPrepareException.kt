package com.quanerex.android.security.attestation.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 *This exception is thrown when play integrity was not prepare.
 */
class PlayIntegrityNotPrepareException internal constructor() : TrackableException("Not Prepare Attestation Play Integrity Request") {

    /**
     * Stable ID for Java serialization; this exception has no cause to carry along.
     */
    companion object {
        private const val serialVersionUID = 4254087917692362201L
    }

}
