/*
 * Camera exception with a fixed message for a capture that yielded no image bytes, reporting error
 * value "32", status 400 and a retry action.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.camera.exceptions

import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

open class PVNullByteArrayOnCaptureSuccessCameraException : PVCameraException("Image byte array is null") {
    override val errorValue
        get() = "32"
    override val retryAction
        get() = ExceptionRetryActions.RETRY
    override val statusCode
        get() = 400

    companion object
}
