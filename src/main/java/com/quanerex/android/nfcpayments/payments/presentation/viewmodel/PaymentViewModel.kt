/*
 * Runs a payment screen. It loads stored screen and error configuration, or builds offline
 * defaults when none is stored, and publishes screen states through a StateFlow and one-off
 * navigation events through a SharedFlow. It also reacts to payment events pushed by a state
 * topic. Control starts in init: screen data is loaded on the IO dispatcher, then error data is
 * loaded and the view model subscribes to the topic. Init then chooses between showing an
 * app-default modal and starting manual authentication. Per-user counters in a key-value store
 * track completed payments and modal views, and these counters decide when the modal appears. Most
 * screen states are written with compareAndSet from null, so the first one set wins.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.quanerex.android.nfcpayments.core.NfcRaw
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationContract
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcActivatedConstraintValidator
import com.quanerex.android.nfcpayments.core.model.NfcTransactionContext
import com.quanerex.android.nfcpayments.core.newpayment.NewPaymentLauncher
import com.quanerex.android.nfcpayments.core.newpayment.authentication.AuthenticationCallback2
import com.quanerex.android.nfcpayments.core.newpayment.authentication.AuthenticationError2
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentState2
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentStateListener
import com.quanerex.android.nfcpayments.core.newpayment.tracker.NfcPaymentTrackerV2
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.mapper.NfcPaymentServiceErrorCode
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction.TransactionHandlerRegistry
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CrashReporter
import com.quanerex.android.nfcpayments.core.utils.PaymentAppStateDetector
import com.quanerex.android.nfcpayments.core.utils.getInt
import com.quanerex.android.nfcpayments.core.utils.putValue
import com.quanerex.android.nfcpayments.payments.StringResources
import com.quanerex.android.nfcpayments.payments.data.datasource.local.NfcPaymentsLocalDatasourceImpl
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.PaymentDefaultValues
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.configButtonActionsJson
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.congratsActionsJson
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.leftButtonActionsJson
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.posContactActionsJson
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.rightButtonActionsJson
import com.quanerex.android.nfcpayments.payments.data.datasource.local.defaultvalues.screenActionsJson
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.payments.data.datasource.local.storage.UserLocalStorage
import com.quanerex.android.nfcpayments.payments.data.deserializer.GsonProvider
import com.quanerex.android.nfcpayments.payments.data.model.response.ActionDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.ButtonDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.ErrorDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.HeaderDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.PaymentDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.SceneDTO
import com.quanerex.android.nfcpayments.payments.data.model.response.ScenesDTO
import com.quanerex.android.nfcpayments.payments.data.repository.MappedFlow
import com.quanerex.android.nfcpayments.payments.data.repository.NfcPaymentsRepositoryImpl
import com.quanerex.android.nfcpayments.payments.data.repository.TransformedFlow
import com.quanerex.android.nfcpayments.payments.domain.PaymentDomainPort
import com.quanerex.android.nfcpayments.payments.domain.actions.PaymentsActionsHandler
import com.quanerex.android.nfcpayments.payments.domain.model.Action
import com.quanerex.android.nfcpayments.payments.domain.model.ErrorData
import com.quanerex.android.nfcpayments.payments.domain.usecase.PaymentEntryUseCase
import com.quanerex.android.nfcpayments.payments.extensions.countryCurrencyPairs
import com.quanerex.android.nfcpayments.payments.extensions.findCountryCurrency
import com.quanerex.android.nfcpayments.payments.presentation.FlowAction
import com.quanerex.android.nfcpayments.payments.presentation.PaymentScreenState
import com.quanerex.android.nfcpayments.payments.presentation.mapper.PaymentMapper
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentRestyleViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentScreenViewData
import com.quanerex.android.nfcpayments.payments.presentation.model.TransactionAmountViewData
import com.quanerex.android.uicomponents.toolbar.ToolbarStringIds
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Several collaborators are cast to concrete implementations to reach storage and preferences. Any
 * other injected implementation makes those casts throw ClassCastException.
 */
class PaymentViewModel(
    private val preAuthInitializer: AuthenticationError2,
    internal val authenticationHandler: AuthenticationContract,
    internal val paymentsRepository: PaymentDomainPort,
    private val paymentStateTopic: PaymentState2,
    private val nfcActivatedConstraintValidator: NfcActivatedConstraintValidator,
    private val mediaNotifierHelper: NewPaymentLauncher,
    private val actionsHandler: PaymentsActionsHandler,
    internal val mapper: PaymentMapper,
    private val nfcTrackerV2: NfcPaymentTrackerV2,
    internal val dispatcher: CoreUtils,
    private val appDefaultModalUseCases: PaymentEntryUseCase
) : ViewModel(), PaymentStateListener {
    /**
     * Payment route given to init. It is compared with the manual route constants and passed to
     * the use case that reports whether the modal route is enabled. It stays "unknown" until init
     * runs.
     */
    internal var paymentType: String = "unknown"
    /**
     * Origin given to init; a null origin keeps the current value. It is forwarded to tracking,
     * authentication and the actions handler.
     */
    private var from: String = "unknown"
    /**
     * When true, checkNfcEnabled does nothing.
     */
    internal var nfcRestylingFeatureFlag: Boolean = false
    /**
     * Read by handlePaymentsSdkError, so it must be assigned before any SDK error is handled;
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    internal lateinit var remoteErrors: List<ErrorData>
    /**
     * Holds the most recent event given to onPaymentEvent, stored after that event was dispatched.
     */
    private var lastState: PaymentEvent? = null
    /**
     * While this is null, onTransactionCompleted sets no state, plays no feedback and emits no
     * event; it still counts the payment.
     */
    internal var paymentScreenViewData: PaymentScreenViewData? = null

    /**
     * Starts as null. Writers using compareAndSet(null, ...) succeed only while it is still null,
     * but showAdviceText overwrites any value.
     */
    private val _paymentScreenState = MutableStateFlow<PaymentScreenState?>(null)
    val paymentScreenState: StateFlow<PaymentScreenState?> = _paymentScreenState

    /**
     * Created with no replay and no buffer. Emit suspends until current collectors take the value,
     * and a value emitted while nothing collects is dropped.
     */
    private val _paymentEvents = MutableSharedFlow<FlowAction>()
    val paymentEvents: SharedFlow<FlowAction> = _paymentEvents

    /**
     * Routes for which checkAppDefaultPaymentModal starts manual authentication directly when the
     * modal is not shown.
     */
    companion object {
        const val MANUAL_PAYMENT = "/payment"
        const val MANUAL_PAY = "/pay"
    }

    /**
     * Runs on the IO dispatcher and does nothing unless the use case reports the modal route
     * enabled for the current paymentType. Example: a stored count of 2 becomes 3. The key is
     * suffixed with the user id, so each user keeps a separate count.
     */
    private fun addNumberOfPaymentCompleted() {
        viewModelScope.launch(dispatcher.dispatcherIO) {
            if (appDefaultModalUseCases.isPaymentRouteEnabled(paymentType)) {
                // Counts the payments completed before the app default modal is shown
                val storage = (appDefaultModalUseCases.localDatasource as NfcPaymentsLocalDatasourceImpl)
                    .userLocalStorage as UserLocalStorage
                val key = "current_payment_before_show_app_default_modal" + storage.userId
                val kvs = storage.kvs
                val paymentsCompleted = kvs.getInt(key)
                kvs.putValue(key, paymentsCompleted + 1)
            }
        }
    }

    /**
     * Shows the modal when the completed count is at least the minimum and the view count is below
     * the maximum, then returns without starting authentication. Example: minimum 3, count 3,
     * maximum 2, views 1 shows the modal; with views 2 it falls through. After the modal,
     * authentication starts from onAppDefaultModalDismissed or onMpDefinedAppDefault.
     */
    private fun checkAppDefaultPaymentModal() {
        if (appDefaultModalUseCases.isPaymentRouteEnabled(paymentType)) {
            val localDatasource = appDefaultModalUseCases.localDatasource as NfcPaymentsLocalDatasourceImpl
            val minPaymentsCompleted = localDatasource.getMinPaymentsCompleted()
            val storage = localDatasource.userLocalStorage as UserLocalStorage
            val paymentsCompletedKey = "current_payment_before_show_app_default_modal" + storage.userId
            if (storage.kvs.getInt(paymentsCompletedKey) >= minPaymentsCompleted) {
                val maxModalVisualizations = localDatasource.getMaxModalVisualizations()
                val visualizationKey = "current_app_default_payment_modal_visualization" + storage.userId
                if (storage.kvs.getInt(visualizationKey) < maxModalVisualizations) {
                    handleShowAppDefaultModal()
                    return
                }
            }
        }
        // Reached when the route is disabled or a threshold is not met. Routes other than the two
        // manual ones start nothing here.
        if (paymentType == MANUAL_PAYMENT || paymentType == MANUAL_PAY) {
            startManualAuthentication()
        }
    }

    /**
     * The check runs on IO, and an unsatisfied validator is handled exactly like an SDK
     * NFC_DISABLED error.
     */
    internal fun checkNfcEnabled() {
        if (!nfcRestylingFeatureFlag) {
            viewModelScope.launch(dispatcher.dispatcherIO) {
                if (nfcActivatedConstraintValidator.isNotSatisfied()) {
                    handlePaymentsSdkError(NfcPaymentServiceErrorCode.NFC_DISABLED)
                }
            }
        }
    }

    /**
     * Compares each ErrorData type with the enum constant's name, and the first match wins. It
     * returns null for an empty list or when nothing matches.
     */
    private fun findErrorOnSdkErrorEnum(
        remoteErrors: List<ErrorData>,
        paymentErrorCode: NfcPaymentServiceErrorCode
    ): ErrorData? {
        return remoteErrors.firstOrNull { it.type == paymentErrorCode.name }
    }

    /**
     * Reads the error list JSON from preferences. A missing key, a parse exception or a null parse
     * result falls back to the bundled defaults. The list is then mapped through MappedFlow and
     * collected into RemoteErrorsCollector.
     */
    private fun getSavedPaymentErrorData() {
        viewModelScope.launch(dispatcher.dispatcherIO) {
            val repository = paymentsRepository as NfcPaymentsRepositoryImpl
            val localDatasource = repository.localDatasource as NfcPaymentsLocalDatasourceImpl
            val preferences = (localDatasource.sharedPreferencesStorage as SharedPreferencesStorage).preferences
            var storedErrors: List<ErrorDTO>? = null
            val storedJson = preferences.getString("NFC_PAYMENTS_ERROR_LIST_DTO", null)
            if (storedJson != null) {
                try {
                    val itemType = object : TypeToken<List<ErrorDTO>>() {}.type
                    // Gson returns null for empty input, which the null check below also covers.
                    storedErrors = Gson().fromJson(storedJson, itemType)
                } catch (e: Exception) {
                    // Unreadable stored errors fall back to the default ones
                }
            }
            if (storedErrors == null) {
                storedErrors = PaymentDefaultValues().getErrorDefaultValues(localDatasource.context)
            }
            MappedFlow(flowOf(storedErrors), repository)
                .collect(RemoteErrorsCollector(this@PaymentViewModel))

            // Subscribing only after the error collection has returned means payment events reach
            // onPaymentEvent only from that point on.
            paymentStateTopic.subscribe(this@PaymentViewModel)
        }
    }

    /**
     * Steps run in order on IO: track the start, start the screen subscription, load the stored
     * screen DTO or build defaults, collect it, then initializePayment. Collecting a single-value
     * flowOf completes, so initializePayment runs after the screen data has been handed to
     * ScreenDataCollector.
     */
    private fun getSavedPaymentScreenData() {
        viewModelScope.launch(dispatcher.dispatcherIO) {
            // The comparison ignores case, so "Tap" or "TAP" also skip the start tracking.
            if (!from.equals("tap", true)) {
                nfcTrackerV2.onTransactionStarted(
                    from,
                    PaymentAppStateDetector.PaymentAppState.FOREGROUND
                )
            }

            // Started as a child coroutine so the subscription runs alongside the rest of this
            // block instead of suspending it.
            launch {
                screenDataSubscription(this@PaymentViewModel)
            }
            val repository = paymentsRepository as NfcPaymentsRepositoryImpl
            val localDatasource = repository.localDatasource as NfcPaymentsLocalDatasourceImpl
            val storedJson = (localDatasource.sharedPreferencesStorage as SharedPreferencesStorage).preferences
                .getString("NFC_PAYMENTS_SCREEN_DTO", null)
            // A parse exception yields null, which leads to the default screen below.
            var paymentDTO: PaymentDTO? = if (storedJson != null) {
                try {
                    Gson().fromJson(storedJson, PaymentDTO::class.java)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (paymentDTO == null) {
                // No stored screen data: build the offline default screen
                val defaultValues = PaymentDefaultValues()
                val context = localDatasource.context
                val gson = GsonProvider.getGson()

                val helpText =
                    context.getString(StringResources.nfcpayments_payments_offline_accessibility_text_help)
                // Each action list is parsed from a bundled JSON constant with the shared Gson
                // from GsonProvider, using a TypeToken so the list element type is kept.
                val rightButtonActions: List<ActionDTO> = gson.fromJson(
                    rightButtonActionsJson,
                    object : TypeToken<List<ActionDTO>>() {}.type
                )
                // Icon name, no label, accessibility text and actions, with the last three fields
                // null.
                val rightButton = ButtonDTO(
                    "nfcpayments_help_white", null, helpText, rightButtonActions, null, null, null
                )
                val backText = context.getString(ToolbarStringIds.ui_components_action_back_description)
                val leftButtonActions: List<ActionDTO> = gson.fromJson(
                    leftButtonActionsJson,
                    object : TypeToken<List<ActionDTO>>() {}.type
                )
                val leftButton = ButtonDTO(
                    "nfcpayments_left_arrow_white", null, backText, leftButtonActions, null, null, null
                )
                val header = HeaderDTO(null, rightButton, leftButton)

                val posContactTitle =
                    context.getString(StringResources.nfcpayments_payments_offline_pos_contact_title)
                val posContactActions: List<ActionDTO> = gson.fromJson(
                    posContactActionsJson,
                    object : TypeToken<List<ActionDTO>>() {}.type
                )
                val configButtonLabel =
                    context.getString(StringResources.nfcpayments_payments_offline_screen_config_button)
                // The description uses the same string resource as the label.
                val configButtonDescription =
                    context.getString(StringResources.nfcpayments_payments_offline_screen_config_button)
                val configButtonActions: List<ActionDTO> = gson.fromJson(
                    configButtonActionsJson,
                    object : TypeToken<List<ActionDTO>>() {}.type
                )
                // A text-only button: no icon, with colour, style and size values instead.
                val configButton = ButtonDTO(
                    null,
                    configButtonLabel,
                    configButtonDescription,
                    configButtonActions,
                    "#FFFFFF",
                    "quiet",
                    "medium"
                )
                val posContactScene = SceneDTO(
                    posContactTitle,
                    animation = "nfc-payments-loop.json",
                    actions = posContactActions,
                    button = configButton
                )

                val congratsTitle =
                    context.getString(StringResources.nfcpayments_payments_offline_congrats_title)
                val congratsOptionalTitle =
                    context.getString(StringResources.nfcpayments_payments_offline_congrats_optional_title)
                val congratsActions: List<ActionDTO> = gson.fromJson(
                    congratsActionsJson,
                    object : TypeToken<List<ActionDTO>>() {}.type
                )
                val congratsScene = SceneDTO(
                    congratsTitle,
                    congratsOptionalTitle,
                    "nfc-payments-dark-check-animation.json",
                    congratsActions,
                    null
                )
                // The contact scene comes first and the congratulation scene second.
                val scenes = ScenesDTO(posContactScene, congratsScene)

                val screenActions: List<ActionDTO> = gson.fromJson(
                    screenActionsJson,
                    object : TypeToken<List<ActionDTO>>() {}.type
                )
                val errors = defaultValues.getErrorDefaultValues(context)
                val restyle = u4.a(context)
                // Reads the flag through a new SharedPreferencesStorage for this context; it
                // defaults to false when the key is absent.
                val restylingFlag = SharedPreferencesStorage(context).preferences
                    .getBoolean("NFC_RESTYLING_FEATURE_FLAG", false)
                paymentDTO = PaymentDTO(restylingFlag, header, scenes, screenActions, errors, restyle)
            }
            TransformedFlow(flowOf(paymentDTO), repository)
                .collect(ScreenDataCollector(this@PaymentViewModel))

            initializePayment()
        }
    }

    /**
     * The delegator defaults to null. The work runs on IO through authenticationRequiredFlow,
     * which receives this view model.
     */
    private fun handleAuthenticationRequired(
        authenticationDelegator: AuthenticationCallback2? = null
    ) {
        viewModelScope.launch(dispatcher.dispatcherIO) {
            authenticationRequiredFlow(authenticationDelegator, this@PaymentViewModel)
        }
    }

    /**
     * Once the screen is in PaymentUpdated, SDK errors are ignored. Otherwise the advice text is
     * shown and the matching remote error's actions run. Example: NFC_DISABLED with no ErrorData
     * typed "NFC_DISABLED" runs the single NotMappedActionData action.
     */
    private fun handlePaymentsSdkError(paymentErrorCode: NfcPaymentServiceErrorCode) {
        if (_paymentScreenState.value is PaymentScreenState.PaymentUpdated) return
        showAdviceText()
        val remoteErrorsList = findErrorOnSdkErrorEnum(
            this@PaymentViewModel.remoteErrors,
            paymentErrorCode
        )?.actions ?: listOf(Action.NotMappedActionData)
        handleAction(remoteErrorsList)
    }

    /**
     * Tracking reads the counters before clearDefaultModalFlag runs. The modal event then goes to
     * current collectors of paymentEvents.
     */
    private fun handleShowAppDefaultModal() {
        viewModelScope.launch(dispatcher.dispatcherDefault) {
            trackAppDefaultPaymentModalShowed()
            resetPaymentsCompletedCount()
            _paymentEvents.emit(FlowAction.ShowAppDefaultModal)
        }
    }

    /**
     * The error loading starts its own coroutine, so the modal check below can run before errors
     * are loaded and before the topic subscription exists.
     */
    private fun initializePayment() {
        getSavedPaymentErrorData()
        checkAppDefaultPaymentModal()
    }

    /**
     * Clears the modal flag and sets the per-user view counter to 0, so the modal can again be
     * shown up to the maximum number of times.
     */
    private fun resetAppDefaultCount() {
        viewModelScope.launch(dispatcher.dispatcherIO) {
            appDefaultModalUseCases.clearDefaultModalFlag()
            val storage = (appDefaultModalUseCases.localDatasource as NfcPaymentsLocalDatasourceImpl)
                .userLocalStorage as UserLocalStorage
            val key = "current_app_default_payment_modal_visualization" + storage.userId
            storage.kvs.putValue(key, 0)
        }
    }

    /**
     * Does no more than call clearDefaultModalFlag on the use case; no counter key is written
     * here.
     */
    private fun resetPaymentsCompletedCount() {
        appDefaultModalUseCases.clearDefaultModalFlag()
    }

    /**
     * Runs on the default dispatcher and replaces any current state, including one set earlier
     * through compareAndSet.
     */
    internal fun showAdviceText() {
        viewModelScope.launch(dispatcher.dispatcherDefault) {
            _paymentScreenState.value = PaymentScreenState.ShowTextAfterAuthentication
        }
    }

    /**
     * Switches to the main dispatcher and sets PaymentUpdated only when no state exists yet; later
     * calls leave the state unchanged.
     */
    internal suspend fun showInitialEntryPay(paymentScreenData: PaymentRestyleViewData) {
        withContext(dispatcher.dispatcherMain) {
            _paymentScreenState.compareAndSet(
                null,
                PaymentScreenState.PaymentUpdated(paymentScreenData)
            )
        }
    }

    /**
     * Same rule as showInitialEntryPay, but the state written is PaymentFailed.
     */
    internal suspend fun showInitialScene(paymentScreenData: PaymentScreenViewData) {
        withContext(dispatcher.dispatcherMain) {
            _paymentScreenState.compareAndSet(
                null,
                PaymentScreenState.PaymentFailed(paymentScreenData)
            )
        }
    }

    /**
     * Runs on IO and passes the current origin to the authentication starter.
     */
    private fun startManualAuthentication() {
        viewModelScope.launch(dispatcher.dispatcherIO) {
            preAuthInitializer.startAuthentication(from)
        }
    }

    /**
     * Sends a screen-tracking call with the minimum, the current view count (reported as the
     * dismiss count) and the maximum.
     */
    private fun trackAppDefaultPaymentModalShowed() {
        val localDatasource = appDefaultModalUseCases.localDatasource as NfcPaymentsLocalDatasourceImpl
        val minPaymentsCompleted = localDatasource.getMinPaymentsCompleted()
        val storage = localDatasource.userLocalStorage as UserLocalStorage
        val key = "current_app_default_payment_modal_visualization" + storage.userId
        val trackData =
            mapOf("min_payments_completed" to minPaymentsCompleted,
                "current_dismiss_count" to storage.kvs.getInt(key),
                "max_dismiss_count" to localDatasource.getMaxModalVisualizations())
        NfcTracker.trackScreen("/cards/nfc/payment/app_default_modal", trackData)
    }

    /**
     * Public entry for UI actions. The list goes with the current origin to the actions handler on
     * IO.
     */
    fun handleAction(actions: List<Action>) {
        viewModelScope.launch(dispatcher.dispatcherIO) {
            actionsHandler.handleActions(from, actions)
        }
    }

    /**
     * Stores the arguments before loading screen data, because the loading path reads paymentType
     * and from. A null from leaves the previous origin in place.
     */
    fun init(paymentType: String, from: String?, nfcRestylingFeatureFlag: Boolean) {
        this.paymentType = paymentType
        this.nfcRestylingFeatureFlag = nfcRestylingFeatureFlag
        from?.let { this.from = from }
        getSavedPaymentScreenData()
    }

    /**
     * Starts authentication and raises the view counter, for example from 1 to 2. Once the counter
     * reaches the maximum, checkAppDefaultPaymentModal stops showing the modal.
     */
    fun onAppDefaultModalDismissed() {
        startManualAuthentication()
        viewModelScope.launch(dispatcher.dispatcherIO) {
            val storage = (appDefaultModalUseCases.localDatasource as NfcPaymentsLocalDatasourceImpl)
                .userLocalStorage as UserLocalStorage
            val key = "current_app_default_payment_modal_visualization" + storage.userId
            val kvs = storage.kvs
            val visualizations = kvs.getInt(key)
            kvs.putValue(key, visualizations + 1)
        }
    }

    /**
     * The immediate main dispatcher runs the start right away when the caller is already on the
     * main thread.
     */
    fun onConfirmModalAuthentication() {
        viewModelScope.launch(dispatcher.dispatcherMain.immediate) {
            preAuthInitializer.startAuthentication(from)
        }
    }

    /**
     * Tracks the success event with the counters as they are before the reset. It then starts
     * authentication, and the view counter is set back to 0 asynchronously.
     */
    fun onMpDefinedAppDefault() {
        val localDatasource = appDefaultModalUseCases.localDatasource as NfcPaymentsLocalDatasourceImpl
        val minPaymentsCompleted = localDatasource.getMinPaymentsCompleted()
        val storage = localDatasource.userLocalStorage as UserLocalStorage
        val key = "current_app_default_payment_modal_visualization" + storage.userId
        val trackData =
            mapOf("min_payments_completed" to minPaymentsCompleted,
                "current_dismiss_count" to storage.kvs.getInt(key),
                "max_dismiss_count" to localDatasource.getMaxModalVisualizations())
        NfcTracker.trackEvent("/cards/nfc/payment/app_default_modal/success", trackData)
        startManualAuthentication()
        resetAppDefaultCount()
    }

    /**
     * Each event type maps to one handler, and each handler mostly launches coroutines, so this
     * returns quickly.
     */
    override fun onPaymentEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.PaymentEventAuthenticationRequired -> handleAuthenticationRequired(event.authenticationDelegator)
            is PaymentEvent.PaymentEventSdkError -> handlePaymentsSdkError(event.errorCode)
            is PaymentEvent.PaymentEventTransactionCompleted -> onTransactionCompleted(event.transactionContext)
            is PaymentEvent.PaymentEventAdvice -> showAdviceText()
            is PaymentEvent.PaymentEventModalAuthentication -> showModalAuthentication()
        }
        lastState = event
    }

    /**
     * addNumberOfPaymentCompleted is called outside the launched block, so the payment is counted
     * even when paymentScreenViewData is null.
     */
    fun onTransactionCompleted(transactionContext: NfcTransactionContext) {
        viewModelScope.launch(dispatcher.dispatcherMain.immediate) {
            paymentScreenViewData?.let {
                // The amount data is null when no country and currency pair is found for the
                // transaction.
                val amountViewData = transactionContext.findCountryCurrency()?.let { pair ->
                    TransactionAmountViewData(
                        amount = transactionContext.amount.toDouble(),
                        currencySymbol = pair.second,
                        currencyId = pair.first
                    )
                }

                val countryCurrency = transactionContext.findCountryCurrency()
                // Example: an amount of 12.50 with a found pair that is not in
                // countryCurrencyPairs gives true. An amount of 0, a missing pair or a listed pair
                // gives false.
                val shouldShowAmount =
                    transactionContext.amount > BigDecimal.ZERO &&
                        countryCurrency != null &&
                        countryCurrency !in countryCurrencyPairs

                val newStatePaymentSuccess = it.copy(
                    transactionData = amountViewData,
                    shouldShowAmount = shouldShowAmount
                )
                val stateAdvice: PaymentScreenState = PaymentScreenState.PaymentLoaded(newStatePaymentSuccess)

                // Leaves any state already set, such as a failure scene, unchanged.
                _paymentScreenState.compareAndSet(
                    null,
                    stateAdvice
                )

                // Sound and vibration feedback depend on the device ringer mode
                val context = mediaNotifierHelper.context
                // Ringer mode decides the feedback: vibrate mode gives vibration only, normal mode
                // gives vibration and sound, and other modes give neither. Exceptions from the
                // media player or system services go to CrashReporter and do not block the
                // finishing event below.
                try {
                    val player = MediaPlayer.create(context, NfcRaw.nfcpayments_core_dark_sound_nfc)
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    val ringerMode = audioManager.ringerMode
                    if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                        // API 26 and above use the VibrationEffect from PinningHelper; older
                        // versions vibrate for 400 milliseconds.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(PinningHelper.createVibrationEffect())
                        } else {
                            vibrator.vibrate(400L)
                        }
                    } else if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(PinningHelper.createVibrationEffect())
                        } else {
                            vibrator.vibrate(400L)
                        }
                        player.start()
                    }
                } catch (e: Exception) {
                    CrashReporter.report(e)
                }

                // lastResult is shared static state. It is reset to null after a true value, so a
                // later completion with no new result only finishes the screen.
                if (TransactionHandlerRegistry.lastResult == true) {
                    TransactionHandlerRegistry.lastResult = null
                    _paymentEvents.emit(FlowAction.FinishApp)
                } else {
                    _paymentEvents.emit(FlowAction.FinishScreen)
                }
            }
        }
        addNumberOfPaymentCompleted()
    }

    /**
     * Runs on main and sets PaymentCancelled only when no state exists yet.
     */
    fun showModalAuthentication() {
        viewModelScope.launch(dispatcher.dispatcherMain) {
            _paymentScreenState.compareAndSet(
                null,
                PaymentScreenState.PaymentCancelled()
            )
        }
    }
}
