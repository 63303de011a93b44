package com.quanerex.android.authentication_enrollment.domain.results

import com.quanerex.android.authentication_enrollment.domain.error.EnrollmentError

/**
 * Outcome of an enrollment step: its value, or the [EnrollmentError] that stopped it.
 */
sealed class EnrollmentResult<out T> {
    data class Success<out T>(val value: T) : EnrollmentResult<T>()
    data class Failure(val error: EnrollmentError) : EnrollmentResult<Nothing>()
}
