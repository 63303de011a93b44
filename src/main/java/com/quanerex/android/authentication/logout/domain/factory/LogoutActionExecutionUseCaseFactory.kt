/*
 * Picks the handler for a logout response status string. ACCEPTED and SCOPED share one accepted
 * handler, HARD_REJECTED, REJECTED and SKIPPED each get their own, and any other string falls
 * through to a blocked handler. Constructor dependencies go to every handler built, while per-call
 * arguments such as request, callback and response are passed only to the handlers that use them.
 * Each get call creates a new handler instance.
 */
package com.quanerex.android.authentication.logout.domain.factory

import android.content.Context
import com.quanerex.android.authentication.logout.data.interfaces.LogoutCallback
import com.quanerex.android.authentication.logout.domain.model.LogoutStatus
import com.quanerex.android.authentication.logout.domain.usecase.BlockTimeCounterUseCase
import com.quanerex.android.authentication.logout.domain.usecase.status.LogoutAcceptedUseCase
import com.quanerex.android.authentication.logout.domain.usecase.status.LogoutBlockedUseCase
import com.quanerex.android.authentication.logout.domain.usecase.status.LogoutHardRejectedUseCase
import com.quanerex.android.authentication.logout.domain.usecase.status.LogoutRejectedUseCase
import com.quanerex.android.authentication.logout.domain.usecase.status.LogoutSkippedUseCase
import com.quanerex.android.authentication.logout.domain.usecase.strategy.LogoutHandleResponseUseCaseInterface
import com.quanerex.android.authentication.logout.infrastructure.repository.RequestRejectedRepository
import com.quanerex.android.authentication.tracking.LogoutEventTracker
import okhttp3.Request
import okhttp3.Response

internal class LogoutActionExecutionUseCaseFactory(
    private val managerContext: Context,
    private val clientId: String,
    private val logoutEventTracker: LogoutEventTracker,
    private val requestRejectedRepository: RequestRejectedRepository
) {
    /**
     * Created once per factory and reused on every blocked branch, so any state it keeps carries
     * across get calls on the same factory.
     */
    private val blockTimeCounterUseCase = BlockTimeCounterUseCase()

    internal fun get(
        status: String,
        request: Request,
        callback: LogoutCallback,
        sessionCompletion: () -> Unit,
        applicationContext: Context?,
        response: Response?
    ): LogoutHandleResponseUseCaseInterface {
        // Each branch compares the status by exact string equality with a LogoutStatus
        // description, so a case or whitespace difference lands in the else branch.
        return when {
            status == LogoutStatus.ACCEPTED.description ||
                    status == LogoutStatus.SCOPED.description -> {
                LogoutAcceptedUseCase(
                    callback,
                    managerContext,
                    clientId,
                    sessionCompletion,
                    request,
                    logoutEventTracker,
                    applicationContext,
                    response
                )
            }
            status == LogoutStatus.HARD_REJECTED.description -> {
                LogoutHardRejectedUseCase(
                    callback,
                    managerContext,
                    logoutEventTracker,
                    request,
                    requestRejectedRepository
                )
            }
            status == LogoutStatus.REJECTED.description -> {
                LogoutRejectedUseCase(
                    callback,
                    request,
                    requestRejectedRepository
                )
            }
            // SKIPPED needs only the callback, unlike the other handlers.
            status == LogoutStatus.SKIPPED.description -> LogoutSkippedUseCase(callback)
            else -> {
                // Any unmatched status, including an empty string, is treated as blocked; the
                // remaining block time is computed only in this branch and handed to the handler.
                val timeRemaining = blockTimeCounterUseCase.invoke()
                LogoutBlockedUseCase(
                    callback,
                    managerContext,
                    clientId,
                    timeRemaining,
                    logoutEventTracker
                )
            }
        }
    }
}
