/*
 * Runs a logout in the background. Each invoke launches a coroutine on the io dispatcher and
 * returns at once. The coroutine records an intercepted-logout event with the request URL stripped
 * of its parameters. It then delegates the actual work to LogoutActionExecutionUseCase and
 * switches to the ui dispatcher to call finishOperation. The same LogoutEventTracker instance is
 * shared with the execution use case, so both report through one tracker.
 */
package com.quanerex.android.authentication.logout.domain.usecase

import android.content.Context
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.extension.getUrlWithoutParams
import com.quanerex.android.authentication.logout.domain.interfaces.SessionCompletion
import com.quanerex.android.authentication.logout.domain.model.LogoutType
import com.quanerex.android.authentication.logout.domain.usecase.status.LogoutActionExecutionUseCase
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import com.quanerex.android.authentication.scheduling.SchedulerProvider
import com.quanerex.android.authentication.tracking.LogoutEventTracker
import com.quanerex.android.commons.logging.Log
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

internal class LogoutAsyncUseCase(
    private val managerContext: Context,
    private val clientId: String
) {

    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider()

    private val logoutEventTracker = LogoutEventTracker()

    /**
     * Receives the shared tracker, so events from the execution step and from trackLogoutEvent go
     * to the same instance.
     */
    private val logoutActionExecutionUseCase = LogoutActionExecutionUseCase(
        managerContext,
        clientId,
        logoutEventTracker
    )

    operator fun invoke(
        request: Request,
        callback: LogoutCallback,
        sessionCompletion: SessionCompletion,
        applicationContext: Context?,
        accessToken: String?,
        response: Response?
    ) {
        // A new scope is created per call on the io dispatcher, and the caller is not suspended.
        CoroutineScope(schedulerProvider.io()).launch {
            // Tracking runs before the execution step, so the event is recorded even when that
            // step throws.
            trackLogoutEvent(request)
            try {
                logoutActionExecutionUseCase.invoke(
                    request,
                    callback,
                    sessionCompletion,
                    applicationContext,
                    accessToken,
                    response
                )

                // finishOperation is invoked on the ui dispatcher, both after success and after an
                // IOException.
                withContext(schedulerProvider.ui()) {
                    sessionCompletion.finishOperation()
                }
            } catch (e: IOException) {
                withContext(schedulerProvider.ui()) {
                    Log.error(this)
                    sessionCompletion.finishOperation()
                }
            }
        }
    }

    private fun trackLogoutEvent(request: Request) {
        val urlWithoutParams = request.getUrlWithoutParams()
        logoutEventTracker.trackLogoutRequest(LogoutType.INTERCEPTED, urlWithoutParams)
    }

    companion object {
        private const val DEFAULT_ERROR = "Logout: an error occurred performing logout async."
    }
}
