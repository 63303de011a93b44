package com.quanerex.android.nfcpayments.core.enrollment.model

import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.model.DigitizationErrorCode
import com.quanerex.android.nfcpayments.core.model.DigitalCardId

/**
 * Represents the result of an enrollment operation.
 */
sealed class EnrollmentResult(val name: String) {
    /**
     * Represents a successful enrollment operation.
     *
     * @param digitalCardId The unique identifier of the enrolled digital card.
     */
    class Success(val digitalCardId: DigitalCardId) : EnrollmentResult("SUCCESS")

    /**
     * Represents a failed enrollment operation.
     *
     * @param errorCode The error code indicating the reason for the failure.
     */
    class Failure(val errorCode: DigitizationErrorCode) : EnrollmentResult("FAILURE")
}
