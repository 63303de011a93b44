/*
 * Converts error descriptions into result-screen models for the states presentation layer.
 * ErrorInfo2 becomes a non-dismissible error screen whose single button retries, while
 * AlertErrorState is copied field by field into a standard screen model.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.helpers

import com.mercadopago.android.isp.point.mpoc.tte.model.TteResult
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ButtonModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ErrorInfo2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.ResultScreenModel2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.errors.alertErrors.AlertErrorState

/**
 * The retry button carries this error's data along, and the result is a default Failed copied with
 * this error's flowError, so the failure reason travels with the screen.
 */
fun ErrorInfo2.toErrorState() =
    ResultScreenModel2.ErrorScreenModel(
        error = error,
        errorContext = errorContext,
        button = ButtonModel2(
            text = "",
            destination = Destination.RETRY,
            data = data
        ),
        isDismissible = false,
        result = TteResult.Failed().copy(flowErrors = flowError)
    )

/**
 * Fields map one to one, except that uiDestination becomes destination.
 */
fun AlertErrorState.toAlertState() = ResultScreenModel2.StandardScreenModel(
    title = title,
    subtitle = subtitle,
    errorModel = errorModel,
    destination = uiDestination,
    retryUi = retryUi,
    isDismissible = isDismissible,
    result = result
)
