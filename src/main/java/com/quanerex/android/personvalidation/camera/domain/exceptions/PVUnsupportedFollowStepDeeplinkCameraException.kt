/*
 * Unsupported follow-step deeplink error that puts the deeplink into the message through %s
 * formatting; code 45, inherited status 500, RETRY.
 */
package com.quanerex.android.personvalidation.camera.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

class PVUnsupportedFollowStepDeeplinkCameraException(deeplink: String) : PVCameraException(
    "Unsupported deeplink: %s".format(deeplink)) {
    override val errorValue = "45"
    override val retryAction = ExceptionRetryActions.RETRY

    companion object
}
