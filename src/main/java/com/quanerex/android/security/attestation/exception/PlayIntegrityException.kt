/*
 * Defines a trackable exception for a failed Play Integrity request, with a fixed message and the
 * original exception kept as its cause.
 */
package com.quanerex.android.security.attestation.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 *This exception is thrown when play integrity fails.
 */
class PlayIntegrityException internal constructor(
    exception: Exception
) : TrackableException("Failed Attestation Play Integrity Request", exception) {

    companion object {
        /**
         * Java serialization compares this value, so changing it stops previously serialized
         * instances from deserializing.
         */
        private const val serialVersionUID = 4254087917692362203L
    }
}
