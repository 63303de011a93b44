/*
 * Common base for biometric errors, each carrying a UX error code and a screen name, plus an
 * optional API call and status code.
 */
package com.quanerex.android.liveness_detection.liveness.exceptions

import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.liveness_detection.liveness.enums.ApiCall

/**
 * Exception abstraction for biometrics errors
 */
abstract class BioException(message: String) : TrackableException(message) {

    abstract val errorValue: String
    open val identifier: ApiCall? = null
    /**
     * Stays 0 unless a subclass overrides it.
     */
    open val statusCode = 0
    abstract val screen: String
}
