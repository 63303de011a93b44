/*
 * Builds a reauth preloading action and its tracking event from the given details, then runs it
 * through ActionExecutor on the injected client. It returns the action's string result, or null
 * when anything fails.
 */
package com.quanerex.android.security.native_reauth.preloading.infrastructure.usecase

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.security.native_reauth.preloading.infrastructure.action.ReauthPreloadingAction
import com.quanerex.android.security.native_reauth.preloading.infrastructure.tracking.ReauthTrackingEvent
import java.util.concurrent.CancellationException

class ReauthPreloadingActionUseCase(private val actionClient: ActionClient) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(
        reauthId: String,
        transactionId: String,
        reauthMethod: String,
        appRestyled: Boolean
    ): String? = try {
        // The same three ids feed both the tracking event and the action, so both describe one
        // reauth attempt.
        val tracking = ReauthTrackingEvent(
            reauthId = reauthId,
            transactionId = transactionId,
            reauthMethod = reauthMethod
        )
        val action = ReauthPreloadingAction(
            reauthId = reauthId,
            transactionId = transactionId,
            reauthMethod = reauthMethod,
            appRestyled = appRestyled,
            tracking = tracking
        )
        ActionExecutor.execute(actionClient, action).getOrNull()
    } catch (e: CancellationException) {
        // Rethrown before the generic catch so that coroutine cancellation still propagates
        // instead of being logged as an error.
        throw e
    } catch (e: Exception) {
        AppMonitoring.errorTracking.addCustomError(e)
        // The caller sees only null here, while the exception itself goes to error tracking.
        null
    }
}
