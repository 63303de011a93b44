/*
 * Base camera-screen error that supplies default code 30, status 500 and the CLOSE retry action;
 * subclasses may override those, but screen is final and stays fixed.
 */
package com.quanerex.android.personvalidation.camera.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.PVException

open class PVCameraException(message: String) : PVException(message) {
    override val errorValue = "30"
    override val statusCode = 500
    final override val screen = "PVCameraActivity"
    override val retryAction = ExceptionRetryActions.CLOSE

    companion object
}
