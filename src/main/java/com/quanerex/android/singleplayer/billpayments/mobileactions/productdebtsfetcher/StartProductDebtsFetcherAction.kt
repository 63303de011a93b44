/*
 * Turns a deep link into a product-data request and, when the product carries required data,
 * starts the matching flow. The secondary constructor parses the deep link's query into the model
 * and copies its tracking fields onto the tracker before any execution. `execute` runs the request
 * without following redirects, then reduces the outcome in two `fold` stages. The first stage maps
 * the HTTP response to a `DataResult` or a failure. The second either starts the flow and reports
 * `REDIRECT`, passes an existing redirect through, or fails.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.productdebtsfetcher

import android.net.Uri
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.HttpStatusCode
import com.quanerex.android.singleplayer.billpayments.common.networking.NetworkSingleton
import com.quanerex.android.singleplayer.billpayments.common.networking.safeExecuteWithoutRedirect
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitySearchRepository
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.DataProductV2Response
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.GetDataProductRequestDataV2
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.DataResult
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.ResultHandlers
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.Status
import com.quanerex.android.singleplayer.billpayments.mobileactions.productdebtsfetcher.domain.StartProductDebtsFetcherDataAction
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.callback.ContextScreenCallback
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowStarter
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import retrofit2.Call
import retrofit2.Response

internal class StartProductDebtsFetcherAction(
    private var model: StartProductDebtsFetcherDataAction,
    private val tracker: Tracker = BillPaymentsDependencies.instance.tracker,
    private val entitiesServiceBridge: EntitySearchRepository = EntitySearchRepository(),
    private val serviceProvider: NetworkSingleton = NetworkSingleton.INSTANCE
) : Action {

    /**
     * Only non-null values overwrite the tracker, so a link without `session_id`, for example,
     * leaves the tracker's current session id untouched.
     */
    constructor(deeplink: Uri) : this(
        dataFrom(deeplink),
    ) {
        model.from?.let { fromValue ->
            tracker.from = fromValue
        }

        model.sessionId?.let { sessionIdValue ->
            tracker.sessionId = sessionIdValue
        }

        model.journeyId?.let { journeyIdValue ->
            tracker.journeyId = journeyIdValue
        }
    }

    /**
     * The returned `Result` holds either a `REDIRECT` `DataResult` or a failure, because every
     * `SUCCESS` produced by the first stage is turned into one of these by the second.
     */
    override suspend fun execute(client: ActionClient): Result<Any?> {
        val data = GetDataProductRequestDataV2(
            entityId = model.entityId,
            goodId = model.productId
        )

        // A new service is built against a fixed base URL on every execution, with the model's
        // entity and product ids as the request parameters.
        val call: Call<DataProductV2Response> = EntitySearchRepository.createService2(
            "https://api.payments.example/mobile/sp_wrapper_oneshot/"
        ).getDataFromProduct(
            entityId = data.entityId,
            goodId = data.goodId
        )

        // Errors captured by the safe executor reach the first stage's `onFailure` branch as a
        // failed `Result`, not as a thrown exception.
        val networkResult: Result<Response<DataProductV2Response>> =
            safeExecuteWithoutRedirect(call, LOG_TAG)

        // The client's context drives both the redirect handler and the screen callback that
        // starts the flow.
        val deeplink = client.context

        // A 2xx response becomes `SUCCESS` carrying the body, which may be null. The
        // temporary-redirect code is delegated to the redirect handler. Any other code, such as
        // 404 or 500, becomes an `InvalidModelErrorException`.
        val bodyResult: Result<Any?> = networkResult.fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    val body = response.body()
                    Log.debug(ResultHandlers.TAG)
                    Result.success(DataResult(status = Status.SUCCESS, data = body))
                } else if (HttpStatusCode.TEMPORARY_REDIRECT.code == response.code()) {
                    ResultHandlers.handleRedirect(deeplink, response, LOG_TAG)
                } else {
                    val exception = BillPaymentsException.InvalidModelErrorException(
                        "Invalid model error [DataProductV2Response]"
                    )
                    Log.debug(ResultHandlers.TAG)
                    Result.failure(exception)
                }
            },
            onFailure = { throwable ->
                Log.debug(ResultHandlers.TAG)
                Result.failure(throwable)
            }
        )

        // The cast below assumes every successful value from the first stage, including the
        // redirect handler's, is a DataResult. A SUCCESS with a null body fails here.
        val redirectResult: Result<DataResult<Any?>> = bodyResult.fold(
            onSuccess = { bridgeData ->
                if (
                    Status.SUCCESS == (bridgeData as DataResult<*>).status &&
                    bridgeData.data != null
                ) {
                    // This cast matches the `Call` type and runs only after the null check above,
                    // so it reads the body of a successful response.
                    val dataProductV2 = bridgeData.data as DataProductV2Response

                    val flowStarter = ContextScreenCallback(deeplink)
                    val idFromProduct = dataProductV2.id

                    val initializer = FlowInitializer.fromProduct(idFromProduct)

                    // When the product has no required data, no flow is attempted and
                    // `couldStartFlow` is false.
                    val dataPostCall = dataProductV2.requiredData

                    val couldStartFlow = if (dataPostCall == null) {
                        false
                    } else {
                        FlowStarter.start(flowStarter, initializer, dataPostCall, null)
                    }

                    // The outcome of starting the flow is not propagated; a redirect is reported either way.
                    if (couldStartFlow) {
                        Result.success(Unit)
                    } else {
                        Result.failure<Unit>(Throwable("failed to start utility flow for product item with ID: $idFromProduct"))
                    }

                    // Whether or not the flow started, the caller receives `REDIRECT` with no
                    // data, meaning the navigation was handled here.
                    Result.success(DataResult(status = Status.REDIRECT, data = null))
                } else if (Status.REDIRECT == bridgeData.status) {
                    Result.success(bridgeData)
                } else {
                    Result.failure(
                        BillPaymentsException.InvalidModelErrorException(
                            "Error try processing body response"
                        )
                    )
                }
            },
            onFailure = { throwable ->
                Result.failure(throwable)
            }
        )

        return redirectResult
    }

    /**
     * Declares a `Requested` loading type for this action.
     */
    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    companion object {
        // This tag labels the network call and the redirect handling of this action.
        val LOG_TAG = TrackingInfo("StartProductDebtsFetcherAction")
        private const val serialVersionUID = 9034523764584309432L

        private fun dataFrom(deeplink: Uri): StartProductDebtsFetcherDataAction {
            // Maps each query parameter name to its value. For a repeated key, `getQueryParameter`
            // yields only the first value, and a parameter missing from the link is simply absent
            // from the map.
            val params = deeplink.queryParameterNames.associateWith { key -> deeplink.getQueryParameter(key) }
            return StartProductDebtsFetcherDataAction(
                entityId = ViewTextUtils.getParam("entity_id", params),
                productId = ViewTextUtils.getParam("product_id", params),
                from = ViewTextUtils.getParam("from", params),
                sessionId = ViewTextUtils.getParam("session_id", params),
                journeyId = ViewTextUtils.getParam("journey_id", params)
            )
        }
    }
}
