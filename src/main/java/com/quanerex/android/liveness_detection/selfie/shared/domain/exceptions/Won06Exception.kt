/*
 * A WonderException subtype carrying the caller's message and status code plus constant error
 * value and screen name.
 */
package com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions

import com.quanerex.android.liveness_detection.selfie.shared.domain.WonderException

/**
 * Passing statusCode at construction overrides the base class's default of 0.
 */
class Won06Exception(message: String, override val statusCode: Int) : WonderException(message) {
    override val errorValue: String = "04"
    override val screen: String = "LDSelfieActivity"
}
