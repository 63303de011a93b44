/*
 * Handles a hard server rejection of logout. The rejected request goes to
 * LogoutAddRequestRejectUseCase with the repository first. Then LogoutGenericErrorActivity opens
 * in a new task with a fixed error code, the redirection is tracked, and the callback receives a
 * failure.
 */
package com.quanerex.android.authentication.logout.domain.usecase.status

import android.content.Context
import android.content.Intent
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.usecase.buffer.LogoutAddRequestRejectUseCase
import com.quanerex.android.authentication.logout.domain.usecase.strategy.LogoutHandleResponseUseCaseInterface
import com.quanerex.android.authentication.logout.infrastructure.repository.RequestRejectedRepository
import com.quanerex.android.authentication.logout.view.LogoutGenericErrorActivity
import com.quanerex.android.authentication.tracking.LogoutEventTracker
import okhttp3.Request

class LogoutHardRejectedUseCase(
    private val callback: LogoutCallback,
    private val context: Context,
    private val logoutEventTracker: LogoutEventTracker,
    private val request: Request,
    private val requestRejectedRepository: RequestRejectedRepository
) : LogoutHandleResponseUseCaseInterface {

    companion object {
        private const val DEFAULT_ERROR = "Auth: logout was rejected by server."
        private const val DEFAULT_ERROR_VALUE = "02"
        private const val ERROR_CODE_KEY = "code"
    }

    private fun redirectToErrorScreen() {
        val blockedLogoutIntent = Intent(context, LogoutGenericErrorActivity::class.java)
        blockedLogoutIntent.apply {
            // The code is stored as a String extra, so the error screen must read it with a string
            // lookup, not an int one.
            putExtra(ERROR_CODE_KEY, DEFAULT_ERROR_VALUE)
            // Same flags as the blocked screen, needed because the Context may not be an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        }
        LogoutGenericErrorActivity::class.java.name.apply(logoutEventTracker::trackRedirection)
        context.startActivity(blockedLogoutIntent)
    }

    override fun invoke() {
        // Recording the rejection comes before any UI, so it is kept even if opening the error
        // screen fails.
        LogoutAddRequestRejectUseCase(requestRejectedRepository, request).invoke()
        redirectToErrorScreen()
        // Unlike LogoutRejectedUseCase, this path also shows a screen, but it sends the same
        // failure message.
        callback.failure(Error(DEFAULT_ERROR))
    }
}
