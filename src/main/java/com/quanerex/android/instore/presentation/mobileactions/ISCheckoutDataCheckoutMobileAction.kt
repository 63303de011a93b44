package com.quanerex.android.instore.presentation.mobileactions

import android.net.Uri
import com.quanerex.android.instore.commons.melidata.core.Tracker2
import com.quanerex.android.instore.commons.melidata.tracks.TrackEvent
import com.quanerex.android.instore.commons.utils.network.NetworkErrorUtils
import com.quanerex.android.instore.data.openamount.usecase.OpenAmountDataUseCase
import com.quanerex.android.instore.domain.openamount.usecase.OpenAmountUseCase
import com.quanerex.android.instore.dtos.OpenAmountRequest
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.checkout.UserLocation
import com.quanerex.android.instore.presentation.di.commons.CommonsModule
import com.quanerex.android.instore.presentation.di.data.DataDependencies
import com.quanerex.android.instore.presentation.di.presentation.PresentationDependencies
import com.quanerex.android.instore.presentation.utils.mobileactions.MobileActionLauncher
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.math.BigDecimal

/**
 * Mobile action that builds an [OpenAmountRequest] from its parameters, passes it to the store
 * response handler and then opens the InStore store-response handler deeplink with the resulting
 * [StoreResponse] and, when available, the user location.
 *
 * Deeplink parameters: `amount`, `currency`, `open_amount_request`, `item_id`, `type`, `purchase_amount`.
 *
 * **Flow:**
 * 1. Validate that amount and purchase amount are valid decimals
 * 2. Read the user location (failures are only tracked)
 * 3. Parse the store response from [openAmountRequest] and build the [OpenAmountRequest]
 * 4. Hand the request to the store response handler
 * 5. Build the store_response deeplink with the handler's response
 * 6. MobileActionLauncher.launch(store_response deeplink, shouldFinish = true)
 *
 * @param amount the amount as decimal string (null only when no type is given)
 * @param currency currency code (required for extra_cash and for an amount without type)
 * @param openAmountRequest JSON of the [StoreResponse] used to build the request
 * @param itemId the item ID passed to the request factories
 * @param type the action type: "tips" or "extra_cash"; any other value is treated as no type
 * @param purchaseAmount the purchase amount (required for extra_cash type)
 */
class ISCheckoutDataCheckoutMobileAction(
    private val amount: String?,
    private val currency: String?,
    private val openAmountRequest: String?,
    private val itemId: String?,
    private val type: String? = null,
    private val purchaseAmount: String?,
) : Action<Unit> {

    companion object {

        /**
         * Builds messages such as "currency can not be null", thrown as IllegalArgumentException.
         */
        internal fun <T : Any> requireNotNullArg(value: T?, name: String): T =
            requireNotNull(value) { "$name can not be null" }
    }

    /**
     * A parameter missing from the deeplink becomes null, and amount and purchase_amount are
     * validated later in execute.
     */
    internal constructor(deeplink: Uri) : this(
        amount = deeplink.getQueryParameter("amount"),
        currency = deeplink.getQueryParameter("currency"),
        openAmountRequest = deeplink.getQueryParameter("open_amount_request"),
        itemId = deeplink.getQueryParameter("item_id"),
        type = deeplink.getQueryParameter("type"),
        purchaseAmount = deeplink.getQueryParameter("purchase_amount"),
    )

    /**
     * Builds the [OpenAmountRequest] from the given params using the appropriate [OpenAmountDataUseCase] factory:
     *
     * | [openAmountType]        | amount  | Factory called |
     * |-------------------------|---------|----------------|
     * | `"tips"`                | needed  | [createTipsRequest] |
     * | `"extra_cash"`          | needed  | [createExtraCashRequest] |
     * | [null]                  | `null`  | [createDefaultRequest] |
     * | [null]                  | needed  | [createRequest] |
     *
     * @throws IllegalArgumentException if [openAmountType] requires an amount but [amount] is null,
     *   or if a required currency or purchase amount is missing.
     */
    internal fun buildOpenAmountRequest(
        useCase: OpenAmountUseCase,
        storeResponse: StoreResponse,
    ): OpenAmountRequest {
        // Any type other than "tips" or "extra_cash" becomes null, so it is handled by the two
        // no-type branches below and never reaches the final throw.
        val openAmountType = when (type) {
            "tips" -> "tips"
            "extra_cash" -> "extra_cash"
            else -> null
        }
        // A use case of another class throws ClassCastException here, which execute catches and
        // reports like any other failure.
        val dataUseCase = useCase as OpenAmountDataUseCase
        return if (openAmountType == "tips" && amount != null) {
            dataUseCase.createTipsRequest(
                amount = amount.toBigDecimal(),
                storeResponse = storeResponse,
                itemId = itemId,
            ).getOrThrow()
        } else if (openAmountType == "extra_cash" && amount != null) {
            dataUseCase.createExtraCashRequest(
                currency = requireNotNullArg(currency, "currency"),
                purchaseAmount = requireNotNullArg(purchaseAmount?.toBigDecimal(), "purchase_amount"),
                amount = amount.toBigDecimal(),
                storeResponse = storeResponse,
                itemId = itemId,
            ).getOrThrow()
        } else if (openAmountType == null && amount == null) {
            dataUseCase.createDefaultRequest(
                storeResponse = storeResponse,
                itemId = itemId,
            ).getOrThrow()
        } else if (openAmountType == null && amount != null) {
            dataUseCase.createRequest(
                currency = requireNotNullArg(currency, "currency"),
                amount = amount.toBigDecimal(),
                storeResponse = storeResponse,
                itemId = itemId,
            )
        } else {
            // Only reached when the type is "tips" or "extra_cash" and amount is null.
            throw IllegalArgumentException("type=$type requires non-null amount")
        }
    }

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Dependencies are created anew on every execute call.
        val commons = CommonsModule()
        val presentation = PresentationDependencies()
        val data = DataDependencies()
        val openAmountUseCase = presentation.openAmountUseCase
        val storeResponseHandler = presentation.storeResponseHandler
        val tracker = commons.tracker
        val gson = commons.gson
        val locationProvider = data.locationProvider
        val sessionId = commons.sessionManager.session.sessionId

        // Both decimals are checked before any work, so bad input never reaches the handler.
        // "12.50" passes, while "12,50" or "abc" fail. The return is a non-local return from
        // execute through the inline lambdas, and it skips reportError, so the error is tracked
        // only once.
        amount?.let { amt ->
            runCatching { BigDecimal(amt) }.onFailure { error ->
                tracker.track(
                    TrackEvent(
                        "instore_mobile_action_error",
                        path = "instore/mobile_action/checkout_data_checkout",
                        error.message,
                        screenName = "screen",
                        data = mapOf("error" to "amount is not a valid decimal: $amt"),
                        customPrefix = "mercadopago",
                    ),
                )
                return Result.failure(error)
            }
        }
        purchaseAmount?.let { pa ->
            runCatching { BigDecimal(pa) }.onFailure { error ->
                tracker.track(
                    TrackEvent(
                        "instore_mobile_action_error",
                        path = "instore/mobile_action/checkout_data_checkout",
                        error.message,
                        screenName = "screen",
                        data = mapOf("error" to "purchase_amount is not a valid decimal: $pa"),
                        customPrefix = "mercadopago",
                    ),
                )
                return Result.failure(error)
            }
        }
        // Location is optional. A failure is tracked only when the flag is on, and otherwise it
        // becomes null, so the deeplink simply omits user_location.
        val userLocation: UserLocation? = try {
            locationProvider.getLocation()?.let {
                UserLocation(latitude = it.latitude, longitude = it.longitude)
            }
        } catch (error: Throwable) {
            if (FeatureFlagChecker.isFeatureEnabled("is_instore_friction_px_behaviour_enabled", false)) {
                tracker.track(
                    TrackEvent(
                        "unknown_location_error",
                        path = "/instore/px_behaviour",
                        error.message,
                        screenName = "screen",
                        data = hashMapOf(),
                        customPrefix = "user",
                    ),
                )
            }
            null
        }
        return try {
            val parsedStoreResponse = requireNotNullArg(
                gson.fromJson(openAmountRequest, StoreResponse::class.java),
                "store_response",
            )

            val request = buildOpenAmountRequest(openAmountUseCase, parsedStoreResponse)
            var response: StoreResponse? = null
            var exception: Throwable? = null
            // The callbacks are read right after handle returns, so only callbacks that fire
            // before it returns are seen. If neither is set, the action ends as success without
            // launching anything.
            storeResponseHandler.handle(
                params = request,
                sessionId = sessionId,
                onSuccess = { response = it },
                onError = { exception = it },
            )
            // An error wins over a response when both were set.
            exception?.let { throw it }
            response?.let {
                val deeplink = buildString {
                    append("mercadopago://instore/v2/store_response_handler?")
                    // The store response JSON is URL-encoded so its braces, quotes and ampersands
                    // stay inside this single query value.
                    append("store_response=${Uri.encode(gson.toJson(it))}")
                    userLocation?.let { location ->
                        append("&user_location=${gson.toJson(location)}")
                    }
                }
                MobileActionLauncher.launch(
                    context = client.context,
                    deepLink = deeplink,
                    shouldFinish = true,
                )
            } ?: Result.success(Unit)
        } catch (error: Throwable) {
            // Catches every failure after validation: a missing or unparsable store response, a
            // failed request, the handler's error and a failed launch. Each is tracked once and
            // returned as a failure.
            reportError(tracker, error)
        }
    }

    private fun reportError(tracker: Tracker2, error: Throwable): Result<Unit> {
        val errorData = mutableMapOf<String, Any>(
            "error" to "${error.message} ${error.stackTraceToString()}",
        )
        // status_code and error_body are added only when a status code can be read from the error.
        NetworkErrorUtils.getStatusCode(error)?.let { code ->
            errorData["status_code"] = code
            // Joins the error and message with one space. For example, error "bad_request" and
            // message "invalid amount" give "bad_request invalid amount", and a message alone
            // gives just "invalid amount". If there is no body, the value is an empty string.
            errorData["error_body"] = NetworkErrorUtils.getErrorBody(error)?.let { body ->
                buildString {
                    body.error?.let { append(it) }
                    body.message?.let {
                        if (isNotEmpty()) append(" ")
                        append(it)
                    }
                }
            }.orEmpty()
        }
        tracker.track(
            TrackEvent(
                "instore_mobile_action_error",
                path = "instore/mobile_action/checkout_data_checkout",
                null,
                screenName = "screen",
                data = errorData,
                customPrefix = "mercadopago",
            ),
        )
        return Result.failure(error)
    }

    override suspend fun getLoadingType(): Action.ActionDefaults.LoadingType =
        Action.ActionDefaults.LoadingType()
}
