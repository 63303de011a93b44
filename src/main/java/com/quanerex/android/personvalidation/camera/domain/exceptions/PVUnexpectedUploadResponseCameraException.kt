/*
 * Camera error for an unexpected upload response, with code 44, inherited status 500, and RETRY
 * instead of CLOSE.
 */
package com.quanerex.android.personvalidation.camera.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

class PVUnexpectedUploadResponseCameraException : PVCameraException("Unexpected camera response from api calls") {
    override val errorValue = "44"
    override val retryAction = ExceptionRetryActions.RETRY

    companion object
}
