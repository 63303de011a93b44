/*
 * Resolves a deep link from a flow and business id and runs it. execute checks both values,
 * fetches a DeepLink from the adhesion REST service, and passes its deepLink to ActionExecutor
 * with the same client. Each failing stage ends as Result.failure; a null body or a failed status
 * is also sent to error tracking.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.deleteadhesion

import android.net.Uri

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.singleplayer.billpayments.adhesion.AdhesionService
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.networking.coreSafeExecute
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

import retrofit2.Response

@StabilityInferred(parameters = 1)
class DeleteAdhesionAction(
    private val flow: String,
    private val businessId: String
) :
    Action<Any> {

    /**
     * A missing query parameter becomes an empty string, which execute then rejects without making
     * any request.
     */
    constructor(deeplink: Uri) : this(
        deeplink.getQueryParameter("flow") ?: "",
        deeplink.getQueryParameter("business_id") ?: ""
    )

    override suspend fun execute(client: ActionClient): Result<Any> {
        return if (flow.isNotEmpty() && businessId.isNotEmpty()) {
            val trackingInfo = TrackingInfo("DeleteAdhesionAction")
            // A new REST client and service are built on every execute call.
            val service = ServiceFactory.buildRestClient(
                AdhesionService::class.java,
                "https://api.payments.example/mpmobile/single_player/payservices/",
                true
            ).createService(AdhesionService::class.java)
            val call = service.getDeepLink(flow, businessId)
            val result = coreSafeExecute(call, trackingInfo) { Result.success(it) }
            // A failure from coreSafeExecute is returned as it is; only a success reaches
            // processResponse, so getOrThrow cannot throw here.
            result.exceptionOrNull()?.run {
                Result.failure(this)
            } ?: processResponse(client, result.getOrThrow())
        } else {
            Result.failure(IllegalArgumentException("Flow or businessId is empty"))
        }
    }

    /**
     * Loading is disabled for this action.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    private suspend fun processResponse(
        client: ActionClient,
        response: Response<DeepLink>
    ): Result<Any> =
        if (response.isSuccessful) {
            // On success, the action's result is whatever running the fetched deep link returns.
            response.body()?.run {
                ActionExecutor.execute(client, deepLink, null)
            } ?: Result.failure(IllegalArgumentException("DeepLink is null").also { AppMonitoring.errorTracking.addCustomError(it) })
        } else {
            // Any status outside 200–299, such as 404, gives a failure whose message carries that
            // code; the same message is logged first.
            val code = response.code()
            AppMonitoring.errorTracking.addCustomError(Exception("Request failed with code:  $code"))
            Result.failure(Exception("Request failed with code:  $code"))
        }

    companion object {
        private const val serialVersionUID: Long = 523598746876484L
    }
}
