/*
 * Turns a server-described screen into a GlobeModel and runs the Globe SDK operations its actions
 * request. mapPrepaidModelToModel must run first: it builds the model and caches the layout's
 * events by type, and later SDK results are resolved against that cache. callSdkMethod launches
 * one coroutine per request on the IO dispatcher. That coroutine parses the action's JSON
 * parameters, calls one library method chosen by the action's method string, and maps the returned
 * result code to a layout event through the action's resultHandling table. The chosen event,
 * optional QR value and screen component are then posted through sdkState for the view to act on.
 */
package com.mercadopago.android.prepaid.mvvm.globe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import com.mercadopago.android.prepaid.common.configuration.PrepaidComponentMapper
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.ActionValue
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.StringValue
import com.mercadopago.android.prepaid.common.interfaces.ScreenActions
import com.mercadopago.android.prepaid.common.mvvm.StandardNavigationViewModel
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory
import com.mercadopago.android.prepaid.common.providers.DispatcherProvider
import com.mercadopago.android.prepaid.common.providers.IoDispatcherProvider
import com.mercadopago.android.prepaid.common.util.EventUtils
import com.mercadopago.android.prepaid.tracking.ElapsedTimer
import com.mercadopago.android.prepaid_globe.dtos.GlobeParameters
import com.mercadopago.android.prepaid_globe.dtos.GlobeSdkData
import com.mercadopago.android.prepaid_globe.manager.GlobeManager
import com.mercadopago.android.prepaid_globe.utils.JsonHelper
import com.calsara.libc2d.DatosEnrolamiento
import com.calsara.libc2d.Usuario
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View model for the Globe screen; the dispatcher provider and GlobeManager are public constructor
 * values so the IO dispatcher and the SDK library can be supplied from outside.
 */
@Suppress("TooManyFunctions")
class GlobeViewModel(
    viewTimeMeasurer: ElapsedTimer,
    coordinator: PrepaidCoordinator,
    val coroutineDispatcherProvider: DispatcherProvider,
    val globeManager: GlobeManager
) : StandardNavigationViewModel<GlobeModel>(coordinator, viewTimeMeasurer) {

    /**
     * Backing value for the base class's loading indicator; nothing in this class posts to it.
     */
    private val isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val newComponentsLiveData: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Written with postValue from IO coroutines, so observers see only the latest state posted
     * before the main thread delivers it.
     */
    private val _sdkState = MutableLiveData<SdkState>()

    /**
     * Last component sent to the view; postSskState compares against it to avoid re-sending the
     * same component.
     */
    private var currentMainComponent: GlobeComponentType =
        GlobeComponentType.ON_INIT

    /**
     * Layout events keyed by their type string, rebuilt on every successful mapping; stays null
     * until a screen with a layout has been mapped, in which case no SDK result can resolve an
     * event.
     */
    private var layoutEventsMap: Map<String, Event>? = null

    /**
     * Most recently launched SDK coroutine, checked by callSdkMethod when the single-job feature
     * flag is on.
     */
    private var currentJob: Job? = null

    /**
     * Gives each instance its own permission LiveData objects declared by the base class.
     */
    init {
        requestUserPermission = MutableLiveData()
        checkUserPermission = MutableLiveData()
    }

    override fun getNewComponentsLiveData(): MutableLiveData<Any?> = newComponentsLiveData

    override fun isLoadingLiveData(): MutableLiveData<Boolean> = isLoadingLiveData

    /**
     * Passes code before detail to the coordinator, which takes them in the opposite order from
     * this method.
     */
    fun showError(detail: String?, code: Int?) {
        getCoordinator().showBlockingError(code, detail)
    }

    /**
     * Always builds the view model with IoDispatcherProvider; the requested modelClass is ignored.
     */
    class GlobeViewModelFactory(
        private val viewTimeMeasurer: ElapsedTimer,
        private val coordinator: PrepaidCoordinator,
        private val globeManager: GlobeManager
    ) : ViewModelClassFactory {

        override fun getViewModelClass() = GlobeViewModel::class.java

        override fun create(modelClass: Class<*>) = GlobeViewModel(
            viewTimeMeasurer = viewTimeMeasurer,
            coordinator = coordinator,
            coroutineDispatcherProvider = IoDispatcherProvider,
            globeManager = globeManager
        )
    }

    /**
     * Returns an empty GlobeModel when the screen or its layout is missing, and in that case
     * leaves layoutEventsMap holding the previous screen's events. Events without a type are
     * skipped, and when two events share a type toMap keeps the later one.
     */
    override fun mapPrepaidModelToModel(prepaidModel: PrepaidModel?): GlobeModel {
        prepaidModel?.screen?.let { screen ->
            screen.layout?.let { layout ->

                layoutEventsMap = layout.events?.mapNotNull { event ->
                    event.type?.let { eventId ->
                        eventId to event
                    }
                }?.toMap()

                // The four event fields are looked up by fixed type names: all data_emission and
                // on_timer_finished events, and single authentication success and cancel events.
                return GlobeModel(
                    components = layout.value?.components,
                    properties = layout.properties,
                    navBar = PrepaidComponentMapper.toNavBar(screen.navBar),
                    styles = layout.styles,
                    popups = screen.popups,
                    dataEmissionEvents = EventUtils.filterEventsByType("data_emission", layout.events),
                    events = layout.events,
                    timerFinishedEvents = EventUtils.filterEventsByType(
                        "on_timer_finished",
                        layout.events
                    ),
                    successNativeAuthentication = EventUtils.findEventByType(
                        "on_authentication_screen_success",
                        layout.events
                    ),
                    canceledNativeAuthentication = EventUtils.findEventByType(
                        "on_authentication_screen_canceled",
                        layout.events
                    ),
                )
            }
        }
        return GlobeModel()
    }

    /**
     * Passes this view model as the analytics receiver so adapter components report tracking
     * through it.
     */
    fun getAdapter(actionsInterface: ScreenActions) = PrepaidComponentAdapter(
        analyticsAction = this,
        actionsInterface = actionsInterface
    )

    val sdkState: LiveData<SdkState>
        get() = _sdkState

    /**
     * Builds a state holding an optional (event, QR) pair and a main component. The component is
     * sent only when it differs from currentMainComponent. Example: current ON_INIT, posting
     * ON_LOADING sends ON_LOADING and stores it; posting ON_LOADING again sends null. Passing null
     * also sends null and leaves the stored value unchanged.
     */
    private fun postSskState(
        eventToTrigger: Event?,
        qr: Marker?,
        mainComponent: GlobeComponentType?
    ) {
        _sdkState.postValue(
            SdkState(
                sdkEvent = eventToTrigger?.let { eventToTrigger to qr },
                mainComponent = if (mainComponent != currentMainComponent) mainComponent?.also {
                    currentMainComponent = mainComponent
                } else null
            )
        )
    }

    /**
     * With the feature flag on, a call made while the previous job is still active is dropped
     * rather than queued. With the flag off, or when it cannot be read (default false), every call
     * starts a new job, so several SDK calls can run at once and currentJob keeps only the latest.
     */
    fun callSdkMethod(
        actionValue: ActionValue?,
        uuid: String?,
        pin: String?,
        isHashAndUUIDUpdate: Boolean
    ) {
        if (FeatureFlagChecker.isFeatureEnabled(FF_AVOID_MULTI_THREAD, false)) {
            if (currentJob == null || currentJob?.isActive != true) {
                // not busy or busy but the job is not active anymore
                currentJob = null
                // Clearing currentJob first lets internalCallSdk replace it with the new job.
                internalCallSdk(actionValue, uuid, pin, isHashAndUUIDUpdate)
            }
        } else {
            internalCallSdk(actionValue, uuid, pin, isHashAndUUIDUpdate)
        }
    }

    // Call the SDK method in the IO thread
    private fun internalCallSdk(
        actionValue: ActionValue?,
        uuid: String?,
        pin: String?,
        isHashAndUUIDUpdate: Boolean
    ) {
        // A null action does nothing: no loading state, no tracking and no event.
        if (actionValue != null) {
            currentJob = viewModelScope.launch(coroutineDispatcherProvider.getIoDispatcher()) {
                // Switches the view to the loading component before the SDK runs; the later result
                // decides whether it returns to ON_INIT.
                postSskState(
                    eventToTrigger = null,
                    qr = null,
                    mainComponent = GlobeComponentType.ON_LOADING
                )

                val method = actionValue.method
                // Parameters come from the action's data string; malformed JSON is logged and
                // treated as no parameters, and Gson also yields null for a null string, so both
                // cases end in the default result.
                val parameters: GlobeParameters? = try {
                    Gson().fromJson(actionValue.data?.value, GlobeParameters::class.java)
                } catch (e: JsonSyntaxException) {
                    Log.d("SP_PREPAID_GLOBE_SDK")
                    null
                }

                // Runs the SDK operation named by the method; anything else yields a "default" result
                val sdkData = run sdkCall@{
                    // Every operation needs parameters with codeApp, operationCode and a method;
                    // missing any of them, or an unknown method, or a failed per-method check,
                    // falls through to the default result below.
                    val codeApp = parameters?.codeApp
                    val operationCode = parameters?.operationCode
                    if (parameters != null && codeApp != null && operationCode != null && method != null) {
                        val context = globeManager.context
                        val library = globeManager.library
                        when (method) {
                            "update_enrollment" -> {
                                val enrollmentId = parameters.enrollmentId
                                // Updating needs the enrollment data checked by GlobeManager plus
                                // an enrollment id and account seed; the id is parsed to an Int
                                // for the library call.
                                if (GlobeManager.hasEnrollmentData(parameters) &&
                                    enrollmentId != null &&
                                    parameters.accountSeed != null
                                ) {
                                    val response = library.actualizarEnrolamiento(
                                        context,
                                        DatosEnrolamiento(
                                            operationCode,
                                            codeApp,
                                            JsonHelper.selectValue(pin, parameters.accountSeed, isHashAndUUIDUpdate),
                                            JsonHelper.selectValue(uuid, parameters.uuid, isHashAndUUIDUpdate),
                                            enrollmentId.toInt()
                                        ),
                                        Usuario(
                                            parameters.email,
                                            parameters.personId,
                                            parameters.name,
                                            parameters.lastname,
                                            parameters.cellphone
                                        )
                                    ).toString()
                                    // Each branch returns from the labelled run block, so the
                                    // default at the end is reached only when no branch returned.
                                    return@sdkCall GlobeSdkData(
                                        response,
                                        parameters.personId,
                                        JsonHelper.selectValue(pin, parameters.accountSeed, isHashAndUUIDUpdate),
                                        JsonHelper.selectValue(uuid, parameters.uuid, isHashAndUUIDUpdate),
                                        JsonHelper.getJsonValue(response, "codResultado")
                                    )
                                }
                            }
                            "create_enrollment" -> {
                                if (GlobeManager.hasEnrollmentData(parameters)) {
                                    val response = library.crearEnrolamiento(
                                        context,
                                        DatosEnrolamiento(
                                            operationCode,
                                            codeApp,
                                            JsonHelper.selectValue(pin, parameters.accountSeed, isHashAndUUIDUpdate),
                                            JsonHelper.selectValue(uuid, parameters.uuid, isHashAndUUIDUpdate)
                                        ),
                                        Usuario(
                                            parameters.email,
                                            parameters.personId,
                                            parameters.name,
                                            parameters.lastname,
                                            parameters.cellphone
                                        )
                                    ).toString()
                                    return@sdkCall GlobeSdkData(
                                        response,
                                        parameters.personId,
                                        JsonHelper.selectValue(pin, parameters.accountSeed, isHashAndUUIDUpdate),
                                        JsonHelper.selectValue(uuid, parameters.uuid, isHashAndUUIDUpdate),
                                        JsonHelper.getJsonValue(response, "codResultado")
                                    )
                                }
                            }
                            "request_c2d" -> {
                                // Requesting C2D needs only an external account id; unlike the
                                // enrollment branches, seed and uuid prefer the parameter values
                                // and fall back to the pin and uuid arguments.
                                val externalAccountId = parameters.externalAccountId
                                if (externalAccountId != null) {
                                    val response = library.solicitudC2D(
                                        context,
                                        DatosEnrolamiento(
                                            operationCode,
                                            codeApp,
                                            parameters.accountSeed ?: pin,
                                            parameters.uuid ?: uuid
                                        ),
                                        externalAccountId
                                    ).toString()
                                    return@sdkCall GlobeSdkData(
                                        response,
                                        parameters.personId,
                                        parameters.accountSeed ?: pin,
                                        parameters.uuid ?: uuid,
                                        JsonHelper.getJsonValue(response, "codResultado")
                                    )
                                }
                            }
                            "generate_c2d" -> {
                                val timestampCreationDate = parameters.timestampCreationDate
                                if (timestampCreationDate != null) {
                                    // Generating C2D needs a creation timestamp; it is the only
                                    // branch whose result also reads the response's data field,
                                    // which handleSdkMethodResult treats as the QR value.
                                    val response = library.generarC2D(
                                        context,
                                        DatosEnrolamiento(
                                            operationCode,
                                            codeApp,
                                            parameters.accountSeed ?: pin,
                                            parameters.uuid ?: uuid
                                        ),
                                        parameters.ticketSeed,
                                        timestampCreationDate
                                    ).toString()
                                    return@sdkCall GlobeSdkData(
                                        response,
                                        parameters.personId,
                                        parameters.accountSeed ?: pin,
                                        parameters.uuid ?: uuid,
                                        JsonHelper.getJsonValue(response, "codResultado"),
                                        JsonHelper.getJsonValue(response, "data")
                                    )
                                }
                            }
                        }
                    }
                    // Fallback result with no response, seed or uuid and the literal code
                    // "default", so handleSdkMethodResult will take its default-event path.
                    GlobeSdkData(null, null, null, null, "default")
                }

                // Rules for finding the event to trigger
                val globeSdkResult = actionValue.resultHandling
                // resultHandling maps result codes to layout event types, with "default" as the
                // fallback key.
                val eventKey = globeSdkResult?.get("default")
                val defaultEvent: Event? = eventKey.let { layoutEventsMap?.get(it) }
                // Example: resultHandling {"0": "ok_event", "default": "fail_event"} and code "0"
                // resolves "ok_event"; an unlisted code or "default" resolves "fail_event" through
                // the fallback key.
                val event: Event? =
                    layoutEventsMap?.get(actionValue.resultHandling?.get(sdkData.codeResult) ?: eventKey)

                // Properties are filled only when the result carries a response, so the default
                // result is tracked with an empty map.
                val trackingProperties = mutableMapOf<String, String?>()
                sdkData.data?.let {
                    trackingProperties["result_code"] = JsonHelper.getJsonValue(it, "codResultado")
                    trackingProperties["sdk_method"] = actionValue.method
                }
                trackEvent("globe_sdk_result", trackingProperties.toMap())
                // Runs inside the IO coroutine, so the state it posts also comes from a background
                // thread.
                handleSdkMethodResult(
                    sdkData = sdkData,
                    event = event,
                    defaultEvent = defaultEvent
                )
            }
        }
    }

    /**
     * Only a result with both a response and a seed counts as success; otherwise the default event
     * is posted with ON_INIT. On success with no resolved event nothing is posted, so the view
     * stays on the loading component.
     */
    private fun handleSdkMethodResult(
        sdkData: GlobeSdkData?,
        event: Event?,
        defaultEvent: Event?,
    ) {
        val sdkJson = sdkData?.data
        val seed = sdkData?.seed
        val personId = sdkData?.personId
        if (sdkJson != null && seed != null) {
            val eventActionValue = event?.action?.value
            val updatedActionValue = eventActionValue?.let {
                // The map is created on the layout's own action value and filled there, so these
                // entries remain on the cached event for later calls; putAll overwrites same-named
                // keys.
                if (it.inputParameters == null) {
                    it.inputParameters = LinkedHashMap()
                }
                val inputParameters = it.inputParameters
                inputParameters?.putAll(
                    mutableMapOf(
                        "payload" to sdkJson,
                        "payload_type" to "globe_sdk",
                        "account_seed" to seed
                    ).apply {
                        // personal_id and uuid are added only when present, so a result without
                        // them keeps any earlier values already in the map.
                        personId?.let { put("personal_id", it) }
                        sdkData?.uuid?.let {
                            put("uuid", it)
                        }
                    })
                // Marks the copied action value as not required, alongside the SDK payload added
                // above.
                it.copy(
                    inputParameters = inputParameters,
                    setNotRequired = true
                )
            }

            // Rebuilds the event around the updated action value; an event without an action keeps
            // a null action.
            val event = event?.copy(
                action = event.action?.copy(value = updatedActionValue)
            )
            event?.let {
                postSskState(
                    eventToTrigger = it,
                    qr = sdkData?.qr?.let { qrData -> StringValue(qrData) },
                    mainComponent =
                        if (sdkData?.qr != null) {
                            // A QR value goes back to the initial component to show it; without
                            // one the view stays loading while the event runs.
                            GlobeComponentType.ON_INIT
                        } else {
                            GlobeComponentType.ON_LOADING
                        }
                )
            }
        } else {
            defaultEvent?.let {
                postSskState(
                    eventToTrigger = it,
                    qr = null,
                    mainComponent = GlobeComponentType.ON_INIT
                )
            }
        }
    }

    companion object {
        /**
         * Remote feature flag key that switches callSdkMethod to one SDK job at a time.
         */
        private const val FF_AVOID_MULTI_THREAD = "prepaid_globe_thread"
    }
}
