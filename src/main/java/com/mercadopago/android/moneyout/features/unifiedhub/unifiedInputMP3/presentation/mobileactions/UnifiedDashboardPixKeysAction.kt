/*
 * Fetches Pix keys through the dashboard repository and turns the outcome into an action result.
 * On success it publishes the keys as JSON on a data-dispatcher channel. On redirect it runs
 * another action from a deeplink. On failure it returns the carried error. Flow and flow ID come
 * from either the constructor arguments or deeplink query parameters.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.mobileactions

import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedUseCasesModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase2

class UnifiedDashboardPixKeysAction(
    private val flow: String? = null,
    private val flowId: String? = null
) : Action<Unit> {

    /**
     * Missing query parameters become null, which matches the primary constructor's defaults.
     */
    constructor(deeplink: Uri) : this(
        flow = deeplink.getQueryParameter("flow"),
        flowId = deeplink.getQueryParameter("flow_id"),
    )

    private val gson = Gson()

    override suspend fun getLoadingType() = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<Unit> = try {
        val getPixKeys: DashboardRepositoryUseCase2 = UnifiedUseCasesModule.getPixKeysUseCase.get()
        // The use case's repository is cast to DashboardResponseRepository. Any other type throws,
        // and the catch below returns that as a failure. Note that flowId is passed before flow.
        val result = (getPixKeys.repository as DashboardResponseRepository).getPixKeys(flowId, flow)
        when (result) {
            is Outcome.Success -> {
                // The keys are serialized with Gson and stored under a single bundle key, and that
                // bundle is published.
                val bundle = Bundle().apply {
                    putString(
                        "mo:get_pix_keys_bundle",
                        gson.toJson(result.left)
                    )
                }
                DataDispatcher.publish("mo:get_pix_keys", bundle)
                Result.success(Unit)
            }
            is Outcome.Redirect -> {
                // A null redirect URL throws IllegalArgumentException, which the catch turns into
                // a failure.
                val url = requireNotNull(result.middle) { "Redirect deeplink is required" } as String
                // The redirect runs with a new client on the same context. The map call discards
                // the nested value, so only its success or failure is kept.
                ActionExecutorHelper.execute(
                    ActionExecutor,
                    ActionClient(client.context, false),
                    url,
                    null
                ).map { }
            }
            is Outcome.Failure -> Result.failure(result.right as Throwable)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
