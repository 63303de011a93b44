/*
 * Error for a null bitmap from picture taking; it changes the code to 33, status 500 to 400, and
 * CLOSE to RETRY.
 */
package com.quanerex.android.personvalidation.camera.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

class PVOnPictureTakenNullBitmapCameraException : PVCameraException("On picture taken returns a null bitmap") {
    override val errorValue = "33"
    override val statusCode = 400
    override val retryAction = ExceptionRetryActions.RETRY

    companion object
}
