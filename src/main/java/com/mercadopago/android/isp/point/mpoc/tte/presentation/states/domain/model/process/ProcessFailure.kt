/*
 * Failure kinds a process can raise, each carrying the context needed to report it: screen name,
 * details and cause for generic faults; process name and duration for timeouts; token and bin with
 * a TteError for action errors; or a prebuilt error screen. ProcessResult.Error wraps one of
 * these.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process

import com.mercadopago.android.isp.point.mpoc.tte.model.errors.actions.TteError
import com.mercadopago.android.isp.point.mpoc.tte.model.errors.models.ErrorScreenFactory
import kotlin.time.Duration

internal sealed class ProcessFailure {
    data class Generic(
        val screenName: String,
        val details: String,
        val error: Throwable,
    ) : ProcessFailure()
    data object NFC : ProcessFailure()
    data object CardTimeOut : ProcessFailure()
    /**
     * timeoutDuration is a kotlin.time.Duration, so its unit travels with the value.
     */
    data class TimeOut(val processName: String, val timeoutDuration: Duration) : ProcessFailure()
    data object DevModeON : ProcessFailure()

    data class ActionError(
        val error: TteError,
        val token: String,
        val bin: String
    ) : ProcessFailure()

    data class ScreenError(val error: ErrorScreenFactory) : ProcessFailure()
    data class DynamicFeature(
        val screenName: String,
        val error: ProcessError
    ) : ProcessFailure()
}
