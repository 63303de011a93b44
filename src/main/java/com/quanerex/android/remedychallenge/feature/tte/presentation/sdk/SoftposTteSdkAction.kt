/*
 * Wraps a suspend callback as a mobile action whose result is a list of TteParam. Execution looks
 * up a token among the given parameters, runs the callback with it and maps the outcome. A success
 * becomes a one-item list carrying the title. A reported failure and a thrown exception both
 * become a failed Result holding TteFailureCongratsException. Loading uses the default type.
 */
package com.quanerex.android.remedychallenge.feature.tte.presentation.sdk

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.isp.point.softpos.tte.model.TteParam
import com.mercadopago.android.isp.point.softpos.tte.model.errors.actions.failure.TteFailureCongratsException
import com.mercadopago.android.isp.point.softpos.tte.model.errors.actions.failure.TteFailureInfo

internal class SoftposTteSdkAction(
    private val params: List<TteParam>,
    private val onAction: suspend (tokenId: String?) -> TteSdkResult
) : Action<List<TteParam>> {

    /**
     * The token is the value of the first param named token_id, or null if none matches. For
     * example, with a TteSdkSuccess whose title is "Done", the result is a list of one
     * TteParam("success_title", "Done"). A thrown exception gets an empty title, and its message,
     * or an empty string if it has none.
     */
    override suspend fun execute(client: ActionClient): Result<List<TteParam>> =
        runCatching { onAction(params.firstOrNull { it.name == TOKEN_ID }?.value) }.fold(
            onSuccess = {
                when (it) {
                    is TteSdkResult.TteSdkSuccess -> Result.success(
                        listOf(
                            TteParam(
                                name = TTE_SUCCESS_TITLE,
                                value = it.title
                            )
                        )
                    )

                    is TteSdkResult.TteSdkFailure -> Result.failure(
                        TteFailureCongratsException(
                            TteFailureInfo(it.title, it.message)
                        )
                    )
                }
            },
            onFailure = { Result.failure(TteFailureCongratsException(TteFailureInfo("", it.message.orEmpty()))) }
        )

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Default

    companion object {
        private const val TTE_SUCCESS_TITLE = "success_title"
        private const val TOKEN_ID = "token_id"
    }
}
