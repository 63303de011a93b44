/*
 * Abstract error carrying screen and errorValue; statusCode is 0 unless overridden.
 */
package com.quanerex.android.livenessdetection.shared.domain.models

abstract class LDBioException(message: String) : Throwable(message) {

    open val statusCode: Int = 0

    abstract val screen: String

    abstract val errorValue: String
}
