/*
 * Builds the alert for the FlowErrors.TIME_OUT failure and records which process ran out of time
 * and how long it was allowed. Unlike the configuration alerts, its errorModel comes from a retry
 * option labelled with the try-again string, and its exit option is given an explicit exit label.
 * The three helpers are created once per instance. Title, subtitle, result and the button models
 * are getters that are re-evaluated on each read, and processName and timeout feed only the
 * result.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.data

import android.content.Context
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.AlertErrorState
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasErrorModel
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.HasUiDestination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.AlertErrorDefaults
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.ExitAlertOption
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.commons.RetryAlertOption
import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds
import kotlin.time.Duration

internal class TimeoutErrorAlert(
    private val context: Context,
    private val processName: String,
    private val timeout: Duration
) : AlertErrorState, HasErrorModel, HasUiDestination {

    private val placeholderAction = AlertErrorDefaults()
    private val tryAgainAction = RetryAlertOption(context, TteStringIds.tte_sdk_try_again)
    private val exitAction = ExitAlertOption(context, TteStringIds.tte_exit)

    override val title: String
        get() = context.getString(TteStringIds.tte_timeout_error_title)
    override val subtitle: String
        get() = context.getString(TteStringIds.tte_timeout_error_subtitle)
    /**
     * This is false here, while the NFC, storage and developer-mode alerts report true.
     */
    override val isDismissible = false
    /**
     * errorMessage joins the process name and the timeout truncated to whole seconds: a
     * processName of "payment" with a 90.5-second timeout gives "payment: 90s", and a sub-second
     * timeout yields "0s".
     */
    override val result: TteResult.Failed
        get() = TteResult.Failed().copy(
            errorCode = FlowErrors.TIME_OUT,
            errorMessage = "$processName: ${timeout.inWholeSeconds}s"
        )
    override val retryUi: ButtonModel2 get() = placeholderAction.createFinishErrorModel()
    override val errorModel: ButtonModel2 get() = tryAgainAction.errorModel
    override val uiDestination: ButtonModel2 get() = exitAction.getUiDestination()
}
