/*
 * Camera exception for a failed CameraX capture, reporting error value "31", status 400 and a
 * retry action, with the message supplied by the caller.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.camera.exceptions

import com.quanerex.android.personvalidation.camera.domain.exceptions.PVCameraException
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

open class PVImageCaptureCameraException(message: String) : PVCameraException(message) {
    override val errorValue
        get() = "31"
    override val retryAction
        get() = ExceptionRetryActions.RETRY
    override val statusCode
        get() = 400

    companion object
}
