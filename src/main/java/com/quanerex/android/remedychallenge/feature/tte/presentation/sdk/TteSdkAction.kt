/*
 * Adapts a suspend callback to the action framework: execute reads the token parameter, passes it
 * to the callback and maps the outcome to a Result, where a success becomes one "success_title"
 * param and a failure result or thrown exception becomes a TteFailureCongratsException.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation.sdk

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.isp.point.softpos.tte.model.TteParam
import com.mercadopago.android.isp.point.softpos.tte.model.errors.actions.failure.TteFailureCongratsException
import com.mercadopago.android.isp.point.softpos.tte.model.errors.actions.failure.TteFailureDetails

class TteSdkAction(
    private val params: List<TteParam>,
    private val onAction: suspend (String?) -> TteSdkResult
) : Action {

    override suspend fun execute(client: ActionClient): Result<Any?> {
        // With duplicate "token_id" params the first wins; if none exists, the callback receives
        // null.
        val tokenId = params.firstOrNull { it.name == "token_id" }?.value
        // Exceptions thrown by the callback are caught here and take the onFailure branch below.
        return runCatching { onAction(tokenId) }.fold(
            onSuccess = { result ->
                when (result) {
                    is TteSdkResult.Success -> Result.success(listOf(TteParam("success_title", result.value)))
                    is TteSdkResult.Failure -> Result.failure(
                        TteFailureCongratsException(TteFailureDetails(result.code, result.message))
                    )
                }
            },
            onFailure = { e ->
                Result.failure(TteFailureCongratsException(TteFailureDetails("", e.message ?: "")))
            },
        )
    }

    /**
     * The framework is told to show no loading state while this action runs.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.NoLoading
}
