/*
 * Exception tagged with an error-type string, optionally wrapping an underlying cause.
 */
package com.quanerex.android.security_two_fa.totpinapp.enrollmentOnScanWebview.domain.exception

/**
 * Message comes from the cause's toString(), or is null when no cause is given.
 */
class OnScanEnrollmentException(
    val errorType: String,
    cause: Throwable? = null
) : Exception(cause)
