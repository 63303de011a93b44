/*
 * Drives a checkout screen from an incoming deeplink. initViewModel parses JSON query parameters
 * into a CheckoutDeeplinkData and calls the start-checkout use case. On a success status it
 * optionally reads the device location, picks one of three config builders by the deeplink's
 * strategy, and posts a start-payment action; a redirect status posts a redirect link instead.
 * Failures from parsing, the service or the builder end the flow span with an error, send a RUM
 * action and post an error action. Spans live on the shared observability object and nest under
 * flowSpan, and the animation helpers share timing fields that startAnimationTime must seed before
 * finishAnimation reads them.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.V2
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.app_monitoring.core.services.rum.CustomAction
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.api.model.Geolocation
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutConfigAnimation
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutDeeplinkData
import com.quanerex.android.transferscheckout.checkout.data.model.CheckoutResponse
import com.quanerex.android.transferscheckout.checkout.domain.builder.CheckoutConfigBuilder
import com.quanerex.android.transferscheckout.checkout.domain.builder.CheckoutConfigurationBuilder
import com.quanerex.android.transferscheckout.checkout.domain.builder.CheckoutPaymentConfigMapper
import com.quanerex.android.transferscheckout.checkout.domain.builder.CheckoutStrategyHolder
import com.quanerex.android.transferscheckout.checkout.domain.usecase.LocationUseCase
import com.quanerex.android.transferscheckout.checkout.domain.usecase.ResourcesUseCase
import com.quanerex.android.transferscheckout.checkout.domain.usecase.StartCheckoutUseCase
import com.quanerex.android.transferscheckout.checkout.location.data.AvailableLocation
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.AmountPickerContext
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext
import com.quanerex.android.transferscheckout.commons.data.FlowContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.transferscheckout.commons.exceptions.PxBuilderError
import com.quanerex.android.transferscheckout.commons.exceptions.StartPaymentError
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.tracking.CompositeTrackHandler
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory
import com.quanerex.android.transferscheckout.commons.tracking.TrackHandler
import com.quanerex.android.transferscheckout.commons.utils.DefaultUtilsMarker
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.commons.utils.UtilsMarker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The dispatcher supplies the io dispatcher used for parsing, the service call and the builders;
 * the start-checkout use case defaults to a new instance when none is injected.
 */
@Suppress("TooManyFunctions")
class CheckoutViewModel(
    private val locationUseCase: LocationUseCase,
    private val getStartCheckoutUseCase: StartCheckoutUseCase = StartCheckoutUseCase(),
    internal val observability: RumTracker,
    private val dispatcher: UtilsMarker = DefaultUtilsMarker(),
    private val resourcesUseCase: ResourcesUseCase,
) : ViewModel() {

    /**
     * The modal listener receives a bound reference to this property, so later assignments from
     * handleModalDeeplinkQueryParams are visible through it.
     */
    var shouldSaveFraudWarningModalState: Boolean = false

    /**
     * Written only through setState, so every UI update goes through postValue.
     */
    private val _state = MutableLiveData<CheckoutAction>()
    val state: LiveData<CheckoutAction>
        get() = _state

    /**
     * The same instance is subscribed in init and unsubscribed in onCleared; unsubscribing needs
     * this exact reference.
     */
    private val checkoutModalSubscriber = FraudWarningEventListener(this::shouldSaveFraudWarningModalState)

    /**
     * Created on first use, so nothing is built unless an event is actually tracked.
     */
    private val trackHandler: TrackHandler by lazy {
        CompositeTrackHandler.createDefault()
    }

    /**
     * Null until initViewModel parses the deeplink, so telemetry sent before that carries no
     * journey id from it.
     */
    var checkoutDeeplinkData: CheckoutDeeplinkData? = null
        private set
    /**
     * Filled only when the location flag is on and a location is available; otherwise it keeps its
     * previous value, null at first, and the builders receive that.
     */
    private var locationCoordinate: Map<String, Double>? = null
    /**
     * Wall-clock milliseconds recorded by startAnimationTime; it stays 0 if that is never called.
     */
    private var animationElapsedTime = 0L
    /**
     * Set by processResponse; while it is still 0, finishAnimation computes a delay of 0.
     */
    private var animationDuration = 0L

    /**
     * Subscribes for modal button clicks for the whole lifetime of the ViewModel.
     */
    init {
        DataDispatcher.subscribe(
            MODAL_BUTTON_TOPIC,
            checkoutModalSubscriber
        )
    }

    /**
     * Throws synchronously only when the response has no model. Everything else runs in an io
     * coroutine and reports its outcome through state instead of throwing.
     */
    @Throws(Exception::class)
    private fun continueBySuccessFlow(
        checkoutDeeplinkData: CheckoutDeeplinkData,
        apiResponse: ApiResponse<CheckoutResponse>
    ) {
        apiResponse.model?.let { checkoutResponse ->
            viewModelScope.launch(dispatcher.io) {
                // Catches every throwable from location, span setup, builder choice and flow
                // start; PxBuilderError is told apart from other failures below.
                runCatching {
                    // Must run before the builders are created, because each builder receives
                    // locationCoordinate at construction.
                    getLocation()
                    // The px flow span is a child of flowSpan, so it stays null when tracing or
                    // the root span is unavailable.
                    observability.pxFlowSpan = observability.monitoring?.tracer?.startSpan(
                        SpanData("transfers.checkout.px_flow", observability.flowSpan)
                    )
                    // The builder depends on the checkout strategy received in the deeplink
                    val anyApiCheckoutFlow = when (checkoutDeeplinkData.checkoutContext?.strategy) {
                        // A null checkout context or strategy, or any strategy other than SPEI and
                        // SPEI_QR, falls to the payment config mapper.
                        CheckoutContext.Strategy.SPEI -> CheckoutConfigurationBuilder(apiResponse, locationCoordinate)
                        // Unlike the other two, this builder takes the model and the config
                        // separately rather than the whole response.
                        CheckoutContext.Strategy.SPEI_QR -> CheckoutConfigBuilder(
                            checkoutResponse,
                            apiResponse.config,
                            locationCoordinate
                        )
                        else -> CheckoutPaymentConfigMapper(apiResponse, locationCoordinate)
                    }
                    // Strategy name and journey id may be null here, for example when the checkout
                    // param was missing.
                    observability.trackStrategy(
                        checkoutDeeplinkData.checkoutContext?.strategy?.name,
                        checkoutDeeplinkData.flowContext?.journeyId
                    )
                    // Runs in this io coroutine; the built config is posted through setState, so
                    // any thread works.
                    initializePxFlow(
                        checkoutDeeplinkData,
                        CheckoutStrategyHolder(anyApiCheckoutFlow),
                        apiResponse.modalDeeplink
                    )
                }.onFailure { throwable ->
                    if (throwable is PxBuilderError) {
                        // A builder failure already had its px span finished inside
                        // initializePxFlow; this ends the root flow span.
                        observability.finishFlowSpanWithError(throwable)
                        observability.monitoring?.rum?.sendAction(
                            CustomAction(
                                "transfers.checkout.builder_error",
                                mapOf(
                                    "error" to (throwable.localizedMessage ?: ""),
                                    KEY_JOURNEY_ID to V2.d(checkoutDeeplinkData.flowContext?.journeyId, "unknown")
                                )
                            )
                        )
                        setState(CheckoutAction.CheckoutActionError(throwable))
                    } else {
                        // Any other failure, such as one from getLocation, is wrapped in an
                        // Exception for the span and reported as a geolocation error.
                        observability.finishFlowSpanWithError(Exception(throwable))
                        observability.monitoring?.rum?.sendAction(
                            CustomAction(
                                "transfers.checkout.geolocation_error",
                                mapOf(
                                    "error" to (throwable.localizedMessage ?: ""),
                                    KEY_JOURNEY_ID to V2.d(checkoutDeeplinkData.flowContext?.journeyId, "unknown")
                                )
                            )
                        )
                        setState(
                            CheckoutAction.CheckoutActionError(
                                Exception("Error getting location coordinates: ${throwable.message}")
                            )
                        )
                    }
                }
            }
        } ?: throw Exception("Checkout api response null")
    }

    /**
     * With the flag off or unread (default false) this does nothing: no span starts and
     * locationCoordinate is left unchanged.
     */
    private suspend fun getLocation() {
        if (FeatureFlagChecker.isFeatureEnabled("should_collect_user_location_permission", false)) {
            observability.locationSpan = observability.monitoring?.tracer?.startSpan(
                SpanData("transfers.checkout.geolocation", observability.flowSpan)
            )
            // Only an AvailableLocation stores coordinates; every other result just marks the span
            // with has_location false.
            when (val location = locationUseCase()) {
                is AvailableLocation -> {
                    getLocationCoordinate(location.location)
                    trackCheckoutGeolocation(location.location)
                    observability.locationSpan?.setAttribute("has_location", true)
                    observability.locationSpan?.finish()
                }
                else -> {
                    observability.locationSpan?.setAttribute("has_location", false)
                    observability.locationSpan?.finish()
                }
            }
        }
    }

    /**
     * Replaces any earlier map, so a second call overwrites the coordinates.
     */
    private fun getLocationCoordinate(location: Geolocation) {
        locationCoordinate = mapOf(
            LATITUDE_KEY to location.latitude,
            LONGITUDE_KEY to location.longitude
        )
    }

    // Decodes the query parameter and parses it as JSON; null when it is missing or malformed
    private inline fun <reified T> Uri.getQueryParamFromUri(key: String): T? {
        // Null when the key is absent; otherwise the value is decoded before being parsed as JSON.
        val json = getQueryParameter(key)?.let { decodeQueryParam(it) }
        // For key "flow" the prefix is `For the "flow" query param. `; an empty key gives no
        // prefix.
        val prefix = if (key.isNotEmpty()) "For the \"$key\" query param. " else ""
        // A missing value, or one that decodes to an empty string, becomes an error result rather
        // than reaching Gson.
        val result = if (json.isNullOrEmpty()) {
            Either.Right(
                NullPointerException(prefix + "The receiver object for String?.jsonToObject is null or empty.")
            )
        } else {
            try {
                // The anonymous TypeToken subclass keeps the reified generic type, so Gson builds
                // T rather than a raw map.
                Either.Left(queryParamGson().fromJson<T>(json, object : TypeToken<T>() {}.type))
            } catch (exception: JsonSyntaxException) {
                Either.Right(JsonSyntaxException("$prefix${exception.message}. ${exception.stackTrace}"))
            } catch (exception: JsonParseException) {
                Either.Right(JsonParseException("$prefix${exception.message}. ${exception.stackTrace}"))
            }
        }
        // Every error result collapses to null and its message is dropped, so a bad param shows up
        // only as a null context.
        return when (result) {
            is Either.Left -> result.actual
            is Either.Right -> null
        }
    }

    /**
     * With a null config or null duration the duration falls back to 2000 ms. The animation runs
     * only when odrName is non-blank: an odrName of " " shows the full-screen progress bar, and a
     * null config does too.
     */
    private fun processResponse(
        config: CheckoutConfigAnimation?,
        showAnimation: (String, String) -> Unit,
        showFullScreenProgressBar: () -> Unit
    ) {
        animationDuration = config?.animationDuration ?: ANIMATION_DURATION_DEFAULT
        config
            ?.odrName
            ?.takeIf { odrName -> odrName.isNotBlank() }
            ?.run { showAnimation(this, config.displayMessage) }
            ?: showFullScreenProgressBar()
    }

    /**
     * A null response posts nothing and throws nothing. An unknown status throws, and
     * initViewModel's catch turns that into an error state.
     */
    @Throws(Exception::class)
    private fun processSuccessResponse(
        checkoutDeeplinkData: CheckoutDeeplinkData,
        apiResponse: ApiResponse<CheckoutResponse>?
    ) {
        if (apiResponse != null) {
            when (apiResponse.status) {
                ApiResponse.Status.SUCCESS.value -> continueBySuccessFlow(
                    checkoutDeeplinkData,
                    apiResponse
                )
                ApiResponse.Status.REDIRECT.value -> continueByRedirectFlow(apiResponse)
                else -> throw Exception("Checkout status response not found.")
            }
        }
    }

    /**
     * postValue lets background coroutines publish. Under LiveData rules, when several posts land
     * before the main thread runs, only the latest is delivered.
     */
    private fun setState(state: CheckoutAction) {
        _state.postValue(state)
    }

    /**
     * Sent only behind its own flag. Coordinates are sent as strings, and the journey id as an
     * empty string when it is unknown.
     */
    private fun trackCheckoutGeolocation(geolocation: Geolocation) {
        if (FeatureFlagChecker.isFeatureEnabled("should_track_location_one_px", false)) {
            val geolocationData = hashMapOf<String, Any>(
                KEY_CHECKOUT_LATITUDE to "${geolocation.latitude}",
                KEY_CHECKOUT_LONGITUDE to "${geolocation.longitude}",
                KEY_JOURNEY_ID to (checkoutDeeplinkData?.flowContext?.journeyId ?: "")
            )
            val trackGeolocationData = TrackFactory.createAppTrack(
                TRACK_GEOLOCATION,
                geolocationData
            )
            trackHandler.track(trackGeolocationData)
        }
    }

    /**
     * Ends the root span as a redirect. When redirectDeeplink is null no state is posted, so the
     * screen receives nothing new.
     */
    fun continueByRedirectFlow(apiResponse: ApiResponse<CheckoutResponse>) {
        observability.flowSpan?.setAttribute("is_redirect", true)
        observability.flowSpan?.finish()
        observability.monitoring?.rum?.sendAction(
            CustomAction(
                "transfers.checkout.redirect",
                mapOf(KEY_JOURNEY_ID to V2.d(checkoutDeeplinkData?.flowContext?.journeyId, "unknown"))
            )
        )
        apiResponse.redirectDeeplink?.let { setState(CheckoutAction.CheckoutActionRedirectLink(it)) }
    }

    /**
     * Runs on viewModelScope's default dispatcher and does nothing when the async flag is off or
     * unread. Success or failure of the action is only reported to RUM; with the flag on, no state
     * is posted either way.
     */
    fun executeResetJourneyIdAction(actionClient: ActionClient): Job =
        viewModelScope.launch {
            if (FeatureFlagChecker.isAsyncFeatureEnabled(
                    JOURNEY_ID_RESET_FEATURE_FLAG,
                    false
                )
            ) {
                val result = ActionExecutor.execute(
                    actionClient,
                    RESET_JOURNEY_ID_ACTION_DEEPLINK,
                    null
                )

                // The failure payload adds the exception text; a failure without an exception
                // produces the text "null".
                val layoutTracking = if (result.isSuccess) {
                    mapOf(
                        "cleaned" to "true"
                    )
                } else {
                    mapOf(
                        "cleaned" to "false",
                        "exception" to "Failed to execute reset journey id action: ${result.exceptionOrNull()}"
                    )
                }
                observability.monitoring?.rum?.sendAction(
                    CustomAction(
                        "transfer_reset_journey_id",
                        layoutTracking
                    )
                )
            }
        }

    /**
     * Keeps the animation on screen for at least animationDuration. With a duration of 2000 and a
     * start 1500 ms ago, the delay is 500; with a start 2500 ms ago, the delay is 0. The delay is
     * tracked at once, then the finish is tracked and the action runs on viewModelScope after the
     * wait.
     */
    fun finishAnimation(action: () -> Unit) {
        val delta = System.currentTimeMillis() - animationElapsedTime
        val delay = (animationDuration - delta).coerceAtLeast(0L)
        val hashMap = hashMapOf<String, Any>().also {
            it[ANIMATION_DELAY] = "$delay"
        }

        trackHandler.track(
            TrackFactory.createEventTrack(
                ANIMATION_DELAY_EVENT,
                hashMap
            )
        )

        viewModelScope.launch {
            delay(delay)
            trackHandler.track(
                TrackFactory.createEventTrack(
                    ANIMATION_FINISHED_EVENT,
                    null
                )
            )
            action()
        }
    }

    /**
     * Ends both spans normally; compare the overload taking an exception, which records it first.
     */
    fun finishTracing() {
        observability.pxFlowSpan?.finish()
        observability.flowSpan?.finish()
    }

    /**
     * resourcesUseCase suspends inside viewModelScope, so the callbacks run on that scope's
     * dispatcher rather than io.
     */
    fun getConfigAnimation(
        showAnimation: (String, String) -> Unit,
        showFullScreenProgressBar: () -> Unit
    ) {
        viewModelScope.launch {
            processResponse(
                resourcesUseCase.execute(),
                showAnimation,
                showFullScreenProgressBar
            )
        }
    }

    /**
     * Any value equal to "true" in any letter case gives true; any other value, a missing key or a
     * null uri gives false.
     */
    fun handleModalDeeplinkQueryParams(uri: Uri?) {
        this.shouldSaveFraudWarningModalState = (
            uri?.getQueryParameter(SAVE_MODAL_STATE_KEY)?.toBoolean()
                ?: DEFAULT_MODAL_WARNING_VALUE
            )
    }

    /**
     * Starts the root span that the other spans nest under. Everything inside runs on io, and any
     * Exception below ends in a generic_error action plus an error state.
     */
    fun initViewModel(data: Uri?): Job = viewModelScope.launch(dispatcher.io) {
        observability.flowSpan = observability.monitoring?.tracer?.startSpan(SpanData("transfers.checkout"))

        try {
            if (data == null) {
                // A null uri also reaches the catch below, so it produces both invalid_deeplink
                // and generic_error actions.
                observability.monitoring?.rum?.sendAction(
                    CustomAction(
                        "transfers.checkout.invalid_deeplink",
                        mapOf(KEY_JOURNEY_ID to V2.d(checkoutDeeplinkData?.flowContext?.journeyId, "unknown"))
                    )
                )
                throw NullPointerException("The deeplink to start Checkout flow is null.")
            }
            // Stored before the service call, so later telemetry can read the journey id from it.
            checkoutDeeplinkData = manageQueryParams(data)
            setCheckoutBuilderContextModel(
                checkoutDeeplinkData ?: throw NullPointerException(CHECKOUT_DEEPLINK_IS_NULL)
            )
        } catch (exception: Exception) {
            observability.finishFlowSpanWithError(exception)
            observability.monitoring?.rum?.sendAction(
                CustomAction(
                    "transfers.checkout.generic_error",
                    mapOf(
                        "error" to (exception.localizedMessage ?: ""),
                        KEY_JOURNEY_ID to V2.d(checkoutDeeplinkData?.flowContext?.journeyId, "unknown")
                    )
                )
            )
            setState(CheckoutAction.CheckoutActionError(exception))
        }
    }

    /**
     * Synchronous and public. Any throwable from build is recorded on the px span and the span is
     * finished, then it is rethrown as PxBuilderError carrying only the original message.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    @Throws(PxBuilderError::class)
    fun initializePxFlow(
        checkoutDeeplinkData: CheckoutDeeplinkData,
        checkoutBuilderContext: CheckoutStrategyHolder,
        modalDeeplink: String?
    ) {
        try {
            val paymentConfig = checkoutBuilderContext.strategy.build(checkoutDeeplinkData)

            setState(CheckoutAction.CheckoutActionStartPayment(paymentConfig, modalDeeplink))
        } catch (exception: Throwable) {
            val error = Exception(exception)
            observability.pxFlowSpan?.recordError(error)
            observability.pxFlowSpan?.finish()
            throw PxBuilderError(exception.message)
        }
    }

    /**
     * Posts an empty action first, clearing the earlier state. Each of the six params parses
     * independently, so one bad param nulls only its own field. The tracked payload leaves out the
     * account context and records missing contexts as the text "null".
     */
    fun manageQueryParams(data: Uri): CheckoutDeeplinkData {
        setState(CheckoutAction.CheckoutActionEmpty)

        val flowContext = data.getQueryParamFromUri<FlowContext>(QUERY_FLOW)
        val accountContext = data.getQueryParamFromUri<AccountContext>(QUERY_ACCOUNT)
        val checkoutContext = data.getQueryParamFromUri<CheckoutContext>(QUERY_CHECKOUT)
        val calendarContext = data.getQueryParamFromUri<CalendarContext>(QUERY_CALENDAR)
        val frequencyContext = data.getQueryParamFromUri<FrequencyContext>(QUERY_FREQUENCY)
        val amountPickerContext = data.getQueryParamFromUri<AmountPickerContext>(QUERY_AMOUNT_PICKER)

        val checkoutData = CheckoutDeeplinkData(
            flowContext,
            accountContext,
            checkoutContext,
            calendarContext,
            frequencyContext,
            amountPickerContext
        )

        val payload = hashMapOf<String, Any>().also {
            it[QUERY_FLOW] = "$flowContext"
            it[QUERY_CHECKOUT] = "$checkoutContext"
            it[QUERY_CALENDAR] = "$calendarContext"
            it[QUERY_FREQUENCY] = "$frequencyContext"
            it[QUERY_AMOUNT_PICKER] = "$amountPickerContext"
        }

        trackHandler.track(
            TrackFactory.createEventTrack(
                QUERY_PARAMS,
                payload
            )
        )

        return checkoutData
    }

    /**
     * Stops DataDispatcher from holding this ViewModel through the listener once it is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        DataDispatcher.unsubscribe(MODAL_BUTTON_TOPIC, checkoutModalSubscriber)
    }

    /**
     * Here Left carries the failure, which is thrown to the caller, and Right carries the
     * response; getQueryParamFromUri uses the opposite sides. The service span is finished before
     * the response is processed, so builder time is not counted in it.
     */
    suspend fun setCheckoutBuilderContextModel(checkoutDeeplinkData: CheckoutDeeplinkData) {
        observability.serviceSpan = observability.monitoring?.tracer?.startSpan(
            SpanData("transfers.checkout.service", observability.flowSpan)
        )
        when (val result = getStartCheckoutUseCase.execute(checkoutDeeplinkData)) {
            is Either.Left -> {
                observability.serviceSpan?.setAttribute("is_successful", false)
                observability.serviceSpan?.finish()
                throw result.actual
            }
            is Either.Right -> {
                observability.serviceSpan?.setAttribute("is_successful", true)
                observability.serviceSpan?.finish()
                processSuccessResponse(checkoutDeeplinkData, result.actual)
            }
        }
    }

    /**
     * Must be called when the animation starts, or finishAnimation measures from time 0 and never
     * waits.
     */
    fun startAnimationTime() {
        animationElapsedTime = System.currentTimeMillis()
    }

    /**
     * Posts a fixed StartPaymentError with no tracing; use finishTracing(exception) to report the
     * failure.
     */
    fun startPaymentError() {
        setState(
            CheckoutAction.CheckoutActionError(
                StartPaymentError()
            )
        )
    }

    /**
     * Records the error on both spans and sends a payment_error action, but posts no state.
     */
    fun finishTracing(exception: Exception) {
        observability.pxFlowSpan?.recordError(exception)
        observability.pxFlowSpan?.finish()
        observability.finishFlowSpanWithError(exception)
        observability.monitoring?.rum?.sendAction(
            CustomAction(
                "transfers.checkout.payment_error",
                mapOf(
                    "error" to (exception.localizedMessage ?: ""),
                    KEY_JOURNEY_ID to V2.d(checkoutDeeplinkData?.flowContext?.journeyId, "unknown")
                )
            )
        )
    }

    /**
     * LATITUDE_KEY and KEY_CHECKOUT_LATITUDE hold the same text; one keys the builders' coordinate
     * map, the other the tracking payload.
     */
    private companion object {
        private const val MODAL_BUTTON_TOPIC = "da_modal_button_click_topic"

        private const val QUERY_FLOW = "flow"
        private const val QUERY_ACCOUNT = "account"
        private const val QUERY_CHECKOUT = "checkout"
        private const val QUERY_CALENDAR = "calendar"
        private const val QUERY_FREQUENCY = "frequency"
        private const val QUERY_AMOUNT_PICKER = "amount_picker"
        /**
         * Path of the tracking event for the parsed query params, not a query key.
         */
        private const val QUERY_PARAMS = "/transfer/checkout/query_params"

        private const val CHECKOUT_DEEPLINK_IS_NULL = "CheckOutDeeplinkData is null"
        /**
         * Milliseconds, used when the animation config or its duration is missing.
         */
        private const val ANIMATION_DURATION_DEFAULT = 2000L

        private const val ANIMATION_DELAY = "delay"
        private const val ANIMATION_DELAY_EVENT = "/transfer/checkout/padlock_animation_delay"
        private const val ANIMATION_FINISHED_EVENT = "/transfer/checkout/animation_finished"

        private const val TRACK_GEOLOCATION = "/transfer/checkout/geolocation"
        private const val KEY_CHECKOUT_LATITUDE = "latitude"
        private const val KEY_CHECKOUT_LONGITUDE = "longitude"
        private const val KEY_JOURNEY_ID = "journey_id"

        private const val LATITUDE_KEY = "latitude"
        private const val LONGITUDE_KEY = "longitude"

        private const val SAVE_MODAL_STATE_KEY = "save_modal_state"
        private const val DEFAULT_MODAL_WARNING_VALUE = false

        @Deprecated("This reference is only for temporary case. Future changes will be made to remove this reference.")
        const val JOURNEY_ID_RESET_FEATURE_FLAG = "is_journey_id_reset_enabled"

        @Deprecated("This reference is only for temporary case. Future changes will be made to remove this reference.")
        const val RESET_JOURNEY_ID_ACTION_DEEPLINK = "mercadopago://money-out/journey_reset_action"

        @Deprecated("This reference is only for temporary case. Future changes will be made to remove this reference.")
        const val LOCATION_COORDINATE_DEFAULT = 0.0
    }
}
