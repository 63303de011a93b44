package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result2
import com.mercadopago.android.moneyout.commons.utils.toResult2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.Redirect2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ShowResponseError

/**
 * The error state the dashboard blocs emit, tagged with the bloc and method that met [error]
 * under the error-map keys of the money-out error tracking.
 */
internal fun responseError(error: Any?, bloc: String, method: String): ShowResponseError =
    ShowResponseError(
        error as? Exception ?: Exception(error?.toString()),
        hashMapOf("error_class" to bloc, "error_method" to method)
    )

/**
 * A redirect validation sends its deeplink and a failed one the error; a successful one emits nothing.
 */
internal suspend fun emitValidation(outcome: Outcome<Unit, String?, Any>, emitState: suspend (Any) -> Unit, bloc: String) {
    when (outcome) {
        is Outcome.Success -> Unit
        is Outcome.Redirect -> emitState(Redirect2(outcome.middle))
        is Outcome.Failure -> emitState(responseError(outcome.right, bloc, "handleValidationsResponse"))
    }
}

/**
 * The MP3 skeleton check as a [Result2]: Success2(true) when the MP3 dashboard of the flow is
 * cached, Success2(false) when it is not.
 */
internal suspend fun DashboardResponseRepositoryImpl.validateSkeletonCache(flowId: String?, flow: String?): Result2 =
    hasDashboardMP3CacheData(flowId, flow).toResult2()
