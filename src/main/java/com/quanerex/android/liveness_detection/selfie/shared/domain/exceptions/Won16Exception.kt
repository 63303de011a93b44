/*
 * A WonderException subtype combining a fixed error value and screen name with a message and
 * status code from the caller.
 */
package com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions

import com.quanerex.android.liveness_detection.selfie.shared.domain.WonderException

/**
 * The status code must be passed in, which overrides the base class's default of 0.
 */
class Won16Exception(message: String, override val statusCode: Int) : WonderException(message) {
    override val errorValue: String = "16"
    override val screen: String = "LDSelfieActivity"
}
