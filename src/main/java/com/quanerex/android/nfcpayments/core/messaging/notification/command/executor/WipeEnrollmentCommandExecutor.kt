/*
 * Handles a wipe command by wiping and reinitializing the HCE SDK data, then starting enrollment
 * tagged "wipe" only if that reports success.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler.WipeHandler
import com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler.WipeHandlerImpl
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager

internal class WipeEnrollmentCommandExecutor(
    enrollmentManager: EnrollmentManager,
    userId: String,
    private val wipeHandler: WipeHandler
) : BaseEnrollmentCommandExecutor(enrollmentManager, userId) {

    override suspend fun execute() {
        // Any result other than Success skips enrollment, so nothing is re-enrolled after a failed
        // wipe.
        if (wipeData() == HceSdkInitResult.Success) {
            startEnrollment("wipe")
        }
    }

    /**
     * The Android context is read from the handler, which must be a WipeHandlerImpl for this cast
     * to succeed.
     */
    private suspend fun wipeData() = HceSdkManager.wipeDataNInitialize(context = (wipeHandler as WipeHandlerImpl).context)
}
