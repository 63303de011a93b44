/*
 * Drives a reauthentication screen by keeping its state in a StateFlow and sending one-off
 * navigation events through a SharedFlow. initialize applies the config, may load the logout
 * email, and tracks the view. A ReauthClicked event tracks the start and emits LaunchReauth, so
 * the screen can call launchReauth. The result arrives in onActivityResult, which either finishes
 * at once or, when the feature flag allows, asks the server to validate and waits for the
 * ReauthValidationCallback methods. Face status fetches and the logout modal flow update the same
 * state and event streams.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.reauth.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.adapter.bus.RestClientBus
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.security_preferences.api.FaceStatusCallback
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher
import com.quanerex.android.security.security_preferences.api.ReauthValidationCallback
import com.quanerex.android.security.security_preferences.api.ReauthValidationReceiver
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus
import com.quanerex.android.security.security_ui.anomaly.data.repository.AnomalyRepositoryImpl
import com.quanerex.android.security.security_ui.anomaly.domain.usecase.AnomalyUseCase
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig
import com.quanerex.android.security.security_ui.logout.data.repository.LogoutRepositoryImpl
import com.quanerex.android.security.security_ui.logout.domain.usecase.LogoutRepositoryHolder
import com.quanerex.android.security.security_ui.logout.domain.usecase.LogoutUseCase
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiEvent
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiState
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.reauth.domain.usecase.ReauthUseCase
import com.quanerex.android.security.security_ui.reauth.presentation.event.ReauthEvent
import com.quanerex.android.security.security_ui.reauth.presentation.state.ReauhtShieldUiEvent
import com.quanerex.android.security.security_ui.reauth.presentation.state.ReauthShieldUiState
import com.quanerex.android.security.security_ui.reauth.presentation.state.ScreenConfigState
import com.quanerex.android.security.security_ui.track.ScreenLockTracker

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Reauth Shield screen.
 *
 * Manages UI state and handles user events.
 */
internal class ReauthShieldViewModel(
    private val operationId: String,
    private val screenLockInformationProvider: ScreenLockStateManager,
    private val screenLockTrack: ScreenLockTracker,
    private val launchReauthUseCase: ReauthUseCase,
    private val remoteConfig: RemoteConfig,
    private val clearAnomalyUseCase: AnomalyUseCase,
    private val getUserEmailUseCase: LogoutRepositoryHolder,
    private val logoutUseCase: LogoutUseCase
) : ViewModel(), FaceStatusCallback, ReauthValidationCallback {

    // UI State
    private val _uiState = MutableStateFlow(ReauthShieldUiState())
    /**
     * Read-only view for the screen; each change goes through _uiState.update, so concurrent
     * updates are not lost.
     */
    val uiState: StateFlow<ReauthShieldUiState> = _uiState.asStateFlow()

    // Navigation events
    private val _navigationEvents = MutableSharedFlow<ReauthEvent>()
    /**
     * The flow is built with no replay or buffer, so an event emitted while nothing is collecting
     * is dropped rather than delivered later.
     */
    val navigationEvents: SharedFlow<ReauthEvent> = _navigationEvents.asSharedFlow()

    /**
     * Read once on first use; later account changes are not seen by this instance.
     */
    private val userId: String? by lazy { AuthenticationInstance.currentUserId }
    /**
     * Gets this ViewModel as its callback, so its results arrive in successFaceStatus and
     * failureFaceStatus.
     */
    private val faceStatusRepository: FaceStatusFetcher by lazy { FaceStatusFetcher(this) }
    /**
     * Gets this ViewModel as its callback, so validation results arrive in successValidateReauth
     * and failureValidateReauth.
     */
    private val validateReauthRepository: ReauthValidationReceiver by lazy { ReauthValidationReceiver(this) }

    /**
     * Applies the screen configuration, prepares the logout view if requested and sends the initial view track.
     */
    fun initialize(screenConfig: ScreenConfigState, showLogout: Boolean) {
        _uiState.update {
            it.copy(screenConfigState = screenConfig)
        }
        
        // The email load runs asynchronously, so the logout section appears only after it returns
        // a non-empty email.
        if (showLogout) {
            setUpLogoutView()
        }
        
        sendTrackInitView()
    }

    fun onEvent(event: ReauhtShieldUiEvent) {
        when (event) {
            is ReauhtShieldUiEvent.ReauthClicked -> handleReauthClicked()
            is ReauhtShieldUiEvent.LogoutEvent -> handleLogoutEvent(event.logoutUiEvent)
        }
    }

    /**
     * Only an OK result carrying REAUTH_REQUEST_CODE (5) counts as success. A cancel, or an OK for
     * another request code, is tracked as failed and emits no event.
     */
    fun onActivityResult(resultCode: Int, requestCode: Int) {
        if (resultCode == Activity.RESULT_OK && requestCode == REAUTH_REQUEST_CODE) {
            val validateReauthEnabled = FeatureFlagChecker.isFeatureEnabled(
                "security_preferences_validate_reauth",
                true
            )
            // On the validation path, the success track and event wait for the server callback. On
            // the other path they happen right away.
            if (validateReauthEnabled) {
                validateReauthChallenge()
            } else {
                onSuccessReauth()
            }
        } else {
            sendTrackReauthEnd(REAUTH_RESULT_FAILED)
        }
    }

    /**
     * Nothing is fetched unless the provider reports that a refresh is due, so repeated calls do
     * not always reach the network.
     */
    fun checkFaceStatus(context: Context) {
        if (screenLockInformationProvider.isFaceRefreshDue()) {
            faceStatusRepository.fetchFaceStatus(context)
        }
    }
    
    fun clearAnomalyAndFinish(context: Context) {
        // Casts to the concrete repository to reach its storage. It clears both the persisted
        // anomaly data and the in-memory cache before asking the screen to finish.
        val repository = clearAnomalyUseCase.repository as AnomalyRepositoryImpl
        repository.anomalyStorage.clear(context)
        repository.anomalyCache.clear()
        viewModelScope.launch {
            _navigationEvents.emit(ReauthEvent.Finish)
        }
    }
    
    fun launchReauth(activity: Activity) {
        val reauth = launchReauthUseCase
        val operation = operationId
        
        val builder = OperationInformation.Builder(operation)
            
        // Passes REAUTH_REQUEST_CODE so the result reaches onActivityResult with the code it
        // checks for.
        reauth.launcher.launchReauth(activity, builder.operationInformation, REAUTH_REQUEST_CODE)
    }

    private fun handleReauthClicked() {
        // Tracked before the event is emitted, so the start is recorded even if nothing collects
        // LaunchReauth.
        sendTrackReauthStart()
        viewModelScope.launch {
            _navigationEvents.emit(ReauthEvent.LaunchReauth)
        }
    }

    private fun sendTrackInitView() {
        screenLockTrack.trackReauth(screenLockInformationProvider, operationId).send()
    }

    private fun sendTrackReauthStart() {
        screenLockTrack.trackReauthStart(screenLockInformationProvider, operationId).send()
    }

    private fun sendTrackReauthEnd(result: String) {
        // The flag is read again here, so the end event records its value at the time of sending.
        val validateReauthEnabled = FeatureFlagChecker.isFeatureEnabled(
            "security_preferences_validate_reauth",
            true
        )
        screenLockTrack
            .trackReauthEnd(screenLockInformationProvider, operationId, result, validateReauthEnabled)
            .send()
    }
    
    private fun validateReauthChallenge() {
        val id = userId
        // With no user id, the call does nothing: there is no loading, no tracking and no
        // navigation, and the screen stays as it is.
        if (!id.isNullOrEmpty()) {
            // Loading is shown before the request. Only successValidateReauth and
            // failureValidateReauth hide it again.
            showLoading()
            val repo = validateReauthRepository
            // The repository receives the validation result through the rest client bus
            RestClientBus.register(repo)
            repo.api.validateReauth(id)
        }
    }

    override fun successFaceStatus(faceStatus: FaceStatus?) {
        // A null status is ignored. A non-null one is stored for this operation, and if face is
        // disabled the screen gets ReauthSuccess without a reauth end track.
        if (faceStatus != null) {
            screenLockInformationProvider.updateFaceStatus(faceStatus, operationId)
            if (!faceStatus.enabled) {
                viewModelScope.launch {
                    _navigationEvents.emit(ReauthEvent.ReauthSuccess)
                }
            }
        }
    }

    /**
     * A failed face status fetch leaves the state and navigation unchanged.
     */
    override fun failureFaceStatus() {}

    override fun successValidateReauth() {
        hideLoading()
        // Ends the same way as an unvalidated success: the success track is sent, then
        // ReauthSuccess is emitted.
        onSuccessReauth()
    }

    override fun failureValidateReauth() {
        // After a failed validation no end track or event is sent, so the user stays on the shield
        // and can try again.
        hideLoading()
    }

    override fun notConnected() {}
    
    private fun onSuccessReauth() {
        // The result is tracked before navigation is requested.
        sendTrackReauthEnd(REAUTH_RESULT_SUCCESS)
        viewModelScope.launch {
            _navigationEvents.emit(ReauthEvent.ReauthSuccess)
        }
    }
    
    private fun showLoading() = setLoading(true)
    
    private fun hideLoading() = setLoading(false)
    
    private fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }
    
    private fun setUpLogoutView() {
        viewModelScope.launch {
            // Casts to the concrete logout repository to read the email. A null or empty email
            // leaves the logout section hidden.
            val email = (getUserEmailUseCase.repository as LogoutRepositoryImpl).getUserEmail()
            if (!email.isNullOrEmpty()) {
                _uiState.update { state ->
                    state.copy(
                        logoutUiState = state.logoutUiState.copy(
                            isVisible = true,
                            email = email
                        )
                    )
                }
            }
        }
    }

    private fun handleLogoutEvent(logoutUiEvent: LogoutUiEvent) {
        when (logoutUiEvent) {
            is LogoutUiEvent.LogoutClicked -> {
                // Creates a tracker event from the logout use case's trackInfo for the ask-logout
                // step.
                val eventBuilder = ScreenLockTracker.EventBuilder(logoutUseCase.trackInfo)
                eventBuilder.track = MeliDataTracker.d("/screenlock/ask_logout")
                eventBuilder.addCommonData()
                eventBuilder.addSessionData()
                eventBuilder.track.send()
                showLogoutModal()
            }
            is LogoutUiEvent.ConfirmLogout -> confirmLogout()
            is LogoutUiEvent.CancelLogout -> {
                // Creates a tracker event for the cancel step of the logout prompt.
                val eventBuilder = ScreenLockTracker.EventBuilder(logoutUseCase.trackInfo)
                eventBuilder.track = MeliDataTracker.d("/screenlock/ask_logout/cancel")
                eventBuilder.addCommonData()
                eventBuilder.addSessionData()
                eventBuilder.track.send()
                hideLogoutModal()
            }
        }
    }

    private fun confirmLogout() {
        viewModelScope.launch {
            // The modal is hidden after logout completes, whatever the result. Navigation to
            // Logout happens only when the result asks for a redirect to login.
            val logoutResult = logoutUseCase.executeLogout("screenlock_preonboarding")
            hideLogoutModal()
            if (logoutResult.shouldRedirectToLogin) {
                _navigationEvents.emit(ReauthEvent.Logout)
            }
        }
    }
    
    private fun showLogoutModal() = setLogoutModalVisible(true)
    
    private fun hideLogoutModal() = setLogoutModalVisible(false)
    
    private fun setLogoutModalVisible(isVisible: Boolean) {
        // Changes only modalVisible, so the logout section's visibility and email stay as
        // setUpLogoutView left them.
        _uiState.update { state ->
            state.copy(
                logoutUiState = state.logoutUiState.copy(modalVisible = isVisible)
            )
        }
    }

    private companion object {
        /**
         * Request code matched in onActivityResult; the two strings below are the result values
         * passed to the reauth end track.
         */
        const val REAUTH_REQUEST_CODE = 5
        const val REAUTH_RESULT_SUCCESS = "success"
        const val REAUTH_RESULT_FAILED = "failed"
    }
}
