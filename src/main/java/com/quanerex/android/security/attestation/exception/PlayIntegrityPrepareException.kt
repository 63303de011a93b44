package com.quanerex.android.security.attestation.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 *This exception is thrown when play integrity prepare fails.
 */
class PlayIntegrityPrepareException internal constructor(
    exception: Exception
) : TrackableException("Failed Attestation Play Integrity Prepare: ${exception.message}", exception) {

    /**
     * Serialization ID kept stable; a null cause message appears as the text null above.
     */
    companion object {
        private const val serialVersionUID = 4254087917692362202L
    }
}
