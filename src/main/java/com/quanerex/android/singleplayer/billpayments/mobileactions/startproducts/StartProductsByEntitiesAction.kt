/*
 * Fetches the products of an entity from a bill-payments REST endpoint and starts whatever the
 * chosen product asks for. execute checks the entity id, sends the Retrofit call and hands a
 * successful body to populate. populate picks a product and then opens its deep link, starts a
 * step-by-step flow, or runs a mobile action through executeAction with a body built by
 * updateBody. A 307 response goes to the redirect deep-link handler instead. Errors found along
 * the way become Result.failure through handleError, which reads the context stored by execute, so
 * execute has to run first.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.startproducts

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlwebkit.page.ui.WebkitPageActivity
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.singleplayer.billpayments.common.activities.AbstractBaseActivity
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonAction
import com.quanerex.android.singleplayer.billpayments.common.extensions.toBillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import com.quanerex.android.singleplayer.billpayments.common.networking.HttpStatusCode
import com.quanerex.android.singleplayer.billpayments.common.networking.NetworkSingleton
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.networking.safeExecuteWithoutRedirect
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntitiesApi
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.EntitiesInfoPay
import com.quanerex.android.singleplayer.billpayments.mobileactions.ErrorFromMobileActionActivity
import com.quanerex.android.singleplayer.billpayments.mobileactions.MobileActionError
import com.quanerex.android.singleplayer.billpayments.mobileactions.extensions.ResultHandlers
import com.quanerex.android.singleplayer.billpayments.mobileactions.startpayment.callback.ContextScreenCallback
import com.quanerex.android.singleplayer.billpayments.mobileactions.startproducts.domain.StartProductsDataAction
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowInitializer
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.FlowStarter
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenFlowListener
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterListener
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto.InputDataScreen
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingInfo
import com.quanerex.android.singleplayer.billpayments.utility.dto.RequiredParameter

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

/**
 * Implements Action<Unit>, with all request inputs carried in model; the secondary constructor
 * builds model from a deep link's query parameters.
 */
class StartProductsByEntitiesAction(
    val model: StartProductsDataAction,
    private val serviceProvider: NetworkSingleton = NetworkSingleton.INSTANCE
) : Action<Unit> {

    private val trackInfo = TrackingInfo(TAG)
    /**
     * Stays null until execute stores the client's context; while it is null, handleError still
     * returns a failure but shows no screen.
     */
    private var context: Context? = null

    /**
     * Mutates the tracker held by BillPaymentsDependencies when the action is constructed:
     * journeyId and sessionId are replaced only when model has them, while from is always
     * assigned, even when it is null.
     */
    private val tracker: Tracker = BillPaymentsDependencies.instance.tracker.apply {
        model.journeyId?.let { journeyId = it }
        model.sessionId?.let { sessionId = it }
        from = model.from
    }

    /**
     * A missing entity_id becomes an empty string, which execute rejects before any network call;
     * every other missing parameter stays null.
     */
    constructor(deeplink: Uri) : this(
        StartProductsDataAction(
            entityId = deeplink.getQueryParameter("entity_id") ?: "",
            transactionId = deeplink.getQueryParameter("transaction_id"),
            requiredDataValue = deeplink.getQueryParameter("parameter_value"),
            source = deeplink.getQueryParameter("source"),
            productId = deeplink.getQueryParameter("product_id"),
            parameterId = deeplink.getQueryParameter("parameter_id"),
            from = deeplink.getQueryParameter("from"),
            sessionId = deeplink.getQueryParameter("session_id"),
            journeyId = deeplink.getQueryParameter("journey_id")
        )
    )

    // Shows the error screen only when the caller is not one of the app's own screens
    private fun handleError(e: BillPaymentsException): Result<Unit> {
        // The local copy lets the mutable property be smart-cast in the checks below.
        val context = context
        if ((context is BaseActivity ||
                context is AbstractBaseActivity ||
                context is WebkitPageActivity).not() && context != null
        ) {
            ErrorFromMobileActionActivity.launch(
                context,
                MobileActionError("ProductsByEntitiesAction error:", e.errorResponse)
            )
        }
        // The failure always carries e, whether or not the error screen was launched.
        return Result.failure(e)
    }

    private suspend fun populate(
        context: Context,
        pay: EntitiesInfoPay?,
        callback: ScreenPresenterListener
    ): Result<Unit> {
        // A null at any level of pay, products or results gives null here, which the next check
        // treats the same as an empty list.
        val products = pay?.products?.results?.toList()
        if (products.isNullOrEmpty()) {
            return handleError(BillPaymentsException.InvalidModelErrorException("Result is null or empty."))
        }

        // With productId "P2" and products [P1, P2], P2 is chosen; an unknown id or a null
        // productId falls back to P1.
        val selectedProduct = model.productId
            ?.let { id -> products.firstOrNull { it.id == id } ?: products.first() }
            ?: products.first()

        // If deep link is available, use it directly
        selectedProduct.deeplink?.deepLink?.takeIf { it.isNotEmpty() }?.let { link ->
            DeeplinkNavigator.openUrl(context, link, false)
            // Non-local return from populate, so the flow and mobile-action branches below are
            // skipped.
            return Result.success(Unit)
        }

        val requiredData = selectedProduct.requiredData
        // Only the first InputDataScreen whose continue button has an action counts; other kinds
        // of required-data entries are ignored.
        val actionScreen = requiredData
            ?.filterIsInstance<InputDataScreen>()
            ?.firstOrNull { it.buttonContinue.action != null }

        val mappedRequiredData = actionScreen?.buttonContinue
        val action = mappedRequiredData?.action

        // If not a mobile action, try to start the step-by-step flow
        if (action == null || action.type != ButtonAction.Type.MOBILE_ACTION) {
            // Fails when the product has no required data or when FlowStarter.start returns false;
            // the error has no response, so its status code is null and its body is "No content".
            if (requiredData == null || !FlowStarter.start(
                    callback, FlowInitializer.fromProduct(selectedProduct.id), requiredData, null
                )
            ) {
                return handleError(
                    buildUnknownErrorException(
                        "ProductsByEntitiesAction error: failed to start utility flow for product item with ID: ${selectedProduct.id}",
                        null
                    )
                )
            }
            return Result.success(Unit)
        }

        // Otherwise run the button's mobile action on the main thread
        return withContext(Dispatchers.Main) {
            // When the configuration has no "body" map, updateBody starts from a new empty map.
            val bundle = (action.configuration?.get("body") as? MutableMap<String, Any>).updateBody()
            // Suspends until one of executeAction's callbacks completes the deferred.
            executeAction(context, action.target, bundle).await()
        }
    }

    /**
     * Turns the callback-based ViewTextUtils.executeMobileAction into a Deferred: success
     * completes it with Unit, and an error is converted and routed through handleError before
     * completing it.
     */
    private fun executeAction(context: Context, target: String?, bundle: Bundle): Deferred<Result<Unit>> {
        val actionClient = ActionClient(context, true)
        val deferred = CompletableDeferred<Result<Unit>>()
        ViewTextUtils.executeMobileAction(
            actionClient,
            target,
            { deferred.complete(Result.success(Unit)) },
            { error: Throwable -> deferred.complete(handleError(toBillPaymentsException(null, error))) },
            bundle
        )
        return deferred
    }

    /**
     * Adds the model's from, transaction_id, source and product_id, overwriting keys of the same
     * name, and rewrites required_data as RequiredParameter objects. A non-null receiver map is
     * changed in place. Example: required_data [{id "7", subtype "s", type "t", value "v"}, {id
     * "8", type "t"}] becomes a single RequiredParameter(7, "v", "t", "s").
     */
    internal fun MutableMap<String, Any>?.updateBody(): Bundle {

        with(this ?: mutableMapOf<String, Any>()) {

            // Read before any put; if the key is missing or is not a list, required_data is left
            // as it was.
            val requiredData = get("required_data") as? List<Map<String, Any>>

            model.from?.let { put("from", it) }
            model.transactionId?.let { put("transaction_id", it) }
            model.source?.let { put("source", it) }
            model.productId?.let { put("product_id", it) }

            requiredData?.let { data ->
                val requiredDataList = buildList {
                    if (data.isNotEmpty()) {
                        // The id is converted through its string form to Long, and a missing id
                        // stays null.
                        data.forEach { item ->
                            val id = item["id"]?.toString()?.toLong()
                            val subtype = item["subtype"] as? String
                            val type = item["type"] as? String
                            val value = item["value"] as? String
                            // Entries without subtype or value are skipped
                            if (subtype != null && value != null) {
                                add(RequiredParameter(id, value, type, subtype))
                            }
                        }
                    }
                }
                // Replaces the raw list; an empty input list, or one with no usable entries, is
                // stored as an empty list.
                put("required_data", requiredDataList)
            }

            // Every entry of the map becomes a key/value pair of the Bundle.
            return bundleOf(*toList().toTypedArray())
        }
    }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Stored before the entity-id check so that even this first failure can show the error
        // screen.
        context = client.context
        val callback: ScreenFlowListener = ContextScreenCallback(client.context)
        if (model.entityId.isEmpty()) {
            return handleError(
                toBillPaymentsException(null, IllegalArgumentException("EntityId is empty"))
            )
        }

        // Builds the service for the endpoint and prepares the call; it is sent only by
        // safeExecuteWithoutRedirect below.
        val call: Call<EntitiesInfoPay> =
            ServiceFactory.buildRestClient(
                EntitiesApi::class.java,
                "https://api.provider.example/mobile/single_player/payservices/",
                true
            )
                .createService(EntitiesApi::class.java)
                .getEntityProducts(
                    entityId = model.entityId,
                    limit = 0,
                    offset = 0,
                    paymentTypeId = "",
                    requiredDataValue = model.requiredDataValue,
                    productId = model.productId,
                    parameterId = model.parameterId
                )

        val result = call.safeExecuteWithoutRedirect(trackInfo)
        // On a transport failure, getOrElse returns from execute at once; result.getOrNull() is
        // null there, so the exception has no response attached.
        val response: Response<EntitiesInfoPay> = result.getOrElse {
            return handleError(toBillPaymentsException(result.getOrNull(), it))
        }

        // A 2xx response goes to populate, even when its body is null, which populate reports as
        // an empty result.
        return if (response.isSuccessful) {
            Log.debug(TAG, response.body().toString())
            val result: Result<Unit> = populate(
                context = client.context,
                pay = response.body(),
                callback = callback
            )
            result
        } else {
            when (response.code()) {
                // A 307 is handled as a redirect by ResultHandlers.handleDeepLink with the flow
                // callback; its result is cast because that helper's return type is not
                // Result<Unit>.
                HttpStatusCode.TEMPORARY_REDIRECT.code -> {
                    @Suppress("UNCHECKED_CAST")
                    ResultHandlers.handleDeepLink(callback, response, trackInfo) as Result<Unit>
                }

                else -> {
                    // Here result holds the non-2xx response, so the exception is built from that
                    // response.
                    handleError(
                        toBillPaymentsException(result.getOrNull(), Exception("Request failed"))
                    )
                }
            }
        }
    }

    /**
     * Always reports the Requested loading type.
     */
    override suspend fun getLoadingType(): Action.LoadingType {
        return Action.LoadingType.Requested()
    }

    /**
     * Takes the message first and swaps the order when passing it to createUnknownError; a null
     * message makes the default message built from the response.
     */
    fun buildUnknownErrorException(message: String? = null, response: Response<*>?) =
        createUnknownError(response, message)

    companion object {
        private const val serialVersionUID = 759842648978421L
        private val TAG: String = StartProductsByEntitiesAction::class.java.simpleName

        // For a 500 response with a null body, the message ends in "status code: 500. Response
        // body: No content" and responseBody is "No content".
        private fun createUnknownError(response: Response<*>?, message: String?) =
            BillPaymentsException.UnknownErrorException(
                url = response?.raw()?.request()?.url().toString(),
                message = message
                    ?: "ProductsByEntitiesAction error: status code: ${response?.code()}. Response body: ${
                        response?.body()?.toString() ?: "No content"
                    }",
                statusCode = response?.code(),
                responseBody = response?.body()?.toString() ?: "No content"
            )
    }
}
