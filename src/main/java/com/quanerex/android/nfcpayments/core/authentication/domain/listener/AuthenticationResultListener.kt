/*
 * Routes authentication callbacks to result handlers: each callback builds the matching
 * VerifyResult, asks the factory for a handler and runs it at once.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.listener

import com.quanerex.android.nfcpayments.core.authentication.domain.handler.factory.AuthHandlerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.handler.factory.AuthResultHandlerFactory
import com.quanerex.android.nfcpayments.core.authentication.domain.model.VerifyResult
import util.error.i

/**
 * The factory is typed as AuthHandlerFactory, but every callback except onStarted casts it to
 * AuthResultHandlerFactory, so any other implementation throws ClassCastException as soon as such
 * a callback fires.
 */
class AuthenticationResultListener(private val resultHandlerFactory: AuthHandlerFactory) : AuthListener {
    override fun onStarted() {}

    override fun onDeviceUnlockRequired() {
        (resultHandlerFactory as AuthResultHandlerFactory).createHandler(VerifyResult.DeviceUnlockRequired).handle()
    }

    override fun onCancelled() {
        (resultHandlerFactory as AuthResultHandlerFactory).createHandler(VerifyResult.Cancelled).handle()
    }

    override fun onError(walletException: i) {
        (resultHandlerFactory as AuthResultHandlerFactory).createHandler(VerifyResult.Failure(walletException.errorCode)).handle()
    }
}
