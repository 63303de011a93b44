/*
 * Same shape as the follow-step deeplink error, including an identical message text; it differs
 * only in its class and code 35.
 */
package com.quanerex.android.personvalidation.camera.domain.exceptions

import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions

class PVUnsupportedHelpDeeplinkCameraException(deeplink: String) : PVCameraException(
    "Unsupported deeplink: %s".format(deeplink)) {
    override val errorValue = "35"
    override val retryAction = ExceptionRetryActions.RETRY

    companion object
}
