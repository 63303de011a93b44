/*
 * A WonderException subtype with a constant error value and screen name, plus a caller-given
 * message and status code.
 */
package com.quanerex.android.liveness_detection.selfie.shared.domain.exceptions

import com.quanerex.android.liveness_detection.selfie.shared.domain.WonderException

/**
 * statusCode must be given and takes the place of the base class's default of 0.
 */
class Won09Exception(message: String, override val statusCode: Int) : WonderException(message) {
    override val errorValue: String = "09"
    override val screen: String = "LDSelfieActivity"
}
