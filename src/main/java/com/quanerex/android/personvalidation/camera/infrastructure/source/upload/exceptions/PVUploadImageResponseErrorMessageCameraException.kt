package com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions

import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

/**
 * Exception thrown when there is an error message in the API response.
 */
class PVUploadImageResponseErrorMessageCameraException(message: String) :
    PVCameraException(message) {

    override val errorValue: String = "37"
    override val retryAction: ExceptionRetryActions = ExceptionRetryActions.RETRY
    /**
     * Reported as 200 because the request itself succeeded; the failure is the error message
     * carried in the API response.
     */
    override val statusCode: Int = 200

    companion object
}
