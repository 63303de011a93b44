/*
 * Sealed exception hierarchy in which every subclass carries an integer status code.
 */
package com.quanerex.android.cart.manager.a2c.domain.common

sealed class ErrorDomain(val statusCode: Int): Exception() {

    class RequestError(statusCode: Int): ErrorDomain(statusCode)
    class TimeoutError(statusCode: Int): ErrorDomain(statusCode)
    class GenericServiceError(statusCode: Int): ErrorDomain(statusCode)
    /**
     * Always reports -1; the other subclasses take their code from the caller.
     */
    class InternalAppError: ErrorDomain(-1)
}
