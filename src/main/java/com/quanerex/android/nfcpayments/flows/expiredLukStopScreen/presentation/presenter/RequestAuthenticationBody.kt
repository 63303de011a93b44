/*
 * Fetches the replenishment result and checks its verification method. For biometrics or device
 * keyguard, authentication runs on the main dispatcher. Any other method shows an error on the
 * attached view and logs the unsupported method.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.model.VerificationMethod
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests authentication based on the selected verification method.
 */
internal suspend fun ExpiredLukStopPresenter.requestAuthenticationBody() {
    val result = replenishmentManager.fetchReplenishmentResult()
    val verificationMethod = result.verificationMethod
    when (verificationMethod) {
        VerificationMethod.BIOMETRICS, VerificationMethod.DEVICE_KEYGUARD -> {
            // Switches to the main dispatcher, so the suspending caller may run on any dispatcher.
            withContext(Dispatchers.Main) {
                authenticationRepository.authenticate()
            }
        }
        else -> {
            // Every other enum value ends up here; the error is shown first, and the log still
            // runs even when no view is attached.
            view?.let { (it as BaseActivity).showError(IllegalStateException("replenishmentManager is null")) }
            Log.e("ExpiredLukStopPresenter", "Verification method $verificationMethod not currently supported!")
        }
    }
}
