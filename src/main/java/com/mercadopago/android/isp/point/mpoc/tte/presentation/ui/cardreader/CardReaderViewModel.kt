/*
 * Drives a card-reading screen by collecting the remote data source's state stream and turning
 * each state into LiveData values that the view observes. Collection starts in the init block on
 * the injected dispatcher and runs until hasToCollect is false. A finished scan sends a
 * tokenization request, and a completed session posts the card token and bin, then signals the end
 * of the flow. UI events switch between the waiting, reading and processing visuals, and each
 * switch is logged through analytics. Failures either resend tables through startSession, show a
 * one-time timeout snackbar, or show an error.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.cardreader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.quanerex.android.mpoc.datasource.SessionType
import com.quanerex.android.mpoc.datasource.model.CompletionSuccess
import com.quanerex.android.mpoc.datasource.model.MpocTransactionFailureCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.OnFailure
import com.quanerex.android.mpoc.datasource.model.ProcessFinished
import com.quanerex.android.mpoc.datasource.model.ScanCancelled
import com.quanerex.android.mpoc.datasource.model.ScanFinished
import com.quanerex.android.mpoc.datasource.model.SessionCompleted
import com.quanerex.android.mpoc.datasource.model.SessionFailed
import com.quanerex.android.mpoc.datasource.model.TerminalFailed
import com.quanerex.android.mpoc.datasource.model.TransactionFailed2
import com.quanerex.android.mpoc.datasource.model.TransactionUiEvent
import com.quanerex.android.mpoc.datasource.request.MpocSessionTokenRequest
import com.quanerex.android.mpoc.datasource.response.SessionTokenResponse
import com.mercadopago.android.isp.point.mpoc.tte.TteStringIds
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.model.IntegratorsDataResponse
import com.mercadopago.android.isp.point.mpoc.tte.model.Status
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteSessionStore
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons.CommonViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.takeWhile

/**
 * Every coroutine this class launches runs on dispatcher, and analytics is passed to the parent so
 * both share one tracker.
 */
internal class CardReaderViewModel(
    private val tteFacade: MpocRemoteDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val getTablesUseCase: GetTablesUseCase,
    private val analytics: CardReaderAnalytics,
): CommonViewModel(analytics) {
    /**
     * Becomes true only in onTokenizationFinished, after the return data has been posted.
     */
    private val _finishFlow = MutableLiveData<Boolean>()
    private val _showProcessing = MutableLiveData<Boolean>()
    private val _returnData = MutableLiveData<IntegratorsDataResponse>()
    /**
     * Holds a string resource id from TteStringIds, not text.
     */
    private val _title = MutableLiveData<Int>()
    private val _showCardGroup = MutableLiveData<Boolean>()
    private val _showTimeOutSnackBar = MutableLiveData<Boolean>()
    private val _showSkeleton = MutableLiveData<Boolean>()
    /**
     * Lets only the first DISCOVERY_TIMEOUT become a snackbar. The first timeout posts true to
     * _showTimeOutSnackBar, and a second timeout falls through to the logged error branch.
     */
    private var isCardUndetectedFirstTime = true
    private val animationResource = MutableLiveData<String>()


    init {
        hasToCollect = true
        viewModelScope.launch(dispatcher) {
            // Collection stops as soon as hasToCollect turns false
            tteFacade.observeState()
                .takeWhile { hasToCollect }
                .collect { transactionState ->
                    when (transactionState) {
                        is OnFailure -> {
                            // The session is fetched before the error is shown, so the error UI
                            // appears only after that call returns.
                            tteFacade.fetchSession()
                            showError(transactionState)
                        }
                        is SessionCompleted -> {
                            // onTokenizationFinished clears hasToCollect, so the next state ends
                            // this collection.
                            tteFacade.startSession()
                            onTokenizationFinished(transactionState.data)
                        }
                        is TerminalFailed -> {
                            tteFacade.fetchSession()
                            tteFacade.clearSession()
                        }
                        is TransactionUiEvent -> {
                            onUiEvent(transactionState.uiEvent)
                        }
                        is ScanCancelled,
                        CompletionSuccess -> {
                            _showSkeleton.postValue(true)
                        }
                        is SessionFailed -> {
                            // This calls the class's own startSession, which loads and sends
                            // tables. It is not the facade's startSession.
                            startSession()
                        }
                        is ProcessFinished -> {
                            startSession()
                        }
                        is TransactionFailed2 -> {
                            // Runs for every failure cause before the branch is chosen.
                            tteFacade.startSession()
                            when {
                                // A detached PIN pad both resends tables and shows the error.
                                transactionState.cause == MpocTransactionFailureCause.PIN_PAD_DETACHED_ERROR -> {
                                    startSession()
                                    showError(transactionState)
                                }
                                transactionState.cause == MpocTransactionFailureCause.DISCOVERY_TIMEOUT && isCardUndetectedFirstTime -> {
                                    isCardUndetectedFirstTime = false
                                    _showTimeOutSnackBar.postValue(true)
                                }
                                else -> {
                                    // Cause and error are logged as strings before the error event
                                    // is sent and the error is shown.
                                    analytics.apply {
                                        logError(
                                            transactionState.cause.toString(),
                                            transactionState.error.toString()
                                        )
                                        sendErrorEvent()
                                    }
                                    showError(transactionState)
                                }
                            }
                        }
                        is ScanFinished -> {
                            startTokenization()
                        }
                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * When no name is given, the default animation is used, which is what showWaitingCard relies
     * on.
     */
    private fun configureAnimation(
        animationLottie: String = "softpos_tap_the_card"
    ) {
        animationResource.postValue(animationLottie)
    }

    /**
     * The flag is cleared inside the coroutine, so collection can only end after both facade calls
     * have run.
     */
    internal fun onDetach() {
        viewModelScope.launch(dispatcher) {
            tteFacade.startSession()
            tteFacade.fetchSession()
            hasToCollect = false
        }
    }

    /**
     * The return data is posted before the finish signal, so an observer reacting to the finish
     * can already read the token id and bin.
     */
    private fun onTokenizationFinished(data: SessionTokenResponse) {
        _returnData.postValue(IntegratorsDataResponse(Status.SUCCESS, data.cardTokenId, data.bin))
        hasToCollect = false
        _finishFlow.postValue(true)
    }

    private fun onUiEvent(uiEvent: MpocTransactionUiEvent) {
        when (uiEvent) {
            // HOLD_STILL shows the reading state. Any event not listed is ignored.
            MpocTransactionUiEvent.HOLD_STILL ->
                showReadingCard()

            MpocTransactionUiEvent.PRESENT_CARD,
            MpocTransactionUiEvent.PRESENT_CARD_AGAIN,
            MpocTransactionUiEvent.TRY_ANOTHER_CARD ->
                showWaitingCard()

            // The card group is hidden when processing appears, so the two views never show
            // together from this path.
            MpocTransactionUiEvent.AUTHORISING_PLEASE_WAIT -> {
                _showCardGroup.postValue(false)
                _showProcessing.postValue(true)
                trackCardReaderView("processing")
            }

            else -> {
                //noop
            }
        }
    }

    /**
     * Differs from showWaitingCard only in title, animation and tracked state ("loading" vs
     * "waiting").
     */
    private fun showReadingCard() {
        _showProcessing.postValue(false)
        _showCardGroup.postValue(true)
        _title.postValue(TteStringIds.tte_sdk_reading_card)
        configureAnimation("softpos_reading_card")
        trackCardReaderView("loading")
    }

    private fun showWaitingCard() {
        _showProcessing.postValue(false)
        _showCardGroup.postValue(true)
        _title.postValue(TteStringIds.tte_sdk_waiting_card)
        configureAnimation()
        trackCardReaderView("waiting")
    }

    private suspend fun startTokenization() {
        // When no device profile id exists, the terminal identifier falls back to an empty string
        // instead of the request being skipped.
        val id = AuthenticationFacade.getDeviceProfileId() ?: ""
        // The result is not returned here. It comes back as a state on the observed stream, for
        // example SessionCompleted.
        tteFacade.confirmSessionToken(
            request = MpocSessionTokenRequest(
                paymentMethodType = "CREDIT_CARD",
                terminalIdentifier = id,
                flowId = TteSessionStore.buildFlowKey(),
                sessionType = SessionType.TOKENIZE
            ),
            paymentMethodId = "MYPINPAD_TTE"
        )
    }

    /**
     * Only restarts the facade session. It does not stop collection.
     */
    internal fun finishTransaction() {
        viewModelScope.launch(dispatcher) {
            tteFacade.startSession()
        }
    }

    internal fun getFinishFlow(): LiveData<Boolean> {
        return _finishFlow
    }

    internal fun getReturnData(): LiveData<IntegratorsDataResponse> {
        return _returnData
    }

    internal fun getShowCardGroup(): LiveData<Boolean> {
        return _showCardGroup
    }

    internal fun getShowProcessing(): LiveData<Boolean> {
        return _showProcessing
    }

    internal fun getShowSkeleton(): LiveData<Boolean> {
        return _showSkeleton
    }

    internal fun getShowTimeOutSnackBar(): LiveData<Boolean> {
        return _showTimeOutSnackBar
    }

    internal fun getTitle(): LiveData<Int> {
        return _title
    }

    /**
     * Setting this to true after collection has ended does not restart it, because the collecting
     * coroutine has already completed.
     */
    internal fun setHasToCollect(hasToCollect: Boolean) {
        this.hasToCollect = hasToCollect
    }

    /**
     * Returns the mutable instance, so callers can post animation names themselves.
     */
    internal fun getAnimationResource(): MutableLiveData<String> {
        return animationResource
    }

    /**
     * Each call launches its own coroutine, so calls made from inside the collector do not block
     * it while tables load. The tables come from getTablesUseCase with false as its argument and
     * are sent to the facade.
     */
    internal fun startSession() {
        viewModelScope.launch(dispatcher) {
            val tables = getTablesUseCase.invoke(false)
            tteFacade.sendData(tables)
        }
    }

    /**
     * Logs the state first so that the view event sent next carries it. The states used here are
     * "waiting", "loading" and "processing".
     */
    internal fun trackCardReaderView(state: String) {
        analytics.apply {
            logReadyState(state)
            sendViewEvent()
        }
    }
}
