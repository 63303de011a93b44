/*
 * Decides the logout status for an intercepted request and runs the handler that
 * LogoutActionExecutionUseCaseFactory builds for that status. invoke first asks FeatureFlagUseCase
 * whether async logout is enabled; if not, the status is ACCEPTED and logoutManual is the
 * completion. If the flag is on and a token exists, a request found in the rejected repository
 * gives SKIPPED, and a scoped response gives SCOPED. Otherwise the remote use case returns the
 * status and removeSession is the completion. Without a token, the sessionless validator picks the
 * status. The status is tracked, then passed with its completion to the factory, whose product is
 * invoked at once.
 */
package com.quanerex.android.authentication.logout.domain.usecase.status

import android.content.Context
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.factory.LogoutActionExecutionUseCaseFactory
import com.quanerex.android.authentication.logout.domain.interfaces.SessionCompletion
import com.quanerex.android.authentication.logout.domain.model.FeatureFlagRequestConfig
import com.quanerex.android.authentication.logout.domain.model.LogoutStatus
import com.quanerex.android.authentication.logout.domain.usecase.LogoutInterceptedRemoteUseCase
import com.quanerex.android.authentication.logout.domain.usecase.buffer.LogoutSearchRequestRejectUseCase
import com.quanerex.android.authentication.logout.domain.usecase.featureflag.FeatureFlagUseCase
import com.quanerex.android.authentication.logout.infrastructure.repository.RequestRejectedRepository
import com.quanerex.android.authentication.tracking.LogoutEventTracker
import okhttp3.Request
import okhttp3.Response

internal class LogoutActionExecutionUseCase(
        private val managerContext: Context,
        private val clientId: String,
        private val logoutEventTracker: LogoutEventTracker
) {
    /**
     * The same instance goes to the factory and to every search in invoke, so both work on one
     * store.
     */
    private val requestRejectedRepository = RequestRejectedRepository()
    private val factory = LogoutActionExecutionUseCaseFactory(managerContext, clientId, logoutEventTracker, requestRejectedRepository)
    private val interceptedRemoteUseCase = LogoutInterceptedRemoteUseCase(managerContext)
    /**
     * Created once per instance, so its one-hour cache carries across invoke calls.
     */
    private val featureFlagUseCase = FeatureFlagUseCase(FeatureFlagRequestConfig.IS_LOGOUT_ASYNC_ENABLED)
    private val logoutScopedFlowValidatorUseCase = LogoutScopedFlowValidatorUseCase()
    private val sessionlessStatusValidatorUseCase = LogoutSessionlessStatusValidatorUseCase()

    suspend operator fun invoke(
        request: Request,
        callback: LogoutCallback,
        sessionCompletion: SessionCompletion,
        applicationContext: Context?,
        accessToken: String?,
        response: Response?
    ) {
        // Pairs the status description with the completion action that the factory's handler
        // receives.
        val statusHandler: Pair<String, () -> Unit>

        if (featureFlagUseCase()) {
            if (accessToken != null) {
                statusHandler = if (LogoutSearchRequestRejectUseCase(requestRejectedRepository, request)()) {
                    LogoutStatus.SKIPPED.description to ::emptyAction
                } else {
                    val isScoped = logoutScopedFlowValidatorUseCase(response)
                    if (isScoped) {
                        LogoutStatus.SCOPED.description to ::emptyAction
                    } else {
                        interceptedRemoteUseCase(accessToken, request) to sessionCompletion::removeSession
                    }
                }
            } else {
                val status = sessionlessStatusValidatorUseCase().description
                statusHandler = status to ::emptyAction
            }
        } else {
            statusHandler = LogoutStatus.ACCEPTED.description to sessionCompletion::logoutManual
        }

        logoutEventTracker.trackHandlingResponseStatus(statusHandler.first)
        factory.get(statusHandler.first, request, callback, statusHandler.second, applicationContext, response).invoke()
    }

    private companion object {
        /**
         * No-op completion used for the SKIPPED, SCOPED and sessionless statuses.
         */
        fun emptyAction(){

        }
    }
}
