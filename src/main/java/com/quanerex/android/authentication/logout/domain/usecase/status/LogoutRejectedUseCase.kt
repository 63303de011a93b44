/*
 * Handles a soft server rejection of logout without any UI. It stores the rejected OkHttp request
 * through LogoutAddRequestRejectUseCase, then reports a fixed failure to the callback.
 */
package com.quanerex.android.authentication.logout.domain.usecase.status

import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.usecase.buffer.LogoutAddRequestRejectUseCase
import com.quanerex.android.authentication.logout.domain.usecase.strategy.LogoutHandleResponseUseCaseInterface
import com.quanerex.android.authentication.logout.infrastructure.repository.RequestRejectedRepository
import okhttp3.Request

class LogoutRejectedUseCase(
    private val callback: LogoutCallback,
    private val request: Request,
    private val requestRejectedRepository: RequestRejectedRepository
) : LogoutHandleResponseUseCaseInterface {

    companion object {
        private const val DEFAULT_ERROR = "Auth: logout was rejected by server."
    }

    override fun invoke() {
        // A new buffer use case is built on each call; if it throws, the failure callback is never
        // sent.
        LogoutAddRequestRejectUseCase(requestRejectedRepository, request).invoke()
        callback.failure(Error(DEFAULT_ERROR))
    }
}
