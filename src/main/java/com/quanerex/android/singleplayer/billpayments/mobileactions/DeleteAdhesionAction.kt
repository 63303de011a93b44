/*
 * An action built from a deep link deletes an adhesion through DebtsVehicleService, using the flow
 * and business_id query parameters. It then runs the deep link returned in the response body
 * through ActionExecutor and returns that run's result. It fails without running anything for a
 * missing parameter, a failed call, an unsuccessful response or an empty body.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionContext
import com.quanerex.android.mobile_actions.core.base.DefaultLoadingType
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.networking.awaitResponse
import com.quanerex.android.singleplayer.billpayments.common.networking.createService
import com.quanerex.android.singleplayer.billpayments.debtsvehicle.DebtsVehicleService
import com.quanerex.android.singleplayer.billpayments.tracking.RequestTracker

class DeleteAdhesionAction internal constructor(private val flow: String, private val businessId: String) : Action {

    companion object {
        private const val serialVersionUID = 523598746876484L
    }

    /**
     * Missing parameters become empty strings, so execute rejects them; for example "?flow=a"
     * gives businessId "" and a failure.
     */
    constructor(deeplink: Uri) : this(
        flow = deeplink.getQueryParameter("flow").orEmpty(),
        businessId = deeplink.getQueryParameter("business_id").orEmpty()
    )

    override suspend fun getLoadingType(): DefaultLoadingType = DefaultLoadingType()

    override suspend fun execute(coreContext: ActionContext): Result<Any?> {
        // Checked before any service is created, so bad input never reaches the network.
        if (flow.isEmpty() || businessId.isEmpty()) {
            return Result.failure(IllegalArgumentException("Flow or businessId is empty"))
        }

        val tracker = RequestTracker("DeleteVehicleAction")

        val call = createService(DebtsVehicleService::class.java, true).deleteAdhesion(flow, businessId)
        val responseResult = awaitResponse(call, tracker)

        // A failure from awaitResponse is passed on unchanged, so getOrThrow below only runs on a
        // response.
        val error = responseResult.exceptionOrNull()
        if (error != null) return Result.failure(error)

        return responseResult.getOrThrow().run {
            // An unsuccessful response fails with its status code and its body is never read.
            when (isSuccessful) {
                true -> onSuccess(coreContext, body())
                false -> Result.failure(Exception("Request failed with code:  ${code()}"))
            }
        }
    }

    /**
     * A null body fails; otherwise the action's result is whatever running the returned deep link
     * yields.
     */
    private suspend fun onSuccess(coreContext: ActionContext, deepLink: DeepLink?): Result<Any?> = when (deepLink) {
        null -> Result.failure(IllegalArgumentException("DeepLink is null"))
        else -> ActionExecutor.execute(coreContext, deepLink.deepLink, null)
    }
}
