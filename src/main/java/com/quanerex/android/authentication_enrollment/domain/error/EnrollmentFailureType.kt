/*
 * Categories of enrollment failure, one held by each EnrollmentError.
 */
package com.quanerex.android.authentication_enrollment.domain.error

enum class EnrollmentFailureType {
    FEATURE_DISABLED,
    ENROLL_SERVICE,
    DEFAULT
}
