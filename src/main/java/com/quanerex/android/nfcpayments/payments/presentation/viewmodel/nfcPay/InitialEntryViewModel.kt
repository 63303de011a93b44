/*
 * Builds the single view state for the NFC Pay entry screen by merging several independent state
 * flows and then applying overrides in a fixed order. Seven base flows (NFC status, enrollment,
 * cards, payment keys, Pix scenario, global pause, brake) go through
 * pixUseCases.resolveNfcPayViewState. The result then passes through the brake invalidation,
 * resume and antenna availability layers, and each non-null result is published on
 * cardEnvironmentView. Refresh methods, the enrollment and payment-key observers and the antenna
 * observer write into those flows. When the antenna reports unavailable, PaymentStatusValidator is
 * run again to produce a brake invalidation.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.T4
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.AntennaStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.AnyTokenActiveValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.AnyTokenReadyValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcAntennaObserver
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcPaymentsInitializedConstraintValidator
import com.quanerex.android.nfcpayments.core.utils.NfcUtils
import com.quanerex.android.nfcpayments.payments.presentation.model.BackendCard
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import com.quanerex.android.nfcpayments.core.card.repository.status.CardStatusProvider
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentManager
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.NfcStatusHelper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.broadcastreceiver.NfcStateReceiver
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcAntennaAvailabilityObserver
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentStatusValidator
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.multitoken.di.MultitokenModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardSelection
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.TokenStatus
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardsByTokenStatusUseCase
import com.quanerex.android.nfcpayments.core.storage.NfcCardAvailabilityStorage
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentStorage
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcCardAvailabilityStorageImpl
import com.quanerex.android.nfcpayments.core.utils.DateUtils
import com.quanerex.android.nfcpayments.payments.domain.model.AvailableModeType
import com.quanerex.android.nfcpayments.payments.presentation.pixUseCases.PixUseCases
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.InitialViewState
import com.quanerex.android.nfcpayments.payments.tracking.PaymentTrackingParams
import com.quanerex.android.nfcpayments.payments.tracking.PaymentTrackingParamsCalculator
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Recomputes the base flows in one coroutine. Initialization and tokenization readiness gate the
 * payment keys and the brake: with initialized true and tokenization false, payment keys and brake
 * become false and pix becomes false.
 */
private fun InitialEntryViewModel.refreshBaseStates() {
    viewModelScope.launch {
        val isNfcEnabledFromHelper = tapAndPayHelper.isNfcEnabled()
        nfcEnabledState.value = isNfcEnabledFromHelper

        // True only when the helper reports supported and not restricted: supported true and
        // restricted false gives !(false || false) = true.
        cardsState.value = !(tapAndPayHelper.isRestricted() || !tapAndPayHelper.isSupported())

        val isNfcAvalaible = NfcUtils.isNfcAvailable(getApplication<Application>())
        enrollmentState.value = isNfcAvalaible

        val isInitialized = NfcPaymentsInitializedConstraintValidator.create(getApplication()).check()
        val isTokenizationReady = AnyTokenReadyValidator.TokenizationStatusProvider.create(getApplication()).check()

        if (!isInitialized || !isTokenizationReady) {
            // Without initialization or a ready token there are no payment keys and no brake.
            paymentKeysState.value = false
            brakeState.value = false
        } else {
            // With FeatureFlags enabled, the value comes from T4.b over the cards list last stored
            // by onCardsUpdated. Otherwise it is true when the non-tokenized status check fails.
            paymentKeysState.value = if (FeatureFlags.isEnabled()) T4.b(cards) else !AnyTokenActiveValidator.NonTokenizedStatusProvider.create(getApplication()).check()
            // NFC availability is passed as isTapAndPaying, so the entry brake is computed only
            // when NFC is unavailable, and only on the first call.
            evaluateEntryBrake(isNfcAvalaible)
        }

        pixState.value = isTokenizationReady

        // Null when tokenization is ready, because resolveHasNonTokenizedCards skips the lookup in
        // that case.
        brakeInvalidationState.value = resolveHasNonTokenizedCards(isTokenizationReady)
        updateAvailableModeType()
    }
}

/**
 * Stores the current Pix scenario from pixUseCases in globalPausedState.
 */
private fun InitialEntryViewModel.refreshPixScenario() {
    viewModelScope.launch {
        globalPausedState.value = pixUseCases.getPixScenario()
    }
}

/**
 * Maps antenna statuses onto nfcEnabledState. collectLatest drops handling of a stale status when
 * a newer one arrives.
 */
private fun InitialEntryViewModel.startObservingNfcAntenna(validator: NfcAntennaObserver) {
    viewModelScope.launch {
        validator.observeStatus().collectLatest { antennaStatus ->
            when (antennaStatus) {
                AntennaStatus.Enabled -> nfcEnabledState.value = true
                // Disabled keeps the last known state.
                AntennaStatus.Disabled -> Unit
                else -> nfcEnabledState.value = false
            }
        }
    }
}

/**
 * Payment keys are available only when all three hold: initialized, tokenized and T4.b over the
 * given cards.
 */
private fun InitialEntryViewModel.updateGlobalPausedFromBackend(cards: List<BackendCard>) {
    viewModelScope.launch {
        val isInitialized = NfcPaymentsInitializedConstraintValidator
            .create(getApplication())
            .check()

        val isTokenized = AnyTokenReadyValidator.TokenizationStatusProvider
            .create(getApplication())
            .check()

        paymentKeysState.value = isInitialized && isTokenized && T4.b(cards)
    }
}

/**
 * ViewModel que gerencia a lógica da tela inicial do NFC Pay.
 */
internal class InitialEntryViewModel(
    application: Application,
    private val intent: Intent? = null,
    private val pixUseCases: PixUseCases = PixUseCases(
        application,
        intent,
    ),
    private val enrollmentManager: EnrollmentManager = EnrollmentManager(),
    private val tapAndPayHelperImpl: NfcStatusHelper = NfcStatusHelper(application),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val getCardsByTokenStatusUseCase: GetCardsByTokenStatusUseCase =
        MultitokenModule.getCardsByTokenStatusUseCase,
    private val getCardUseCase: GetCardUseCase = MultitokenModule.getCardUseCase,
    nfcCardAvailabilityStorage: NfcCardAvailabilityStorage =
        NfcCardAvailabilityStorageImpl.instance(application),
) : AndroidViewModel(
    application,
) {
    /**
     * First input of the base combine; it stays null until runRefreshBaseStates reads the helper's
     * NFC status.
     */
    private val nfcStatusState = MutableStateFlow<NfcStatus?>(null)
    /**
     * Holds the running enrollment collector so observeEnrollmentStatus can cancel it before
     * starting another, leaving one collector active.
     */
    private var enrollmentJob: Job? = null
    /**
     * Receiver owned by this ViewModel. stopObservingNfcAntenna unregisters it, cancels its scope
     * and clears this field.
     */
    private var broadcastReceiver: NfcStateReceiver? = null

    private val enrollmentState =
        MutableStateFlow<IsWalletEnrolledView.IsWalletEnrolledState?>(null)

    /**
     * Exposes the same MutableStateFlow instance, not a read-only copy.
     */
    internal val enrollmentStateView = enrollmentState

    private val cardsState = MutableStateFlow<NfcCardsUiState?>(null)
    private val pixState = MutableStateFlow<ScenarioUiState?>(null)
    private val paymentKeysState = MutableStateFlow<PaymentKeysUiState?>(null)
    private val brakeState = MutableStateFlow<PaymentStatusValidator.State?>(null)
    /**
     * One-shot guard so evaluateEntryBrake runs the validator at most once per ViewModel.
     */
    private var entryBrakeEvaluated = false

    // Estado terminal pós-tap: quando não-nulo, tem prioridade sobre o estado base.
    private val brakeInvalidationState =
        MutableStateFlow<PaymentStatusValidator.State?>(
            null,
        )
    /**
     * Last list passed to onCardsUpdated. It is stored even when FeatureFlags are disabled.
     */
    private var cards: List<Card> = emptyList()
    /**
     * While non-null, the resume layer replaces any resolved view with Loading.
     */
    private val resumeState = MutableStateFlow<Unit?>(null)
    /**
     * Starts false, so until the antenna observer emits true the reconnect layer treats NFC as
     * unavailable, and the reconnect brake observer runs the validator immediately.
     */
    private val reconnectState = MutableStateFlow(false)
    private val globalPausedState = MutableStateFlow<Boolean?>(null)
    /**
     * Starts as Loading, and only non-null combined results replace it.
     */
    private val cardEnvironmentState =
        MutableStateFlow<InitialViewState?>(InitialViewState.Loading)

    internal val cardEnvironmentView = cardEnvironmentState

    /**
     * Mode derived from the ReplenishmentManagerFactory card; null when the type is missing or
     * unrecognised.
     */
    private val availableModeState = MutableStateFlow<AvailableModeType?>(null)

    internal val availableModeView = availableModeState

    init {
        viewModelScope.launch {
            // The seven-flow combine delivers an untyped array, so each cast depends on the
            // argument order above. Reordering the flows without reordering the indices would
            // mis-cast.
            combine(
                nfcStatusState,
                enrollmentState,
                cardsState,
                paymentKeysState,
                pixState,
                globalPausedState,
                brakeState,
            ) { values ->
                combineInitialViewState(
                    nfcStatus = values[0] as NfcStatus?,
                    enrollment = values[1] as IsWalletEnrolledView.IsWalletEnrolledState?,
                    cardsState = values[2] as NfcCardsUiState?,
                    paymentKeysState = values[3] as PaymentKeysUiState?,
                    pixState = values[4] as ScenarioUiState?,
                    isGlobalPaused = values[5] as Boolean?,
                    brake = values[6] as PaymentStatusValidator.State?,
                )
            }.combine(
                brakeInvalidationState,
            ) { baseViewState, brake ->
                combineBrakeInvalidationInitialViewState(baseViewState, brake)
            }.combine(
                resumeState,
            ) { baseViewState, resume ->
                combineResumeInitialViewState(baseViewState, resume)
            }.combine(
                reconnectState,
            ) { baseViewState, isAvailable ->
                combineReconnectInitialViewState(baseViewState, isAvailable)
            }.collect { initialViewState ->
                if (initialViewState != null) {
                    // Null results are skipped, so the last emitted view stays visible while the
                    // base state is still unresolved.
                    cardEnvironmentState.emit(initialViewState)
                }
            }
        }

        viewModelScope.launch {
            updateAvailableModeType()
        }

        observeEnrollmentStatus()

        viewModelScope.launch {
            runObservePaymentKeysEvents()
        }

        viewModelScope.launch {
            runObserveBrakeInvalidationOnReconnect()
        }
    }

    /**
     * Every false availability value recomputes the brake invalidation from the validator. True
     * values are ignored and do not clear an earlier invalidation.
     */
    private suspend fun runObserveBrakeInvalidationOnReconnect() {
        reconnectState
            .collect { isAvailable ->
                if (isAvailable) return@collect

                brakeInvalidationState.value =
                    getPaymentStatusValidator()
            }
    }

    /**
     * hasNonTokenizedCards is always passed as null here, whatever brakeInvalidationState holds.
     */
    private fun combineInitialViewState(
        nfcStatus: NfcStatus?,
        enrollment: IsWalletEnrolledView.IsWalletEnrolledState?,
        cardsState: NfcCardsUiState?,
        paymentKeysState: PaymentKeysUiState?,
        pixState: ScenarioUiState?,
        isGlobalPaused: Boolean?,
        brake: PaymentStatusValidator.State?,
    ): InitialViewState? =
        pixUseCases
            .resolveNfcPayViewState(
                nfcStatus = nfcStatus,
                enrollment = enrollment,
                cardsState = cardsState,
                paymentKeysState = paymentKeysState,
                pixState = pixState,
                isGlobalPaused = isGlobalPaused,
                hasNonTokenizedCards = null,
                paymentStatusValidatorState = brake,
            )

    // null = estado base ainda não resolvido.
    private fun combineBrakeInvalidationInitialViewState(
        baseViewState: InitialViewState?,
        brake: PaymentStatusValidator.State?,
    ): InitialViewState? {
        // A null base means the base is unresolved, so no brake override is applied before the
        // base exists.
        if (baseViewState == null) return null
        // A non-null brake replaces the base view entirely: Operational with brake X becomes
        // X.toInitialViewState().
        return brake?.toInitialViewState() ?: baseViewState
    }

    private fun combineResumeInitialViewState(
        baseViewState: InitialViewState?,
        resume: Unit?,
    ): InitialViewState? {
        if (baseViewState == null) return null

        // Any non-null resume value forces Loading; a null value keeps the base view.
        return resume?.let { InitialViewState.Loading } ?: baseViewState
    }

    fun observeEnrollmentStatus() {
        // Cancelling first lets repeated calls restart the collection without stacking collectors
        // on enrollmentState.
        enrollmentJob?.cancel()
        enrollmentJob =
            viewModelScope.launch {
                runEnrollmentStatusObserver()
            }
    }

    private suspend fun runEnrollmentStatusObserver() {
        enrollmentManager.observeEnrollmentStatus().collect {
            enrollmentState.value = it
        }
    }

    /**
     * Sets the NFC status first, then forwards each card emission. collectLatest keeps this
     * coroutine suspended for as long as the card flow emits.
     */
    private suspend fun runRefreshBaseStates() {
        nfcStatusState.value = tapAndPayHelperImpl.getNfcStatus()

        NfcCardsHelper(getApplication()).getNfcCards().collectLatest {
            cardsState.emit(it)
        }
    }

    fun refreshBaseStates() {
        viewModelScope.launch {
            runRefreshBaseStates()
        }
    }

    private suspend fun runRefreshPixScenario() {
        // Forwards each payment-key state into paymentKeysState, which feeds the base combine.
        getPaymentKeysState().collectLatest {
            paymentKeysState.emit(it)
        }
    }

    private suspend fun runObservePaymentKeysEvents() {
        // Each payment-key event triggers refreshPixScenario, which does nothing while the Pix
        // flag is off.
        pixUseCases.observePaymentKeysEvents().collect {
            refreshPixScenario()
        }
    }

    override fun onCleared() {
        // Unregisters the receiver and cancels its scope before viewModelScope is cleared.
        stopObservingNfcAntenna()
        super.onCleared()
    }

    fun refreshPixScenario() {
        // The remote flag defaults to false, so the Pix refresh runs only when it is explicitly
        // enabled.
        if (FeatureFlagChecker.isFeatureEnabled(PIX_NFC_ENABLED_KEY, false)) {
            viewModelScope.launch(ioDispatcher) {
                runRefreshPixScenario()
            }
        }
    }

    private fun getPaymentKeysState(): StateFlow<PaymentKeysUiState?> = pixUseCases.getPaymentKeysUseCase()

    /**
     * Applies antenna availability: Operational or Paused gets showNfcUnavailable set to match,
     * and other states pass through unchanged.
     */
    private fun combineReconnectInitialViewState(
        baseViewState: InitialViewState?,
        isAvailable: Boolean,
    ): InitialViewState? =
        if (baseViewState == null) {
            null
        } else if (isAvailable) {
            when (baseViewState) {
                is InitialViewState.Operational -> baseViewState.copy(showNfcUnavailable = false)
                is InitialViewState.Paused -> baseViewState.copy(showNfcUnavailable = false)
                else -> baseViewState
            }
        } else {
            when (baseViewState) {
                is InitialViewState.Operational -> baseViewState.copy(showNfcUnavailable = true)
                is InitialViewState.Paused -> baseViewState.copy(showNfcUnavailable = true)
                // Unavailable while still Loading becomes NfcUnavailable(isFromStartCheckout =
                // false) instead of waiting for the base state.
                InitialViewState.Loading -> InitialViewState.NfcUnavailable(isFromStartCheckout = false)
                else -> baseViewState
            }
        }

    fun startObservingNfcAntenna() {
        // Tears down any previous receiver first, so broadcastReceiver is null when the check
        // below runs.
        stopObservingNfcAntenna()

        if (broadcastReceiver != null) return

        val nfcAntennaAvailabilityObserver =
            NfcAntennaAvailabilityObserver.create(getApplication<Application>())

        // The receiver holds the availability observer, which is also collected below;
        // registration happens outside this method.
        broadcastReceiver =
            NfcStateReceiver(getApplication<Application>()).apply {
                antennaObserver = nfcAntennaAvailabilityObserver
            }

        // Collects on ioDispatcher; each availability value goes to reconnectState.
        viewModelScope.launch(ioDispatcher) {
            runStartObservingNfcAntenna(nfcAntennaAvailabilityObserver)
        }
    }

    private suspend fun runStartObservingNfcAntenna(
        nfcAntennaAvailabilityObserver: NfcAntennaAvailabilityObserver,
    ) {
        nfcAntennaAvailabilityObserver.observeNfcAntennaAvailability().collect {
            reconnectState.emit(it)
        }
    }

    fun stopObservingNfcAntenna() {
        // Unregisters only when flagged as registered and then clears the flag, avoiding a second
        // unregister of the same receiver.
        broadcastReceiver?.let { receiver ->
            if (receiver.isRegistered) {
                receiver.context.unregisterReceiver(receiver)
                receiver.isRegistered = false
            }

            // Cancels the receiver's own scope whether or not it was registered.
            receiver.scope.cancel()
        }

        // With no receiver present, a call only clears this field.
        broadcastReceiver = null
    }

    fun onCardsUpdated(cards: List<Card>) {
        this.cards = cards

        // Sem as flags ativas não há reavaliação do freio global.
        if (!FeatureFlags.isEnabled()) return

        // Recomputes the global pause from the stored cards in viewModelScope.
        viewModelScope.launch {
            runUpdateGlobalPausedFromBackend(cards)
        }
    }

    private suspend fun runUpdateGlobalPausedFromBackend(cards: List<Card>) {
        val isGlobalPaused =
            cards.any {
                it.lockedStatus?.isGlobalPaused == true
            }

        if (isGlobalPaused) {
            FeatureFlags.pauseAll()
        } else {
            FeatureFlags.unpauseAll()
        }
    }

    private suspend fun evaluateEntryBrake(isTapAndPaying: Boolean) {
        // Marked evaluated before the check, so a first call with isTapAndPaying true also
        // prevents any later brake evaluation.
        if (entryBrakeEvaluated) return
        entryBrakeEvaluated = true
        if (!isTapAndPaying) {
            brakeState.value =
                getPaymentStatusValidator()
        }
    }

    /**
     * Returns the validator's current state, reusing a process-wide instance.
     */
    private suspend fun getPaymentStatusValidator(): PaymentStatusValidator.State {
        val application = getApplication<Application>()

        // Instância única do validador, criada sob demanda.
        val validator =
            PaymentStatusValidator.instance ?: synchronized(PaymentStatusValidator) {
                PaymentStatusValidator.instance ?: PaymentStatusValidator(
                    CardStatusProvider.getRepository(),
                    CardEnvironmentManager(CardEnvironmentStorage(application)),
                    MultitokenModule.getCardsByTokenStatusUseCase,
                    DateUtils(),
                ).also { PaymentStatusValidator.instance = it }
            }

        return validator.validate()
    }

    private suspend fun resolveHasNonTokenizedCards(isTapAndPaying: Boolean): Boolean? {
        // Null means not evaluated. Otherwise a null or empty result gives false, and any
        // NOT_TOKENIZED card gives true.
        if (isTapAndPaying) return null

        return !getCardsByTokenStatusUseCase
            .execute(
                TokenStatus.NOT_TOKENIZED,
                "InitialEntryViewModel",
            ).isNullOrEmpty()
    }

    private suspend fun updateAvailableModeType() {
        val cardAvailabilityMode =
            getCardUseCase
                .execute(
                    CardSelection.ReplenishmentManagerFactory,
                    "ReplenishmentManagerFactory",
                )
                ?.availableMode
                ?.type
                .let {
                    when (it) {
                        "both" -> AvailableModeType.BOTH
                        "debit" -> AvailableModeType.DEBIT
                        else -> null
                    }
                }

        availableModeState.value =
            cardAvailabilityMode
    }

    private suspend fun updateTrackingParams() {
        // Overwrites the shared PaymentTrackingParams.params with a freshly calculated value.
        PaymentTrackingParams.params =
            PaymentTrackingParamsCalculator.calculate(getApplication())
    }

    companion object {
        /**
         * Remote flag key checked by refreshPixScenario.
         */
        private const val PIX_NFC_ENABLED_KEY = "pix_nfc_enabled"
    }
}
