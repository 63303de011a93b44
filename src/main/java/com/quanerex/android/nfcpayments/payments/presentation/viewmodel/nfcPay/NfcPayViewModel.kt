/*
 * Loads saved payment data from the repository, maps it through the screen mapper into a
 * PaymentScreenModel, and publishes the result on _uiState as a PaymentUiState. One-off signals
 * for the view go through _events, and reauthentication activation updates go through
 * _reauthEvents. getSavedPaymentScreenData is the entry sequence: it tracks the app state, renders
 * the cached data, starts a background refresh, loads saved errors and then starts the state
 * machine, and finally shows the app-default modal or starts manual authentication. The last
 * mapped model is cached so later steps can reuse it. Every non-suspend public method launches its
 * work in viewModelScope and returns immediately.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationRepository
import com.quanerex.android.nfcpayments.core.model.TransactionContext
import com.quanerex.android.nfcpayments.core.multitoken.di.MultitokenDependencies
import com.quanerex.android.nfcpayments.core.multitokenV2.domain.MultitokenSessionManager
import com.quanerex.android.nfcpayments.core.newpayment.authentication.AuthenticationDelegator
import com.quanerex.android.nfcpayments.core.newpayment.authentication.ManualAuthenticator
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentStateHolder
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentStateMachine
import com.quanerex.android.nfcpayments.core.newpayment.tracker.PaymentAppTracker
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction.TransactionHandlerHolder
import com.quanerex.android.nfcpayments.core.utils.DispatcherProvider
import com.quanerex.android.nfcpayments.core.utils.PaymentAppStateDetector
import com.quanerex.android.nfcpayments.payments.domain.AppDefaultModalManager
import com.quanerex.android.nfcpayments.payments.domain.PaymentRepositoryProvider
import com.quanerex.android.nfcpayments.payments.domain.actions.PaymentActionExecutor
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentAction
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentData
import com.quanerex.android.nfcpayments.payments.presentation.NfcPayEvent
import com.quanerex.android.nfcpayments.payments.presentation.PaymentUiState
import com.quanerex.android.nfcpayments.payments.presentation.mapper.PaymentScreenMapperContract
import com.quanerex.android.nfcpayments.payments.presentation.model.InitialEntryPayModel
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentScreenModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NfcPayViewModel(
    private val multitokenSessionManager: MultitokenSessionManager,
    private val manualAuthenticator: ManualAuthenticator,
    private val authenticationRepository: AuthenticationRepository,
    private val paymentRepository: PaymentRepositoryProvider,
    private val paymentStateMachine: PaymentStateMachine,
    private val paymentStateHolder: PaymentStateHolder,
    private val paymentActionExecutor: PaymentActionExecutor,
    private val screenMapper: PaymentScreenMapperContract,
    private val paymentAppTracker: PaymentAppTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val appDefaultModalManager: AppDefaultModalManager,
    private val origin: String?,
    private val path: String?,
) : ViewModel() {

    /**
     * Last mapped model, written only by renderPaymentData. It stays null until the first render,
     * and onTransactionCompleted and showInitialSceneIfAvailable do nothing while it is null.
     */
    private var paymentScreenData: PaymentScreenModel? = null

    /**
     * Overwritten with each list the saved-errors flow emits, so it holds only the latest
     * emission.
     */
    private var savedPaymentErrors: List<*>? = null

    private val _uiState = MutableStateFlow<PaymentUiState?>(null)
    /**
     * With replay = 1, a collector that subscribes late, for example after the view is recreated,
     * still receives the most recent event.
     */
    private val _events = MutableSharedFlow<NfcPayEvent>(replay = 1)
    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is lost.
     */
    private val _reauthEvents = MutableSharedFlow<ReauthActivationUiEvent>(replay = 0)

    fun addNumberOfPaymentCompleted() {
        viewModelScope.launch {
            appDefaultModalManager.addPaymentCompleted(path)
        }
    }

    fun getSavedPaymentErrorData() {
        viewModelScope.launch(dispatcherProvider.io) {
            // collect suspends until the errors flow completes, so the state machine is started
            // only after that.
            paymentRepository.getSavedPaymentErrors().collect { errors ->
                savedPaymentErrors = errors
            }
            paymentStateMachine.start(this@NfcPayViewModel)
        }
    }

    fun getSavedPaymentScreenData() {
        viewModelScope.launch {
            // Al entrar por "tap" no se informa el estado de la app
            if (!origin.equals("tap", ignoreCase = true)) {
                paymentAppTracker.trackAppState(origin, PaymentAppStateDetector.PaymentAppState.FOREGROUND)
            }
            // This collect must finish before the refresh, the errors load and the modal check
            // below run.
            paymentRepository.getSavedPaymentScreenData().collect { data ->
                renderPaymentData(data)
            }
            // Both calls launch their own coroutines, so the modal or authentication decision
            // below does not wait for them.
            refreshPaymentDataInBackground()
            getSavedPaymentErrorData()
            // The modal takes priority. Manual authentication starts only when no modal is due and
            // path is exactly "/pay".
            if (appDefaultModalManager.shouldShowModal(path)) {
                handleShowAppDefaultModal()
            } else if (path == "/pay") {
                startManualAuthentication()
            }
        }
    }

    fun handleAction(actions: List<PaymentAction>, cardId: String? = null, isCreditOffer: Boolean = false) {
        viewModelScope.launch {
            // Las acciones de tarjeta se notifican a la vista; el resto se ejecuta
            val (cardActions, otherActions) = actions.partition { it is PaymentAction.CardPaymentAction }
            if (cardActions.isNotEmpty()) {
                _events.emit(NfcPayEvent.CardAction(cardId, isCreditOffer))
            }
            if (otherActions.isNotEmpty()) {
                paymentActionExecutor.execute(origin, otherActions)
            }
        }
    }

    fun handleAuthenticationRequired(authenticationDelegator: AuthenticationDelegator?) {
        viewModelScope.launch {
            val authenticated = authenticationDelegator?.authenticate()
            // The fallback runs when there is no delegator, or when the delegator returns null or
            // false. resolveUserState is launched only after authenticate returns.
            if (authenticated == null || authenticated == false) {
                authenticationRepository.authenticate()
                resolveUserState()
            }
        }
    }

    private fun handleShowAppDefaultModal() {
        // Both counters are updated before the view is told to show the modal.
        viewModelScope.launch(Dispatchers.Default) {
            appDefaultModalManager.markModalShown()
            appDefaultModalManager.resetPaymentCount()
            _events.emit(NfcPayEvent.AppDefaultModal)
        }
    }

    fun onAppDefaultModalDismissed() {
        viewModelScope.launch {
            appDefaultModalManager.onModalDismissed()
        }
    }

    fun onConfirmModalAuthentication() {
        viewModelScope.launch {
            // Any thrown failure, including cancellation, makes runCatching fall back to the
            // generic authentication action. That action is not a card action, so handleAction
            // routes it to the executor.
            runCatching {
                manualAuthenticator.authenticate(origin)
            }.onFailure {
                handleAction(listOf(PaymentAction.AuthenticationAction))
            }
        }
    }

    fun onReauthActivationFailed() {
        viewModelScope.launch {
            // Tells the view to undo the optimistic activation state set by OPTIMISTIC_START.
            _reauthEvents.emit(ReauthActivationUiEvent.REVERT)
        }
    }

    fun onReauthActivationStarted() {
        viewModelScope.launch {
            _reauthEvents.emit(ReauthActivationUiEvent.OPTIMISTIC_START)
        }
    }

    fun onReauthActivationSucceeded() {
        viewModelScope.launch {
            _reauthEvents.emit(ReauthActivationUiEvent.SUCCEEDED)
        }
    }

    fun onTransactionCompleted(transactionContext: TransactionContext) {
        viewModelScope.launch {
            // Reading the field once keeps the null check and the mapping on the same instance,
            // even if a render replaces it meanwhile.
            val screenData = paymentScreenData
            if (screenData != null) {
                val updatedData = screenMapper.mapWithTransaction(screenData, transactionContext)
                _uiState.value = PaymentUiState.TransactionCompleted(updatedData)
                // The payment state is cleared only after the completed UI state has been
                // published.
                paymentStateHolder.clear()
                // El indicador pendiente se consume una sola vez
                if (TransactionHandlerHolder.pendingResult == true) {
                    TransactionHandlerHolder.pendingResult = null
                    _events.emit(NfcPayEvent.PendingResult)
                } else {
                    _events.emit(NfcPayEvent.TransactionCompleted)
                }
            }
        }
    }

    /**
     * Each emission after the refresh renders again and replaces both the cached model and the UI
     * state. This collector can therefore overwrite the scene set by other calls.
     */
    fun refreshPaymentDataInBackground() {
        viewModelScope.launch {
            paymentRepository.refreshPaymentData()
            paymentRepository.getSavedPaymentScreenData().collect { data ->
                renderPaymentData(data)
            }
        }
    }

    /**
     * Mapping runs on Dispatchers.Default. The model is cached before the scene is published on
     * Main, so readers of paymentScreenData see the same model the UI shows.
     */
    private suspend fun renderPaymentData(data: PaymentData) {
        val viewData = withContext(Dispatchers.Default) {
            screenMapper.map(data)
        }
        paymentScreenData = viewData
        showInitialScene(viewData)
    }

    fun resetAppDefaultCount() {
        viewModelScope.launch {
            // Resets both the completed-payment count and the modal-shown count.
            appDefaultModalManager.resetPaymentCount()
            appDefaultModalManager.resetModalShownCount()
        }
    }

    fun resolveUserState() {
        viewModelScope.launch {
            // Passes a fixed caller tag and false to the session manager.
            multitokenSessionManager.resolveUserState("NfcPayActivity", false)
        }
    }

    fun showAdviceText() {
        viewModelScope.launch {
            _uiState.value = PaymentUiState.AdviceText
        }
    }

    /**
     * Suspends and switches to Main before writing the state, so it can be called from coroutines
     * running on other dispatchers.
     */
    suspend fun showCarousel(paymentScreenData: PaymentScreenModel) {
        withContext(Dispatchers.Main) {
            _uiState.value = PaymentUiState.Carousel(paymentScreenData)
        }
    }

    suspend fun showInitialEntryPay(paymentScreenData: InitialEntryPayModel) {
        withContext(Dispatchers.Main) {
            _uiState.value = PaymentUiState.InitialEntryPay(paymentScreenData)
        }
    }

    suspend fun showInitialScene(paymentScreenData: PaymentScreenModel) {
        withContext(Dispatchers.Main) {
            _uiState.value = PaymentUiState.InitialScene(paymentScreenData)
        }
    }

    /**
     * Unlike showInitialScene, this reuses the cached model and does nothing if no data has been
     * rendered yet.
     */
    fun showInitialSceneIfAvailable() {
        viewModelScope.launch {
            val screenData = paymentScreenData
            if (screenData != null) {
                _uiState.value = PaymentUiState.InitialScene(screenData)
            }
        }
    }

    fun showModalAuthentication() {
        viewModelScope.launch {
            _uiState.value = PaymentUiState.ModalAuthentication()
        }
    }

    fun startManualAuthentication() {
        viewModelScope.launch {
            runCatching {
                manualAuthenticator.authenticate(origin)
            }.onFailure {
                handleAction(listOf(PaymentAction.AuthenticationAction))
            }
        }
    }

    fun syncCardFromRemote(userId: String) {
        viewModelScope.launch {
            // The card sync goes through the global MultitokenDependencies holder with a fixed
            // caller tag, not through an injected dependency.
            MultitokenDependencies.cardStatusSource.syncCards(userId, "PaymentActivity")
        }
    }
}
