/*
 * Drives one sign-in step: it asks the backend to create a session from a validation id and this
 * device's profile, then posts either a redirect URI or a failure to observers.
 * createMobileSession must run before finish, because it stores the converted session in
 * SessionDataHolder and finish reads that shared holder to persist the session. Success and error
 * outcomes all go out through one LiveData, so the screen handles every result in a single
 * observer. After finish, the login-success event is published on a DataDispatcher topic and the
 * holder is cleared.
 */
package com.quanerex.android.accountrelationships.underageselfdevice.ui.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_common.u3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARException
import com.quanerex.android.accountrelationships.commons.utils.arError
import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse
import com.quanerex.android.accountrelationships.commons.data.DataResult2
import com.quanerex.android.accountrelationships.commons.data.model.ARCreateSessionResponse
import com.quanerex.android.accountrelationships.commons.data.provider.NavigationProvider
import com.quanerex.android.accountrelationships.commons.exception.ARException
import com.quanerex.android.accountrelationships.commons.provider.DeviceProfileSessionProvider
import com.quanerex.android.accountrelationships.commons.session.SessionManager2
import com.quanerex.android.accountrelationships.commons.ui.SchedulerProvider2
import com.quanerex.android.accountrelationships.commons.usecase.CreateSessionUseCase
import com.quanerex.android.accountrelationships.underageselfdevice.data.model.UASDCreateSessionBody
import com.quanerex.android.accountrelationships.underageselfdevice.data.model.UASDCreateSessionRequest
import com.quanerex.android.accountrelationships.underageselfdevice.data.repository.UASDRepository
import com.quanerex.android.accountrelationships.underageselfdevice.tracking.UASDEventTracker
import com.quanerex.android.authentication.scheduling.BaseSchedulerProvider
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class UASDOrchestratorViewModel(
    private val schedulerProvider: BaseSchedulerProvider = SchedulerProvider2(),
    private val navigationProvider: NavigationProvider = NavigationProvider(),
    private val sessionManager: SessionManager2 = SessionManager2(),
    private val repository: UASDRepository = UASDRepository(),
    private val deviceProfileSessionProvider: DeviceProfileSessionProvider = DeviceProfileSessionProvider(),
    private val sessionUseCase: CreateSessionUseCase = CreateSessionUseCase(),
    private val uasdEventTracker: UASDEventTracker = UASDEventTracker()
) : ViewModel() {

    /**
     * The only result channel: it carries a redirect URI on success or an error response with its
     * cause on failure, from both the session request and finish.
     */
    private val _redirectLiveData: MutableLiveData<DataResult2> = MutableLiveData()

    internal val redirectLiveData: LiveData<DataResult2>
        get() = _redirectLiveData

    internal var onChallengeOpened: Boolean = false

    /**
     * Must be set before createMobileSession, which fails at once without it; it is also attached
     * to the login-success tracking event.
     */
    internal var selfDeviceValidationId: String? = null

    internal var firstTimeResumeBeforeChallenge = true

    /**
     * Publishes a bundle of event type, initiative and registration context on the login topic,
     * then sends a tracking event only when a validation id is present.
     */
    private fun dispatchLoginSuccessEvent() {
        Bundle().apply {
            putCharSequence(LOGIN_EVENT_TYPE_KEY, LOGIN_SUCCESS)
            putCharSequence(LOGIN_INITIATIVE_KEY, REGISTRATION_DEFAULT_INITIATIVE)
            putCharSequence(REGISTRATION_CONTEXT_KEY, REGISTRATION_CONTEXT_VALUE)
            DataDispatcher.publish(LOGIN_EVENT_TOPIC, this)
        }
        selfDeviceValidationId?.let {
            TrackBuilder(TrackType.EVENT, "/under_age_self_device_auth/dispatch_login_success_event")
                .withData("self_device_validation_id", it).send()
        }
    }

    /**
     * Throws when no session is held, which happens if finish runs before a successful
     * createMobileSession or after an earlier finish cleared it.
     */
    @Throws(ARException::class)
    private fun saveSession() {
        val sessionData = SessionDataHolder.sessionData

        if (sessionData == null) {
            throw arError("Account Relationships: Unable to obtain Session Data.")
        }

        sessionManager.saveSession(sessionData)

        u.w(uasdEventTracker.trackingProvider, TrackType.EVENT, "/under_age_self_device_auth/saved_session")
    }

    /**
     * Reads the id once into a local, so a later change to the property does not alter a request
     * already being built.
     */
    internal fun createMobileSession(application: Application) {
        val error: Throwable
        val selfDeviceValidationId = nonEmptyOrNull(selfDeviceValidationId)
        // The let yields the launched Job, so a null result means only that no usable id was
        // present and no request was sent.
        val coroutineJob = selfDeviceValidationId?.let { id ->
            val request = UASDCreateSessionRequest(
                id,
                UASDCreateSessionBody(
                    MobileDeviceProfileSession.getFSUUID(application),
                    MobileDeviceProfileSession(application)
                ),
                navigationProvider.get(application)
            )

            // The network call runs on the io scheduler; the work that stores the session and
            // posts the URI is switched to the ui scheduler.
            CoroutineScope(schedulerProvider.io()).launch {
                // One catch covers failures from the request, from converting the response and
                // from reading its URL, each reported through handleError.
                try {
                    val response = repository.createSession(request)
                    withContext(schedulerProvider.ui()) {
                        SessionDataHolder.sessionData = sessionUseCase.createSession(
                            response,
                            SELF_DEVICE_ORCHESTRATOR_VIEWMODEL_NAME_VALUE
                        )
                        handleUriResponse(response)
                    }
                } catch (e: Throwable) {
                    withContext(schedulerProvider.ui()) {
                        handleError(e)
                    }
                }
            }
        }

        // Without an id nothing was launched, so the failure is reported synchronously here.
        if (coroutineJob == null) {
            error =
                arError("Account Relationships: selfDeviceValidationId not received in orchestrator.")
            handleError(error)
        }
    }

    /**
     * If saving fails, the login-success event is never dispatched and the error reaches observers
     * instead; the holder is cleared in both cases.
     */
    internal fun finish() {
        try {
            saveSession()
            dispatchLoginSuccessEvent()
        } catch (exception: ARException) {
            reportARException(exception)
            handleError(exception)
        }

        // The stored session data is only needed until the flow finishes.
        SessionDataHolder.sessionData = null
    }

    /**
     * postValue may be called from any thread; values posted in quick succession before the main
     * thread runs can collapse to the last one.
     */
    internal fun handleError(throwable: Throwable) {
        _redirectLiveData.postValue(
            DataResult2.Failure(
                ARErrorResponse.from(throwable),
                throwable
            )
        )
    }

    /**
     * A null or empty url, for example "", becomes a Failure instead of a redirect, so observers
     * never receive an empty Uri.
     */
    internal fun handleUriResponse(response: ARCreateSessionResponse) {
        val uri = nonEmptyOrNull(response.url)

        if (uri != null) {
            _redirectLiveData.postValue(DataResult2.Success2(uri = Uri.parse(uri)))
        } else {
            handleError(
                arError("Account Relationships: NULL or empty url in backend response.")
            )
        }
    }

    /**
     * The event keys and values must match what subscribers of the login topic expect, and the
     * name constant tags sessions created here.
     */
    companion object {
        private const val SELF_DEVICE_ORCHESTRATOR_VIEWMODEL_NAME_VALUE =
            "UASDOrchestratorViewModel"

        private const val LOGIN_EVENT_TOPIC = "login_finish"

        private const val LOGIN_EVENT_TYPE_KEY = "event_type"
        private const val LOGIN_SUCCESS = "login_success"
        private const val LOGIN_INITIATIVE_KEY = "initiative"
        private const val REGISTRATION_DEFAULT_INITIATIVE = "registration"

        private const val REGISTRATION_CONTEXT_KEY = "post_registration_context"
        private const val REGISTRATION_CONTEXT_VALUE = "under_age_self_device"
    }
}
