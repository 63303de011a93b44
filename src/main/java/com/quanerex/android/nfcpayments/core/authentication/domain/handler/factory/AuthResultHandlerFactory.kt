/*
 * Turns a VerifyResult into the AuthHandler that acts on it. It builds a fresh handler on every
 * call and passes each one the shared AuthStarter; only the DeviceUnlockRequired case also
 * receives the UnlockMonitor.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.handler.factory

import com.quanerex.android.nfcpayments.core.authentication.domain.handler.AuthHandler
import com.quanerex.android.nfcpayments.core.authentication.domain.handler.BiometricSuccessResultHandler
import com.quanerex.android.nfcpayments.core.authentication.domain.handler.CancelResultHandler
import com.quanerex.android.nfcpayments.core.authentication.domain.handler.ErrorResultHandler
import com.quanerex.android.nfcpayments.core.authentication.domain.model.VerifyResult
import com.quanerex.android.nfcpayments.core.authentication.domain.starter.AuthStarter
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor

class AuthResultHandlerFactory(
    private val authenticationRunner: AuthStarter,
    private val deviceUnlockManager: UnlockMonitor
) : AuthHandlerFactory {
    fun createHandler(verifyResult: VerifyResult): AuthHandler {
        // The when covers every VerifyResult subclass with no else branch, so adding a subclass
        // stops this from compiling until it is mapped here.
        return when (verifyResult) {
            is VerifyResult.Failure -> {
                // The nullable error code is passed through unchanged.
                ErrorResultHandler(authenticationRunner, verifyResult.error)
            }

            VerifyResult.Cancelled -> CancelResultHandler(authenticationRunner)
            VerifyResult.DeviceUnlockRequired -> {
                BiometricSuccessResultHandler(
                    authenticationRunner,
                    deviceUnlockManager
                )
            }
        }
    }
}
