/*
 * Turns a deeplink's query parameters into an open-amount checkout and, when a store response
 * comes back, launches an internal store-response deeplink with that response and, if known, the
 * user's location. execute builds its collaborators, starts an asynchronous location request with
 * this action as the callback, checks the parameters, then runs the checkout handler with two
 * callbacks that write into local refs. A handler error is shown as a screen error and rethrown.
 * Every exception thrown inside runCatching is tracked as a friction event and returned as a
 * failed Result. Location arrives through onSuccess into userLocation, which is read only when the
 * follow-up URL is built.
 */
package com.quanerex.android.instore.framework.mobileactions

import android.net.Uri
import android.view.ViewGroup
import com.quanerex.android.ccapcommons.extensions.findActivity
import com.quanerex.android.instore.amountselection.datasource.AmountSelectionApi
import com.quanerex.android.instore.amountselection.repository.OpenAmountRepositoryAdapter
import com.quanerex.android.instore.core.location.LocationCallback
import com.quanerex.android.instore.core.location.LocationProvider
import com.quanerex.android.instore.core.utils.ErrorPresenter2
import com.quanerex.android.instore.domain.usecase.checkout.CheckoutForMobileActionUseCaseImpl
import com.quanerex.android.instore.domain.usecase.openamount.OpenAmountUseCaseAdapter
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.checkout.UserLocation
import com.quanerex.android.instore.framework.di.RestClientFactory
import com.quanerex.android.instore.framework.di.location.LocationFactory
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter
import com.quanerex.android.instore.framework.melidata.tracks.FrictionTrack2
import com.quanerex.android.instore.framework.ui.handlers.ISCheckoutForMobileActionHandler
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.framework.ui.utils.mobileactions.ISMobileActionsHandler
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule
import com.quanerex.android.instore.measureflowtime.helpers.MeasureFlowTimeHelper
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.math.BigDecimal
import kotlin.jvm.internal.Ref

/**
 * All inputs are nullable raw strings, and execute checks them. A missing required value ends the
 * action as a failure rather than throwing to the caller.
 */
internal class ISCheckoutDataCheckoutMobileAction(
    private val amount: String?,
    private val currency: String?,
    private val pressedButton: String?,
    private val openAmountRequest: String?,
    private val itemId: String?,
) : Action<Any>, LocationCallback {

    /**
     * getQueryParameter returns null for an absent key, so a deeplink without, say, item_id passes
     * null through to the checkout request.
     */
    internal constructor(deeplink: Uri) : this(
        amount = deeplink.getQueryParameter("amount"),
        currency = deeplink.getQueryParameter("currency"),
        pressedButton = deeplink.getQueryParameter("pressed_button"),
        openAmountRequest = deeplink.getQueryParameter("open_amount_request"),
        itemId = deeplink.getQueryParameter("item_id"),
    )

    /**
     * Written only by onSuccess and read only when the follow-up URL is built. If the location has
     * not arrived by then, the URL carries no user_location.
     */
    private var userLocation: UserLocation? = null

    override suspend fun execute(client: ActionClient): Result<Any> {
        val openAmountUseCase: OpenAmountUseCaseAdapter = OpenAmountUseCaseAdapter()
        val tracker: ISTrackerAdapter = MelidataProvider.createTrackerAdapter()
        val measureFlowTimeHelper: MeasureFlowTimeHelper =
            MeasureFlowTimeModule.createMeasureFlowTimeHelper(client.context)
        val checkoutUseCase: CheckoutForMobileActionUseCaseImpl = CheckoutForMobileActionUseCaseImpl(
            openAmountRepository = OpenAmountRepositoryAdapter(
                api = RestClientFactory.createApi(AmountSelectionApi::class.java),
            ),
        )
        val checkoutHandler: ISCheckoutForMobileActionHandler =
            ISCheckoutForMobileActionHandler(checkoutUseCase, tracker, measureFlowTimeHelper)
        // Uses the current session or creates one. The id may still be null, and the non-null
        // assertion at the checkout call would then throw inside runCatching.
        val sessionId: String? =
            (SessionManagerUtil.getInstance().sessionRepository as SessionRepositoryImpl)
                .orCreateSession
                .sessionId
        val gson = GsonHelper()

        return kotlin.runCatching {
            val context = client.context.applicationContext
            val locationProvider: LocationProvider =
                LocationFactory.createLocationProvider(context)
            // The request is asynchronous, so the checkout below does not wait for a location.
            locationProvider.getLocationAsync(this)

            // The nullable cast lets a null parse result fail with the "store_response can not be
            // null" message instead of a platform-type error.
            val storeResponse: StoreResponse = gson.fromJson(
                openAmountRequest,
                StoreResponse::class.java,
            ).let { it as StoreResponse? }.requireNotNull("store_response")

            val amount: String = amount.requireNotNull("amount")
            val currency: String = currency.requireNotNull("currency")
            // pressed_button is required to be present, but its value is not used afterwards.
            pressedButton.requireNotNull("pressed_button")

            // BigDecimal throws NumberFormatException for a non-numeric amount such as "12,50".
            // That exception is caught by runCatching like any other. For "12.50", the value is
            // 12.50.
            val createOpenAmountRequest =
                openAmountUseCase.createOpenAmountRequest(BigDecimal(amount), currency, storeResponse, itemId)

            // Both refs are read right after executeCheckout returns, so only callbacks that have
            // already run by then affect the outcome.
            val responseRef: Ref.ObjectRef<StoreResponse?> = Ref.ObjectRef()
            val throwableRef: Ref.ObjectRef<Throwable?> = Ref.ObjectRef()

            checkoutHandler.executeCheckout(
                createOpenAmountRequest,
                sessionId!!,
                { responseRef.element = it },
                { throwableRef.element = it },
            )

            // An error takes precedence over a response: if both refs were set, the response is
            // ignored.
            throwableRef.element?.let {
                // When no activity or content view can be found, no error screen is shown, but the
                // error is still rethrown.
                client.context.findActivity()
                    ?.window
                    ?.decorView
                    ?.findViewById<ViewGroup>(android.R.id.content)?.let<ViewGroup, Unit> { content ->
                        ErrorPresenter2.showScreenError(
                            view = content,
                            flowName = "AbstractAmountActivity",
                            throwable = it,
                        )
                    }
                // The rethrow sends the error to getOrElse, which tracks it and returns
                // Result.failure.
                throw it
            }

            // If neither callback set a ref, the action succeeds with Unit and launches no
            // deeplink.
            responseRef.element?.let {
                locationProvider.stopLocationUpdates()
                // The store response is serialized to JSON and URI-encoded as the store_response
                // query value. userLocation, when set, is appended as a user_location parameter.
                val url =
                    "mercadopago://instore/store_response_handler?store_response=${Uri.encode(gson.toJson(it))}"
                        .let { uri ->
                            if (userLocation != null) {
                                val locationJson = gson.toJson(userLocation)
                                "$uri&user_location=$locationJson"
                            } else {
                                uri
                            }
                        }
                // The return value of this call becomes the action's result.
                ISMobileActionsHandler
                    .executeActionInternal(client.context, url, null, true)
            } ?: Result.success(Unit)
        }.getOrElse { e ->
            tracker.track(
                trackData = FrictionTrack2(
                    id = "instore_mobile_action_error",
                    path2 = "instore/mobile_action/checkout_data_checkout",
                    message = null,
                    style = "screen",
                    extraInfo = mapOf(
                        "error" to "${e.message} ${
                            e.stackTraceToString()
                        }",
                    ),
                    "mercadopago",
                ),
                null,
            )
            // Returned only after the friction track call, so the caller receives the original
            // exception.
            Result.failure(e)
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Requested()

    /**
     * A failed location lookup never fails the checkout. It only leaves userLocation null and is
     * tracked only when the feature flag is on, which defaults to false.
     */
    override fun onError(error: GeolocationError) {
        if (FeatureFlagChecker.isFeatureEnabled(
                "is_instore_friction_px_behaviour_enabled",
                false,
            )
        ) {
            MelidataProvider.createTrackerAdapter().track(
                trackData = FrictionTrack2(
                    id = "unknown_location_error",
                    path2 = "/instore/px_behaviour",
                    message = error.message,
                    style = "screen",
                    extraInfo = hashMapOf(),
                    "user",
                ),
                null,
            )
        }
    }

    /**
     * Stores only latitude and longitude, for inclusion in the follow-up URL if the checkout
     * finishes later.
     */
    override fun onSuccess(geolocation: Geolocation) {
        userLocation = UserLocation(
            geolocation.latitude,
            geolocation.longitude,
        )
    }

    private companion object {

        /**
         * Wraps the standard requireNotNull so failures carry the parameter name. For example, a
         * null amount throws IllegalArgumentException with "amount can not be null".
         */
        inline fun <reified T : Any> T?.requireNotNull(tag: String): T =
            requireNotNull(this) { "$tag can not be null" }
    }
}
