/*
 * Drives the attestation screen by reacting to state events from a POS session source. On
 * creation, one coroutine runs these steps in order: it reads a remote initiative flag into shared
 * preferences, sets the pin-pad flow configuration, clears the session, and then collects session
 * state events. Each event is routed to tracking, a one-time recovery or an error display. A
 * finished terminal process sends tables to start a session, and a finished scan requests a
 * tokenization token before posting navigation. The inherited hasToCollect flag gates collection,
 * and isFirstError is shared by every error path.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.attestation

import android.app.Application
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.a4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mpoc.data.datasource.preferences.PreferencesDataSource
import com.quanerex.android.mpoc.data.datasource.preferences.SharedPreferencesDataSource
import com.quanerex.android.mpoc.datasource.PosSessionSource
import com.quanerex.android.mpoc.datasource.SessionType
import com.quanerex.android.mpoc.datasource.model.CompletionState
import com.quanerex.android.mpoc.datasource.model.MpocState
import com.quanerex.android.mpoc.datasource.model.OnFailure
import com.quanerex.android.mpoc.datasource.model.ProcessCancelled
import com.quanerex.android.mpoc.datasource.model.ProcessFinished
import com.quanerex.android.mpoc.datasource.model.ProcessState
import com.quanerex.android.mpoc.datasource.model.ScanFailed
import com.quanerex.android.mpoc.datasource.model.ScanFinished
import com.quanerex.android.mpoc.datasource.model.ScanState
import com.quanerex.android.mpoc.datasource.model.SessionFailed
import com.quanerex.android.mpoc.datasource.model.SessionFailureCause
import com.quanerex.android.mpoc.datasource.model.TerminalFailed
import com.quanerex.android.mpoc.datasource.model.TerminalState
import com.quanerex.android.mpoc.datasource.repository.IgniteRepositoryImpl
import com.quanerex.android.mpoc.datasource.repository.MpocRepository
import com.quanerex.android.mpoc.datasource.request.IgniteInitiative
import com.quanerex.android.mpoc.datasource.request.MpocSessionTokenRequest
import com.mercadopago.android.isp.mpoc.mpp.feature.usecase.MyPinPadSetFlowConfigurationUseCase
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2
import com.mercadopago.android.isp.point.mpoc.tte.feature.usecase.GetTablesUseCase
import com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.TteSessionStore
import com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.commons.CommonViewModel
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.utils.extensions.orFalse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * Uses the injected dispatcher for every coroutine it launches.
 */
class AttestationViewModel(
    private val tteFacade: PosSessionSource,
    private val dispatcher: CoroutineDispatcher,
    private val getTablesUseCase: GetTablesUseCase,
    private val myPinPadSetFlowConfigurationUseCase: MyPinPadSetFlowConfigurationUseCase,
    private val igniteRepository: MpocRepository,
    private val dataSource: PreferencesDataSource,
    private val analytics: AnalyticsTracker,
) : CommonViewModel(analytics) {

    /**
     * Only goNext posts true here. onDetach reads it to decide whether to tear the session down.
     */
    private val _goToNextScreen = MutableLiveData<Boolean>()

    // The first failure is recovered silently; later ones are shown to the user.
    private var isFirstError = true

    init {
        // This flag is inherited from CommonViewModel. It must be true before collection starts,
        // or takeWhile ends the flow at the first event.
        hasToCollect = true
        isFirstError = true

        // The awaited calls in this coroutine run one after another, so the preference is written
        // and the session cleared before any event is observed.
        viewModelScope.launch(dispatcher) {
            useNewSdkWrapper()
            myPinPadSetFlowConfigurationUseCase(MYPINPAD_TTE)
            tteFacade.clearSession()

            // Events are handled only while collecting is enabled.
            tteFacade.observeState()
                .takeWhile { hasToCollect }
                .collectLatest { event ->
                    when (event) {
                        ProcessCancelled -> {
                            // A null device or session id is tracked as an empty string.
                            val deviceId = tteFacade.deviceId ?: ""
                            val sessionId = tteFacade.sessionId ?: ""
                            trackTerminalEvent(INIT, deviceId = deviceId, sessionId = sessionId)
                        }
                        ScanFailed -> trackSessionEvent(INIT)
                        is SessionFailed -> manageSessionFailed(event)
                        is TerminalFailed, is OnFailure, is CompletionState, is TerminalState -> manageError(event)
                        is ProcessFinished -> {
                            val duration = event.duration.toString()
                            val deviceId = tteFacade.deviceId ?: ""
                            val sessionId = tteFacade.sessionId ?: ""
                            trackTerminalEvent(FINISH, duration, deviceId, sessionId)
                            // When the terminal process finishes, the session is started by
                            // sending the tables fetched in startSession.
                            startSession()
                        }
                        is ScanFinished -> {
                            trackSessionEvent(FINISH, event.duration.toString())
                            // Tokenization is requested first. goNext then clears hasToCollect, so
                            // takeWhile ends the collection when the next event arrives.
                            startTokenization()
                            goNext()
                        }
                        else -> Unit
                    }
                }
        }
    }

    private fun goNext() {
        setHasToCollect(false)
        _goToNextScreen.postValue(true)
    }

    /**
     * The when branches are checked in order, so a ProcessState or ScanState match wins over the
     * OnFailure and CompletionState branch. For example, if the first event is a ProcessState, the
     * session is cleared. Any second event, of any type, goes to showError.
     */
    private suspend fun manageError(event: MpocState) {
        if (isFirstError) {
            isFirstError = false
            // Any other state type still uses up the single silent recovery.
            when (event) {
                is ProcessState -> tteFacade.clearSession()
                is ScanState -> startSession()
                is OnFailure, is CompletionState -> resetListener(event)
                else -> Unit
            }
        } else {
            showError(event)
        }
    }

    private suspend fun manageSessionFailed(event: SessionFailed) {
        when (event.cause) {
            // A DEACTIVATED failure restarts the session and sends null data. This path does not
            // touch isFirstError, so repeated deactivations are never shown as errors.
            SessionFailureCause.DEACTIVATED -> {
                tteFacade.startSession()
                tteFacade.sendData(null)
            }
            else -> manageError(event)
        }
    }

    /**
     * The OnFailure branch restarts, fetches and then clears the session. The CompletionState and
     * ScanState branch restarts the session and then resends the tables.
     */
    private suspend fun resetListener(event: MpocState) {
        when (event) {
            is OnFailure -> {
                tteFacade.startSession()
                tteFacade.fetchSession()
                tteFacade.clearSession()
            }
            is CompletionState, is ScanState -> {
                tteFacade.startSession()
                startSession()
            }
            else -> {}
        }
    }

    private suspend fun startSession() {
        // The tables are fetched without data capture content, and the response is forwarded
        // unchanged to the session source.
        val response = getTablesUseCase(withDataCaptureContent = false)
        tteFacade.sendData(response)
    }

    private suspend fun startTokenization() {
        // The device id is empty when no device profile id is available.
        val sessionTokenRequest = MpocSessionTokenRequest(
            cardType = CREDIT_CARD,
            sessionType = SessionType.TOKENIZE,
            flowId = TteSessionStore.buildFlowKey(),
            deviceId = AuthenticationFacade.getDeviceProfileId().orEmpty()
        )
        tteFacade.confirmSessionToken(sessionTokenRequest, MYPINPAD_TTE_FLOW)
    }

    private suspend fun useNewSdkWrapper() {
        val getIgniteInitiatives =
            (igniteRepository as IgniteRepositoryImpl).getInitiative(NEW_SDK_WRAPPER_INITIATIVE)
        // Only the first initiative's result is used. A null list, an empty list or a null result
        // all become false through orFalse.
        val igniteBooleanResult =
            (a4.a(getIgniteInitiatives as NetworkModel) as List<IgniteInitiative>?)?.firstOrNull()?.result
        val useNewSdkWrapper = igniteBooleanResult.orFalse()
        (dataSource as SharedPreferencesDataSource).preferences.edit {
            putBoolean(NEW_SDK_PREF_KEY, useNewSdkWrapper)
        }
    }

    internal fun applicationCreated(application: Application?) {
        // A null application leaves the session source uninitialized.
        application?.let { tteFacade.initialize(it) }
    }

    internal fun finishTransaction() {
        // Runs on the injected dispatcher and does not wait for the result.
        viewModelScope.launch(dispatcher) {
            tteFacade.startSession()
        }
    }

    internal fun getGoToNextScreen(): LiveData<Boolean> = _goToNextScreen

    internal fun onDetach() {
        viewModelScope.launch(dispatcher) {
            // The flow configuration is reset before the check, so it happens even when navigation
            // has already occurred.
            myPinPadSetFlowConfigurationUseCase("")
            // After a successful scan, the session is left as it is for the next screen.
            if (getGoToNextScreen().value == true) { return@launch }
            tteFacade.startSession()
            tteFacade.fetchSession()
            setHasToCollect(false)
            myPinPadSetFlowConfigurationUseCase("")
        }

    }

    internal fun retry() {
        viewModelScope.launch(dispatcher) {
            tteFacade.startSession()
            tteFacade.fetchSession()
            tteFacade.clearSession()
            // The flag is set only after the session has been restarted, fetched and cleared.
            hasToCollect = true
        }
    }

    /**
     * Writes the inherited flag that takeWhile checks on each event.
     */
    internal fun setHasToCollect(hasToCollect: Boolean) {
        this.hasToCollect = hasToCollect
    }

    internal fun trackAttestationView() {
        analytics.trackScreen(ATTESTATION)
        // Records the SDK as a custom event and flushes right away, so the screen view is sent
        // together with it.
        analytics.track(EventData2().apply { this.set(SDK, TTE) })
        analytics.flush()
    }

    companion object {
        private const val MYPINPAD_TTE = "TTE"
        private const val MYPINPAD_TTE_FLOW = "MYPINPAD_TTE"
        private const val CREDIT_CARD = "CREDIT_CARD"
        private const val SDK = "sdk"
        private const val TTE = "tte"
        private const val ATTESTATION = "attestation"
        private const val NEW_SDK_PREF_KEY = "NEW_SDK_K"
        private const val NEW_SDK_WRAPPER_INITIATIVE = "TTP_NEW_SDK_WRAPPER_ANDROID"
        private const val FINISH = "finish"
        /**
         * Internal rather than private, so code outside the companion can use it.
         */
        internal const val INIT = "init"
    }
}
