package com.quanerex.android.security.attestation.exception

import com.quanerex.android.commons.crashtracking.TrackableException

/**
 *This exception is thrown when Device Profile Session is empty.
 */
class EmptyDeviceProfileSessionException() : TrackableException("Empty Device Profile Session") {

    /**
     * Stable serialization ID; this exception carries no cause, only its fixed message.
     */
    companion object {
        private const val serialVersionUID = 4254287917652162590L
    }

}
