/*
 * Reads the replenishment status and, for biometric or device-keyguard verification, starts
 * authentication on the main dispatcher. Any other verification method shows an error on the view,
 * if there is one, and logs it.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExpiredLukStopPresenter.requestAuthentication() {
    val replenishmentStatus = replenishmentManager.getReplenishmentStatus()
    when (replenishmentStatus.verificationMethod) {
        VerificationMethod.BIOMETRICS, VerificationMethod.DEVICE_KEYGUARD -> {
            // Authentication always starts on Dispatchers.Main, whichever dispatcher the caller is
            // on, and the caller suspends until it returns.
            withContext(Dispatchers.Main) {
                startAuthentication()
            }
        }

        else -> {
            view?.showError(IllegalStateException("replenishmentManager is null"))
            replenishmentStatus.verificationMethod.toString()
            Log.error("ExpiredLukStopPresenter")
        }
    }
}
