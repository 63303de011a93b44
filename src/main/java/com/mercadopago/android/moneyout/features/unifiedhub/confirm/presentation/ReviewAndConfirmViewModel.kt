/*
 * ViewModel behind a transfer's review-and-confirm screen. It mirrors the user's choices (schedule
 * date, frequency, reason, alternative payment method) into a shared TransferSessionRepository,
 * and the ConfirmUseCases built on that same repository read it back. Work runs in viewModelScope
 * coroutines on the IO dispatcher and reports through three LiveData streams: screen outcome,
 * transfer effect and alternative-payment intent. fetchScreen and createTransfer are each guarded
 * by an AtomicBoolean so overlapping calls are dropped. saveFlowQueryParams has to run before
 * fetchScreen for the parsed FlowData to reach the use case.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transferscheckout.commons.utils.queryParamGson
import com.quanerex.android.transferscheckout.commons.utils.decodeQueryParam
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.quanerex.android.transfers_components.core.model.regulatedflow.RegulatedFlowBanner
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transferscheckout.commons.data.CalendarContext
import com.quanerex.android.transferscheckout.commons.data.FrequencyContext
import com.quanerex.android.transferscheckout.commons.utils.Either as TransferEither
import com.quanerex.android.transferscheckout.commons.utils.QueryUtils
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.Either
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.TransferPaymentMapper
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.TransferType
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.ConfirmUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ChangeAlternativePaymentMethod
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmEffect
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmEffectRetry
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmIntent
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcome
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcomeFailure
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ConfirmOutcomeSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.DeleteAction
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ErrorResult
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.PaymentMethodsErrorState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ReAuthValidation
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.RedirectResult
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ScreenLockValidation
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model.ShowPaymentMethodsState
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.FlowData
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.isToday
import com.mercadopago.android.moneyout.features.unifiedhub.recurrentScheduled.model.FrequenciesResponse
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model.AlternativePaymentMethodContext
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.core.PaymentMethodsSelector
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * When only a repository is passed, the default use cases are built from that same instance, so
 * the view model and use cases share one session state.
 */
class ReviewAndConfirmViewModel(
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
    val transferSessionRepository: TransferSessionRepository = TransferSessionRepository(),
    private val reviewAndConfirmUseCases: ConfirmUseCases = ConfirmUseCases(transferSessionRepository)
) : ViewModel() {
    /**
     * Writes the repository date directly, so the today check in the scheduleDate setter does not
     * run here; a null context clears the stored date.
     */
    var calendarData: CalendarContext? = null
        set(value) {
            field = value
            transferSessionRepository.scheduleDate = value?.date
        }

    /**
     * A Frequency object is always stored, even for a null context, in which case both its
     * frequency and recurrence limit are null.
     */
    var frequencyData: FrequencyContext? = null
        set(value) {
            field = value
            val frequency = FrequenciesResponse.Frequency(
                frequency = value?.frequency, recurrence_limit = field?.recurrenceLimit
            )
            transferSessionRepository.frequency = frequency
        }

    /**
     * Has no backing field: reads and writes go straight to the repository. A null date is stored
     * and then returns early, leaving the scheduled-transfer flag as it was.
     */
    var scheduleDate: Calendar?
        get() = transferSessionRepository.scheduleDate
        set(value) {
            transferSessionRepository.scheduleDate = value
            if (value == null) {
                return
            }
            // A date of today is not treated as a scheduled transfer
            if (value.isToday()) {
                // Locks on the repository instance, so it only excludes other code that
                // synchronizes on that same object.
                synchronized(transferSessionRepository) {
                    transferSessionRepository.isScheduledTransfer = false
                }
            } else {
                transferSessionRepository.resetScheduleState()
            }
        }

    var selectedReasonId: String? = null
        set(value) {
            // The repository is updated before the local field, so both end up holding the same
            // value.
            transferSessionRepository.reasonId = value
            field = value
        }

    var alternativePaymentMethodData: AlternativePaymentMethodContext? = null
        set(value) {
            field = value
            // Kept here as well because fetchScreen passes this value to confirmTransfer.
            transferSessionRepository.alternativePaymentMethodData = value
        }

    /**
     * Filled by saveFlowQueryParams; read by isPixRecurrent and fetchScreen.
     */
    var flowData: FlowData? = null

    /**
     * Starts as ConfirmOutcomeFailure so observers receive a value as soon as they subscribe,
     * before any fetch has finished.
     */
    private val _reviewAndConfirmStatus: MutableLiveData<ConfirmOutcome> =
        MutableLiveData<ConfirmOutcome>(ConfirmOutcomeFailure)
    /**
     * No initial value: observers of these two streams get nothing until the first post.
     */
    private val _transferState: MutableLiveData<ConfirmEffect> = MutableLiveData<ConfirmEffect>()
    private val _alternativePaymentMethodState: MutableLiveData<ConfirmIntent> = MutableLiveData<ConfirmIntent>()

    /**
     * Set with compareAndSet when work starts and cleared after the result is posted; a call made
     * meanwhile returns without launching anything.
     */
    private val isFetchingScreen: AtomicBoolean = AtomicBoolean(false)
    private val isTransferring: AtomicBoolean = AtomicBoolean(false)

    val accessibilityUtils: QueryUtils = QueryUtils()

    init {
        // Runs at construction; because LiveData keeps its latest value, a view that subscribes
        // later still receives the state posted here.
        initializeScreen()
    }

    /**
     *  Initialize screen
     */
    private fun initializeScreen() {
        // When the session has a payment-methods config the selector is built asynchronously;
        // otherwise ConfirmOutcomeSuccess is posted at once.
        if (transferSessionRepository.paymentMethods != null) {
            initializePaymentMethods()
        } else {
            setState(ConfirmOutcomeSuccess)
        }
    }

    private fun setState(state: ConfirmOutcome) {
        // postValue may be called from any thread; if several posts happen before the main thread
        // runs, observers only receive the last one.
        _reviewAndConfirmStatus.postValue(state)
    }

    private fun setState(state: ConfirmEffect) {
        _transferState.postValue(state)
    }

    private fun setState(state: ConfirmIntent) {
        _alternativePaymentMethodState.postValue(state)
    }

    fun changeAlternativePaymentMethodAction(deeplink: String, message: String?) {
        // Posts from an IO coroutine; postValue hands the value to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            setState(ChangeAlternativePaymentMethod(deeplink, message))
        }
    }

    /**
     * Validates the account first. Either.Left proceeds to post the transfer of the given type,
     * and Either.Right becomes a RedirectResult whose value is cast to String.
     */
    fun createTransfer(transferType: TransferType? = TransferType.IMMEDIATE) {
        if (isTransferring.compareAndSet(false, true).not()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Posted before validation starts; since postValue merges pending values, a fast
            // result can replace it before observers see it.
            setState(ConfirmEffectRetry)
            val state: ConfirmEffect =
                when (val result = reviewAndConfirmUseCases.accountValidatorUseCase.validate()) {
                    is Either.Left -> reviewAndConfirmUseCases.postTransferUseCase.postTransfer(transferType)
                    is Either.Right -> RedirectResult(result.value as String)
                }
            setState(state)
            // Cleared only after the final state is posted, so a new transfer cannot start until
            // this one has reported.
            isTransferring.set(false)
        }
    }

    val alternativePaymentMethodState: LiveData<ConfirmIntent>
        get() = _alternativePaymentMethodState

    val description: String? get() = transferSessionRepository.description

    /**
     * Data for MetaData.
     */
    val extraDataToMetaData: HashMap<String, String>?
        get() = TransferMetadataProvider.getUserInput()?.let {
            hashMapOf(
                FLOW_TYPE to (it.flowType ?: ""),
                INPUT_TYPE to (it.inputType ?: "")
            )
        }

    val faqDeeplink: String?
        get() {
            // A faqLink on the review-and-confirm response wins; otherwise the deeplink comes from
            // the checkout screen's FAQ button.
            val data = reviewAndConfirmUseCases.fetchReviewAndConfirmUseCase.reviewAndConfirmResponse
            if (data?.faqLink != null) {
                return data.faqLink
            }
            val screen = reviewAndConfirmUseCases.fetchReviewAndConfirmUseCase.transferCheckoutResponse
            // The cast expects the checkout model to be this response type or null; any null along
            // the chain gives a null deeplink.
            return (screen?.model as TransferCheckoutReviewAndConfirmResponse?)?.screen?.faqButton?.deeplink
        }

    /**
     * Falls back to a fixed tracking path whenever the checkout response, its screen, the FAQ
     * button or its track action is missing.
     */
    val faqTrack: String
        get() = (reviewAndConfirmUseCases.fetchReviewAndConfirmUseCase.transferCheckoutResponse?.model
                as TransferCheckoutReviewAndConfirmResponse?)
            ?.screen?.faqButton?.track?.action ?: "/money_out/transfers/review_and_confirm/faq"

    fun fetchScreen(scheduleReason: String?) {
        // A second call while a fetch is running is ignored, including its scheduleReason.
        if (isFetchingScreen.compareAndSet(false, true).not()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Resets the outcome before the use case runs, so observers see the failure state
            // until the new result arrives.
            setState(ConfirmOutcomeFailure)
            // Passes the current calendar, flow, frequency and alternative-method values, so these
            // must be set before this call.
            val state = reviewAndConfirmUseCases.confirmTransfer(
                rescheduleReason = scheduleReason,
                calendarContext = calendarData,
                flowData = flowData,
                frequencyContext = frequencyData,
                alternativePaymentMethodContext = alternativePaymentMethodData
            )
            setState(state)
            isFetchingScreen.set(false)
        }
    }

    val frequency: FrequenciesResponse.Frequency?
        get() = transferSessionRepository.frequency

    val reference: String? get() = transferSessionRepository.reference

    val regulatedFlowBanner: RegulatedFlowBanner?
        get() = transferSessionRepository.regulatedFlowBanner

    val reviewAndConfirmStatus: LiveData<ConfirmOutcome>
        get() = _reviewAndConfirmStatus

    val shouldSkipRyc: Boolean
        get() = transferSessionRepository.shouldSkipRyc

    val showCardRegulatedUser: Boolean?
        get() = transferSessionRepository.showCardRegulatedUser

    val transferState: LiveData<ConfirmEffect>
        get() = _transferState

    /**
     * Public as well as called from initializeScreen. If the repository has no payment-methods
     * config when the coroutine runs, nothing is posted.
     */
    fun initializePaymentMethods() {
        viewModelScope.launch(Dispatchers.IO) {
            transferSessionRepository.paymentMethods?.let { config ->
                val state: ConfirmOutcome = try {
                    val builder = PaymentMethodsSelector.Builder(
                        publicKey = config.publicKey,
                        preferenceId = config.preferenceId ?: ""
                    ).apply {
                        accessToken = AuthenticationInstance.accessToken!!
                        trackingConfiguration = TrackingConfiguration.Builder()
                            .flowId(config.flowId)
                            .build()
                        productId = config.productId
                        config.paymentMethodBehaviours?.let {
                            paymentMethodBehaviours = TransferPaymentMapper.toPaymentMethodBehaviours(it)
                        }
                        // Computed once and reused both for the charges and for the pricing
                        // entities below.
                        val chargeRules = config.paymentTypeChargeRules?.let {
                            TransferPaymentMapper.toChargeRules(it, transferSessionRepository.chargeRulesEnabled)
                        }
                        chargeRules?.let {
                            charges = it
                        }
                        pricingMessage = transferSessionRepository.pricingMessageText
                        // Each key is always present; a missing chargeSetters or field gives an
                        // empty string.
                        paymentParams = mutableMapOf(
                            "point_of_interaction_type" to (config.chargeSetters?.pointsOfInteractionType ?: ""),
                            "point_of_interaction_subtype" to (config.chargeSetters?.pointsOfInteractionSubtype ?: ""),
                            "point_of_interaction_linked_to" to (config.chargeSetters?.pointsOfInteractionLinkedTo ?: "")
                        )
                        // With no charge rules the pricing configuration gets an empty entity
                        // list.
                        pricingConfiguration = PricingConfiguration.Builder()
                            .setPricingEntities(
                                chargeRules?.let {
                                    TransferPaymentMapper.toPricingEntities(
                                        chargeRules = it, setters = config.chargeSetters
                                    )
                                } ?: emptyList()
                            )
                            .build()

                        config.pxBuilderType?.let {
                            // Compared case-insensitively:
                            // "ignore_insufficient_am_balance_disabled" maps to null and leaves
                            // paymentMethodRules unset, while any other value, e.g. "default",
                            // sets the single rule "ignore_insufficient_am_balance". A null
                            // pxBuilderType sets nothing.
                            when (it.uppercase(Locale.ROOT)) {
                                "IGNORE_INSUFFICIENT_AM_BALANCE_DISABLED" -> null
                                else -> "ignore_insufficient_am_balance"
                            }?.let {
                                paymentMethodRules = listOf(
                                    it
                                )
                            }
                        }
                        if (accessToken == null) {
                            error("Access token is required")
                        }
                    }
                    ShowPaymentMethodsState(PaymentMethodsSelector(builder))
                } catch (e: Exception) {
                    PaymentMethodsErrorState(e)
                }
                setState(state)
            }
        }
    }

    /**
     * Substring match on the flow id, e.g. "pix_recurrent_v2" gives true; null when flowData or
     * its flowId is null.
     */
    fun isPixRecurrent(): Boolean? =
        flowData?.flowId?.contains(PIX_RECURRENT)

    fun isTransferCheckoutIntegrationValid(): Boolean =
        flowData?.transfersCheckoutIntegration == true && isPixRecurrent() == true

    fun saveDescription(it: String) {
        transferSessionRepository.description = it
    }

    /**
     * Reads the value under key from the Uri, decodes it and parses it as FlowData JSON. Empty
     * JSON and parse errors become Either.Right, as does a missing parameter, and all of these
     * leave flowData null.
     */
    fun saveFlowQueryParams(
        data: Uri?,
        key: String
    ) {
        val parsed = accessibilityUtils.parseQueryParams(data)[key]
            ?.let { decodeQueryParam(it) }
            ?.let { json ->
                if (json.isEmpty()) {
                    TransferEither.Right(
                        NullPointerException("The receiver object for String?.jsonToObject is null or empty.")
                    )
                } else {
                    try {
                        TransferEither.Left(
                            queryParamGson().fromJson<FlowData>(
                                json,
                                object : com.google.gson.reflect.TypeToken<FlowData>() {}.type
                            )
                        )
                    } catch (e: JsonSyntaxException) {
                        TransferEither.Right(JsonSyntaxException("${e.message}. ${e.stackTrace}"))
                    } catch (e: JsonParseException) {
                        TransferEither.Right(JsonParseException("${e.message}. ${e.stackTrace}"))
                    }
                }
            }
        // Only a Left result yields a FlowData; any failure replaces a previously saved flowData
        // with null.
        flowData = when (parsed) {
            is TransferEither.Left -> parsed.value as FlowData?
            is TransferEither.Right, null -> null
        }
        // Missing ids are taken from the current transfer session
        if (flowData?.flowId.isNullOrEmpty()) {
            // These fills use safe calls, so when parsing failed and flowData is null, neither id
            // is set.
            flowData?.flowId = transferSessionRepository.sessionFlowId()
        }
        if (flowData?.journeyId.isNullOrEmpty()) {
            flowData?.journeyId = transferSessionRepository.getJourneyId()
        }
    }

    fun saveReference(it: String) {
        transferSessionRepository.reference = it
    }

    /**
     * A non-empty reauthId selects native re-authentication with operation information from the
     * use case; otherwise a screen-lock check is used.
     */
    fun startSecurityValidation() {
        viewModelScope.launch(Dispatchers.IO) {
            val securityValidationUseCase = reviewAndConfirmUseCases.initializeSecurityValidationUseCase
            val state: ConfirmEffect =
                try {
                    when {
                        !transferSessionRepository.reauthId.isNullOrEmpty() -> {
                            ReAuthValidation(
                                ReauthLauncher(),
                                securityValidationUseCase.buildOperationInformation()
                            )
                        }
                        else -> {
                            val requiredValue = transferSessionRepository.amount
                            // Describes the operation as "withdraw" and adds the session amount as
                            // a Double only when one is set.
                            val information = TransactionInformation.Builder("withdraw")
                                .apply {
                                    requiredValue?.let {
                                        putData("amount", it.toDouble())
                                    }
                                }.information
                            ScreenLockValidation(
                                ScreenLockLauncher(),
                                information
                            )
                        }
                    }
                } catch (e: Exception) {
                    ErrorResult(e)
                }
            setState(state)
        }
    }

    fun showDeleteAction(message: String) {
        // Shares the transfer-effect stream, so a delete action posted close to another effect may
        // replace it before observers read it.
        viewModelScope.launch(Dispatchers.IO) {
            setState(DeleteAction(message))
        }
    }

    companion object {
        /**
         * Keys of the metadata map built by extraDataToMetaData.
         */
        private const val FLOW_TYPE = "flow_type"
        private const val INPUT_TYPE = "input_type"
        /**
         * Substring checked in the flow id by isPixRecurrent.
         */
        private const val PIX_RECURRENT = "pix_recurrent"
    }
}
