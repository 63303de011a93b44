/*
 * Handles an accepted logout: invoke runs sessionCompletion first, then opens the login screen,
 * then reports success to the callback. LoginIntentProvider builds the login intent from the
 * client id, both contexts, the request and the response. The intent is started from the
 * application context when one is given, otherwise from the manager context. If the intent has a
 * data URI, that URI is tracked as a redirection before the activity starts.
 */
package com.quanerex.android.authentication.logout.domain.usecase.status

import android.content.Context
import android.net.Uri
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.provider.LoginIntentProvider
import com.quanerex.android.authentication.logout.domain.usecase.strategy.LogoutHandleResponseUseCaseInterface
import com.quanerex.android.authentication.tracking.LogoutEventTracker
import okhttp3.Request
import okhttp3.Response

class LogoutAcceptedUseCase(
        private val callback: LogoutCallback,
        private val managerContext: Context,
        private val clientId: String,
        private val sessionCompletion: () -> Unit,
        private val request: Request,
        private val logoutEventTracker: LogoutEventTracker,
        private val applicationContext: Context?,
        private val response: Response?
) : LogoutHandleResponseUseCaseInterface {

    override operator fun invoke() {
        sessionCompletion()
        redirectToLogin()
        callback.success()
    }

    private fun redirectToLogin() {
        val intent = LoginIntentProvider(clientId, managerContext, applicationContext, request, response).provide()
        val context = applicationContext ?: managerContext
        trackRedirection(intent.data)
        context.startActivity(intent)
    }

    private fun trackRedirection(redirect: Uri?) {
        redirect?.let {
            logoutEventTracker.trackRedirection(it.toString())
        }
    }
}
