/*
 * Creates a mobile session for the adult-invites-minor flow and reports the outcome through
 * sessionLiveData. createMobileSession reads adultInvitationId, gathers navigation, device-profile
 * and attestation data on the io scheduler, and sends them to the repository. It then turns the
 * response into SessionData through the use case and posts either Success or Failure. The observer
 * hands a successful session back to finishSessionFlow, which stores it and publishes a
 * login-finish event. Each step sends an analytics event tagged with the validation id.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.ui.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse
import com.quanerex.android.accountrelationships.commons.data.DataResult
import com.quanerex.android.accountrelationships.commons.data.provider.AttestationProvider
import com.quanerex.android.accountrelationships.commons.data.provider.NavigationProvider
import com.quanerex.android.accountrelationships.commons.exception.ARException
import com.quanerex.android.accountrelationships.commons.provider.DeviceProfileSessionProvider
import com.quanerex.android.accountrelationships.commons.session.SessionManager
import com.quanerex.android.accountrelationships.commons.session.data.SessionData
import com.quanerex.android.accountrelationships.commons.ui.SchedulerProvider
import com.quanerex.android.accountrelationships.commons.usecase.CreateSessionUseCase
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.model.AIMCreateSessionBody
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.model.AIMCreateSessionRequest
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.data.repository.AIMRepository
import com.quanerex.android.accountrelationships.relationshipinvitation.adultinvitesminor.tracking.AIMTracker
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every dependency has a default, so the class can be built with no arguments, while tests can
 * pass their own collaborators.
 */
class AIMSessionViewModel(
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider(),
    private val sessionManager: SessionManager = SessionManager(),
    private val repository: AIMRepository = AIMRepository(),
    private val navigationProvider: NavigationProvider = NavigationProvider(),
    private val deviceProfileSessionProvider: DeviceProfileSessionProvider = DeviceProfileSessionProvider(),
    private val attestationProvider: AttestationProvider = AttestationProvider(),
    private val sessionUseCase: CreateSessionUseCase = CreateSessionUseCase(),
    private val aimEventTracker: AIMTracker = AIMTracker()

) : ViewModel() {

    /**
     * Only createMobileSession and handleError write this, always through postValue, so it can be
     * written from any thread.
     */
    private val _sessionLiveData = MutableLiveData<DataResult<SessionData>>()
    internal val sessionLiveData: LiveData<DataResult<SessionData>> get() = _sessionLiveData
    /**
     * Must be set before createMobileSession runs; finishSessionFlow and dispatchLoginSuccessEvent
     * send their tracking events only when it is non-null.
     */
    internal var adultInvitationId: String? = null

    /**
     * Sends an analytics event marking entry into the session flow for this validation id.
     */
    internal fun onFlowEntered(validationId: String) {
        TrackBuilder(TrackType.EVENT, "/adult_invites_minor_auth/session_flow_entry")
            .withData("adult_invites_minor_validation_id", validationId)
            .send()
    }

    /**
     * Sends an analytics event recording that the user was already logged in and redirected home.
     */
    internal fun onUserAlreadyLogged(validationId: String) {
        TrackBuilder(TrackType.EVENT, "/adult_invites_minor_auth/user_logged_redirect_home")
            .withData("adult_invites_minor_validation_id", validationId)
            .send()
    }

    internal fun createMobileSession(application: Application) {

        // When nonEmptyOrNull yields null, the elvis branch posts a Failure with an ARException
        // and no coroutine starts; launch returns a non-null Job, so the elvis branch runs only
        // for that case.
        nonEmptyOrNull(adultInvitationId)?.let { adultInvitationValidationId ->

            CoroutineScope(schedulerProvider.io()).launch {
                // Any Throwable from the providers, the repository or the use case lands in the
                // catch, which turns it into an error event and a Failure result.
                try {
                    // These inputs are gathered one after another on the io scheduler, before the
                    // request is built.
                    val navigation = navigationProvider.getNavigation(application)
                    val fsUUID: String = MobileDeviceProfileSession.getFSUUID(application)
                    val deviceProfileSessionInfo = MobileDeviceProfileSession(application)
                    val attestation = attestationProvider.getAttestation(
                        context = application,
                        attestationSource = ATTESTATION_SOURCE_AIM_CREATE_SESSION_VALUE
                    )

                    // The request bundles the validation id, a body holding fsUUID and the
                    // device-profile session, the navigation and the attestation.
                    val session = repository.createSession(
                        AIMCreateSessionRequest(
                            adultInvitationValidationId = adultInvitationValidationId,
                            deviceProfileSessionInfo = AIMCreateSessionBody(
                                fsUUID = fsUUID,
                                deviceProfileSessionInfo = deviceProfileSessionInfo
                            ),
                            navigation = navigation,
                            attestation = attestation
                        )
                    )

                    // Converts the backend response into the SessionData posted below, passing
                    // this view model's name as the orchestrator name.
                    val saveSession = sessionUseCase.createSession(
                        response = session,
                        selfDeviceOrchestratorViewModelName = SELF_DEVICE_ORCHESTRATOR_VIEWMODEL_NAME_VALUE
                    )
                    // The scope is created inside this method rather than tied to the ViewModel,
                    // so clearing the ViewModel does not cancel it; tracking and posting switch to
                    // the ui scheduler.
                    withContext(schedulerProvider.ui()) {
                        TrackBuilder(TrackType.EVENT, "/adult_invites_minor_auth/backend_success_response")
                            .withData("adult_invites_minor_validation_id", adultInvitationValidationId)
                            .send()
                        _sessionLiveData.postValue(DataResult.Success(saveSession))
                    }
                } catch (e: Throwable) {
                    withContext(schedulerProvider.ui()) {
                        TrackBuilder(TrackType.EVENT, "/adult_invites_minor_auth/backend_error_response")
                            .withData("adult_invites_minor_validation_id", adultInvitationValidationId)
                            .send()
                        handleError(e)
                    }
                }
            }

        } ?: handleError(ARException("Account Relationships: adultInvitationValidationId not received in session activity."))
    }

    /**
     * Receives the session from a Success result. Dispatch happens only after saveSession returns,
     * and a throw from either step replaces the result with a Failure.
     */
    internal fun finishSessionFlow(session: SessionData) {
        try {
            sessionManager.saveSession(session)
            adultInvitationId?.let {
                TrackBuilder(TrackType.EVENT, "/adult_invites_minor_auth/saved_session")
                    .withData("adult_invites_minor_validation_id", it)
                    .send()
            }
            dispatchLoginSuccessEvent()
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Publishes a bundle on the login_finish topic with three entries: event type login_success,
     * initiative registration and post-registration context adult_invites_minor.
     */
    private fun dispatchLoginSuccessEvent() {
        val bundle = Bundle()
        bundle.putCharSequence(LOGIN_EVENT_TYPE_KEY, LOGIN_SUCCESS)
        bundle.putCharSequence(LOGIN_INITIATIVE_KEY, REGISTRATION_DEFAULT_INITIATIVE)
        bundle.putCharSequence(REGISTRATION_CONTEXT_KEY,  REGISTRATION_CONTEXT_VALUE_AIM)

        DataDispatcher.publish(
            topic = LOGIN_EVENT_TOPIC,
            bundle = bundle
        )

        adultInvitationId?.let { adultInvitationValidationId ->
            TrackBuilder(TrackType.EVENT, "/adult_invites_minor_auth/dispatch_login_success_event")
                .withData("adult_invites_minor_validation_id", adultInvitationValidationId)
                .send()
        }
    }

    /**
     * Wraps the throwable in a Failure, keeping both the derived ARErrorResponse and the raw
     * throwable. Both paths of createMobileSession and finishSessionFlow use it.
     */
    internal fun handleError(throwable: Throwable) {
        _sessionLiveData.postValue(
            DataResult.Failure(
                errorResponse = ARErrorResponse.fromThrowable(throwable),
                throwable = throwable
            )
        )
    }

    /**
     * The attestation source, orchestrator name, and login topic and bundle entries are all fixed
     * here.
     */
    companion object {
        private const val SELF_DEVICE_ORCHESTRATOR_VIEWMODEL_NAME_VALUE = "AIMSessionViewModel"
        private const val ATTESTATION_SOURCE_AIM_CREATE_SESSION_VALUE = "adult_invites_minor_create_session"
        private const val LOGIN_EVENT_TOPIC = "login_finish"
        private const val LOGIN_EVENT_TYPE_KEY = "event_type"
        private const val LOGIN_INITIATIVE_KEY = "initiative"
        private const val REGISTRATION_CONTEXT_KEY = "post_registration_context"
        private const val REGISTRATION_CONTEXT_VALUE_AIM = "adult_invites_minor"
        private const val REGISTRATION_DEFAULT_INITIATIVE = "registration"
        private const val LOGIN_SUCCESS = "login_success"
    }
}
