package com.quanerex.android.personvalidation.shared.domain

/**
 * Base for domain errors; each subclass must name the screen and error value it reports.
 */
abstract class PVException(message: String): Throwable(message) {

    abstract val screen: String

    abstract val errorValue: String

    /**
     *
     * Status code carried by the exception, 0 when none applies.
     *
     */
    open val statusCode: Int = 0

    /**
     *
     * Retry action for this exception, based on the ExceptionRetryActions class.
     * CLOSE unless overridden.
     *
     */
    open val retryAction: ExceptionRetryActions = ExceptionRetryActions.CLOSE
}
