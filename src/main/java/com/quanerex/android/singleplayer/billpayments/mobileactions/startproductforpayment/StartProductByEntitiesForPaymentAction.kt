/*
 * Fetches the products of one entity from a fixed one-shot endpoint and reports them as a
 * DataResult. The model is passed in directly or parsed from deeplink query parameters, and the
 * deeplink path also copies the from, session and journey values into the tracker. execute builds
 * the request and runs the call without following redirects. It then maps a 2xx response to a
 * SUCCESS result, a 307 to the redirect handler, any other status to an invalid-model failure, and
 * a call failure straight through.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startproductforpayment

import android.net.Uri

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.HttpStatusCode
import com.quanerex.android.singleplayer.billpayments.common.networking.safeExecuteWithoutRedirect
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.GetProductsByEntityRequestDataV2
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.ProductByEntityV2Response
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.ResultHandlers
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.Status
import com.quanerex.android.singleplayer.billpayments.mobileactions.startproductforpayment.domain.StartProductByEntitiesForPaymentDataAction
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo

import retrofit2.Call

class StartProductByEntitiesForPaymentAction(
    private var model: StartProductByEntitiesForPaymentDataAction,
    private val tracker: Tracker = BillPaymentsDependencies.instance.tracker,
    private val entitiesServiceBridge: EntitySearchRepository = EntitySearchRepository()
) : Action<DataResult<ProductByEntityV2Response>> {

    // Builds the action from the deeplink query parameters and passes the tracking values to the tracker.
    constructor(deeplink: Uri) : this(deeplink.queryParameterNames.associateWith { key -> deeplink.getQueryParameter(key) }.let { queryParams ->
        StartProductByEntitiesForPaymentDataAction(
            ViewTextUtils.getParam("entity_id", queryParams),
            ViewTextUtils.getParam("from", queryParams),
            ViewTextUtils.getParam("session_id", queryParams),
            ViewTextUtils.getParam("journey_id", queryParams)
        )
    }) {
        // This body runs after the primary constructor, so model already holds the parsed
        // parameters; a missing parameter leaves the tracker's current value untouched.
        model.from?.let { tracker.from = it }
        model.sessionId?.let { tracker.sessionId = it }
        model.journeyId?.let { tracker.journeyId = it }
    }

    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    /**
     * Only the entity id is sent; the from, session and journey values are not part of the
     * request.
     */
    override suspend fun execute(client: ActionClient): Result<DataResult<ProductByEntityV2Response>> {
        val getProductsByEntityRequestData = GetProductsByEntityRequestDataV2(
            model.entityId
        )

        // The service is requested from the repository on every execute call.
        val service = entitiesServiceBridge.createService2("https://api.payments.example/mobile/sp_wrapper_oneshot/")

        val productsCall: Call<ProductByEntityV2Response> = service.getProductsOneshotV2(
            entityId = getProductsByEntityRequestData.entityId
        )

        // Network or execution errors arrive as a failed Result instead of a thrown exception, and
        // redirects come back as responses so the 307 branch below can see them.
        val callResult = productsCall.safeExecuteWithoutRedirect(logger)
        val context = client.context

        return callResult.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // The body may be null even for a 2xx status; it is wrapped as it is.
                    val body = response.body()
                    Log.debug(ResultHandlers.TAG)
                    Result.success(DataResult(Status.SUCCESS, body))
                } else if (HttpStatusCode.TEMPORARY_REDIRECT.code == response.code()) {
                    // The redirect response and the caller's context are handed to ResultHandlers,
                    // whose Result becomes this action's result.
                    ResultHandlers.handleRedirect(context, response, logger)
                } else {
                    // Any non-2xx status other than 307, for example 404 or 500, ends here with a
                    // fixed message that does not include the status code.
                    val error = BillPaymentsException.InvalidModelErrorException(
                        "Invalid model error [ProductByEntityV2Response]"
                    )
                    Log.debug(ResultHandlers.TAG)
                    Result.failure(error)
                }
            },
            onFailure = { error ->
                Log.debug(ResultHandlers.TAG)
                Result.failure(error)
            }
        )
    }

    companion object {
        private const val serialVersionUID = 9034523764584309432L

        /**
         * One logger is shared by all instances, named after this class, and passed to both the
         * call execution and the redirect handler.
         */
        @JvmField
        val logger = TrackingInfo(StartProductByEntitiesForPaymentAction::class.java.simpleName)
    }
}
