/*
 * Builds a vehicle-debts payment action from a deep link or a ready model and posts that model
 * through a repository when executed. A successful response with a body starts a required-data
 * screen flow. A temporary redirect is passed to deep-link handling, and any other response or a
 * request failure goes to error handling. The deep-link constructor parses query parameters into
 * the model and copies journey, session and origin values onto the shared tracker. The result is a
 * success only when a flow actually starts.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.vehicledebts

import android.net.Uri

import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.networking.HttpStatusCode
import com.quanerex.android.singleplayer.billpayments.common.networking.NetworkSingleton
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.ResultHandlers
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.callback.ContextScreenCallback
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.di.StartPaymentFlowHelper
import com.quanerex.android.singleplayer.billpayments.mobileactions.vehicledebts.domain.StartPaymentVehicleDebtsActionModel
import com.quanerex.android.singleplayer.billpayments.mobileactions.vehicledebts.repository.StartPaymentVehicleDebtsRepository
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowStarter
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenFlowListener
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility

/**
 * Every dependency has a default. The default repository wraps a REST client created for
 * PostUtilityService and shares this action's trackingInfo, so requests and the deep-link hand-off
 * report under the same tracking name.
 */
class StartPaymentVehicleDebtsAction(
    private val model: StartPaymentVehicleDebtsActionModel,
    private val trackingInfo: TrackingInfo = TrackingInfo("StartPaymentVehicleDebtsAction"),
    private val serviceProvider: NetworkSingleton = NetworkSingleton.INSTANCE,
    private val repository: StartPaymentVehicleDebtsRepository =
        StartPaymentVehicleDebtsRepository(
            ServiceFactory.buildRestClient(
                PostUtilityService::class.java,
                "https://api.payments.example/mpmobile/single_player/payservices/",
                true
            ).createService(PostUtilityService::class.java),
            trackingInfo
        )
) : Action<Unit> {

    /**
     * The tracker comes from the global BillPaymentsDependencies instance, so the fields the
     * deep-link constructor sets are written to that shared object.
     */
    private val tracker: Tracker = StartPaymentFlowHelper.run {
        BillPaymentsDependencies.instance.tracker
    }

    /**
     * This body runs after the property initializers, so tracker is ready. journeyId and sessionId
     * overwrite the tracker's values only when non-null, while from is always assigned.
     */
    constructor(deeplink: Uri) : this(
        model = modelFrom(deeplink)
    ) {
        model.run {
            journeyId?.let { tracker.journeyId = it }
            sessionId?.let { tracker.sessionId = it }
            tracker.from = from
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    override suspend fun execute(client: ActionClient): Result<Unit> {
        val contextScreenCallback = ContextScreenCallback(client.context)

        // Exceptions arrive as a failed Result and go to onFailure. Any HTTP reply, including
        // error codes, arrives as success and is sorted by status below.
        val response = repository.executeRequest(model)

        return response.fold(
            onSuccess = { successResponse ->
                when (successResponse.isSuccessful) {
                    true -> {
                        // A 2xx reply can still have a null body; startFlow turns that into an
                        // "Invalid utility response" failure.
                        val body = successResponse.body()
                        startFlow(this, contextScreenCallback, body)
                    }
                    else ->
                        when (HttpStatusCode.TEMPORARY_REDIRECT.code == successResponse.code()) {
                            true -> ResultHandlers.handleDeepLink(contextScreenCallback, successResponse, trackingInfo)
                            else -> ResultHandlers.handleError(contextScreenCallback, successResponse)
                        }
                }
            },
            onFailure = { error ->
                ResultHandlers.handleError(contextScreenCallback, null, error)
            }
        )
    }

    companion object {

        private const val serialVersionUID: Long = -4171319617075116326L

        private fun startFlow(
            action: StartPaymentVehicleDebtsAction,
            presenterCallbacks: ScreenFlowListener,
            utility: Utility?
        ): Result<Unit> = utility?.let {
            // Only the product id and origin from the model feed the flow; both middle arguments
            // are passed as null.
            val flowToBeStarted: FlowInitializer = FlowInitializer.fromProductWithoutBill(
                action.model.productId,
                null,
                null,
                action.model.from
            )

            // A utility counts as success only if FlowStarter reports that the flow started;
            // otherwise the action fails even though the request succeeded.
            if (FlowStarter.start(presenterCallbacks, flowToBeStarted, it.requiredData, it)) {
                Result.success(Unit)
            } else {
                Result.failure(IllegalArgumentException("Failed to start flow after obtain response"))
            }
        } ?: Result.failure(IllegalArgumentException("Invalid utility response"))

        private fun modelFrom(deeplink: Uri): StartPaymentVehicleDebtsActionModel {
            // Each parameter name maps to the value getQueryParameter returns for it; names absent
            // from the link are not in the map and are left to getParam.
            val queryParams = deeplink.queryParameterNames.associateWith { key -> deeplink.getQueryParameter(key) }
            return StartPaymentVehicleDebtsActionModel(
                productId = ViewTextUtils.getParam("product_id", queryParams),
                requiredData = listOf(
                    RequiredParameter(
                        ViewTextUtils.getParam("parameter_id", queryParams).let {
                            // An empty parameter_id becomes null, and "42" becomes 42L. A
                            // non-numeric value makes toLong throw, which fails construction from
                            // the deep link.
                            if (it.isEmpty()) null else it.toLong()
                        },
                        ViewTextUtils.getParam("parameter_value", queryParams),
                        ViewTextUtils.getParam("type", queryParams),
                        ViewTextUtils.getParam("sub_type", queryParams),
                    )
                ),
                paymentType = ViewTextUtils.getParam("payment_type", queryParams),
                from = ViewTextUtils.getParam("from", queryParams),
                journeyId = ViewTextUtils.getParam("journey_id", queryParams),
                sessionId = ViewTextUtils.getParam("session_id", queryParams),
            )
        }
    }
}
