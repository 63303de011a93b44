/*
 * A WonderException subtype that fixes its error value and screen name and takes its message and
 * status code from the caller.
 */
package com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions

import com.quanerex.android.liveness_detection.selfie.shared.domain.WonderException

/**
 * The status code is required and overrides the base class default of 0.
 */
class Won07Exception(message: String, override val statusCode: Int) : WonderException(message) {
    override val errorValue: String = "07"
    override val screen: String = "LDSelfieActivity"
}
