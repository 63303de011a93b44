/*
 * Runs one registration attempt against a backend and reports every outcome on a single LiveData,
 * either as a redirect or as an error. Each public call builds the request context on the caller's
 * thread, then starts an IO coroutine. That coroutine requests a Play Integrity attestation, calls
 * the remote data source and switches to Main to handle the response. The repository's
 * registrationId is the shared state: creation and resume save it, step updates and completion
 * read it, and finishing clears it. Because of this, an attempt must be created or resumed before
 * update or complete can reach the network.
 */
package com.quanerex.android.meliuser.registration.ui.viewmodel

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonParseException
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.meliuser.common.data.DataResult
import com.quanerex.android.meliuser.common.data.MUErrorResponse
import com.quanerex.android.meliuser.common.data.model.MULink
import com.quanerex.android.meliuser.common.provider.AttestationHelper
import com.quanerex.android.meliuser.common.scheduling.SchedulingContract
import com.quanerex.android.meliuser.common.scheduling.SchedulingImpl
import com.quanerex.android.meliuser.common.webview.cookies.CookieRemover
import com.quanerex.android.meliuser.common.webview.cookies.CookiesContract
import com.quanerex.android.meliuser.registration.data.model.RMUAttemptCreationBody
import com.quanerex.android.meliuser.registration.data.model.RMUAttemptResumeBody
import com.quanerex.android.meliuser.registration.data.model.RMUCompletionBody
import com.quanerex.android.meliuser.registration.data.model.RMUCompletionResponse
import com.quanerex.android.meliuser.registration.data.model.RMUContextualParameters
import com.quanerex.android.meliuser.registration.data.model.RMUCreationResponse
import com.quanerex.android.meliuser.registration.data.model.RMUResumeResponse
import com.quanerex.android.meliuser.registration.data.model.RMURedirectionResource
import com.quanerex.android.meliuser.registration.data.model.RMUUpdateStepBody
import com.quanerex.android.meliuser.registration.data.model.RMUUpdateStepResponse
import com.quanerex.android.meliuser.registration.data.provider.NavigationProvider
import com.quanerex.android.meliuser.registration.data.provider.RequestContextProvider
import com.quanerex.android.meliuser.registration.data.repository.RegistrationRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Each dependency has a default instance, so the view model can be built with no arguments or with
 * substitutes passed in.
 */
@StabilityInferred(parameters = 0)
internal class RMUOrchestratorViewModel(
    private var repository: RegistrationRepository = RegistrationRepository(),
    private var cookieManager: CookiesContract = CookieRemover(),
    private val schedulerProvider: SchedulingContract = SchedulingImpl(),
    private val navigationProvider: NavigationProvider = NavigationProvider(),
    private val requestContextProvider: RequestContextProvider = RequestContextProvider(),
    private val attestationProvider: AttestationHelper = AttestationHelper(),
    private val meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
) : ViewModel() {

    /**
     * Holds either DataResult.Success wrapping an RMURedirectionResource or DataResult.Failure
     * wrapping an MUErrorResponse. Writes use postValue, so they may come from any thread, and
     * observers see only the latest value.
     */
    private val _redirectLiveData = MutableLiveData<Any>()
    internal val redirectLiveData: LiveData<Any>
        get() = _redirectLiveData

    /**
     * The registration id is cleared before tracking, so a failure while clearing skips the track
     * event. Only TrackableException is sent to CrashReporter, but every failure is posted as an
     * error. The caller receives the Result from runCatching.
     */
    fun finishRegistration(contextual: String, entity: String) = runCatching {
        repository.clearRegistrationId()
        trackFinishRegistration(contextual, entity)
    }.onFailure {
        if (it is TrackableException) CrashReporter.report(it)
        handleError(it)
    }

    private fun trackFinishRegistration(contextual: String, entity: String) {
        TrackBuilder(TrackType.APP, "/meliuser/registration/finish")
            .withData(CONTEXTUAL_DATA_TRACK_KEY, contextual)
            .withData(ENTITY_DATA_TRACK_KEY, entity)
            .send()
    }

    /**
     * A null link, a null uri or a blank uri becomes a posted error instead of a redirect.
     * shouldFinish is passed through unchanged.
     */
    private fun postLinkToActivity(link: MULink?, shouldFinish: Boolean) {
        val uri = link?.uri
        if (uri.isNullOrBlank()) handleError(Exception("RMU: NULL or empty link to activity in Backend response"))
        else postLinkToActivity(RMURedirectionResource(Uri.parse(uri), shouldFinish))
    }

    private fun postLinkToActivity(redirectionResource: RMURedirectionResource) {
        _redirectLiveData.postValue(DataResult.Success(redirectionResource))
    }

    fun calculateResume(
        contextual: String,
        userId: Long,
        entity: String,
        contextualParameters: RMUContextualParameters,
        application: Application
    ) {
        // A stored id leads to resume and a missing id leads to create. resumeRegistrationAttempt
        // returns Unit, not null, so the run branch never also fires after a resume.
        repository.registrationId?.let {
            resumeRegistrationAttempt(it, contextual, userId, entity, contextualParameters, application)
        } ?: run {
            createRegistrationAttempt(contextual, entity, userId, contextualParameters, application)
        }
    }

    private fun resumeRegistrationAttempt(
        registrationId: String,
        contextual: String,
        userId: Long,
        entity: String,
        contextualParameters: RMUContextualParameters,
        application: Application
    ) {
        // Navigation and request context are built on the calling thread before the coroutine
        // starts, so only the attestation and network work run on IO.
        val navigation = navigationProvider.buildNavigation(application, entity, contextual, contextualParameters)
        val context = requestContextProvider.createRequestContext(application)

        CoroutineScope(Dispatchers.IO).launch {
            // The attestation value is passed unchanged to the backend call, tagged with the
            // resume action string.
            val attestation = attestationProvider.requestPlayIntegrityAttestation(application, ATTESTATION_RESUME)
            runCatching {
                repository.remoteDataSource.resume(
                    registrationId,
                    attestation,
                    RMUAttemptResumeBody(userId, navigation, context)
                )
            }.onSuccess {
                // Responses are handled on Main, so handleResumeResponse and its cookie callback
                // start on the main thread.
                withContext(Dispatchers.Main) {
                    handleResumeResponse(it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    handleError(it)
                }
            }
        }
    }

    internal fun handleResumeResponse(response: RMUResumeResponse) {
        /*
        If the "registrationId" field is null or blank, nothing is persisted and no cookies are needed.
        In this case the first link is opened and the current activity is finished.
         */
        val registrationId = response.registrationId.takeUnless { it.isNullOrBlank() }
        if (registrationId == null) {
            postLinkToActivity(response.links.first, true)
        } else {
            // If saving the id fails, the return leaves the function before the cookie step, so no
            // redirect is posted.
            runCatching {
                repository.saveRegistrationId(registrationId)
            }.onFailure {
                if (it is TrackableException) CrashReporter.report(it)
                handleError(it)
                return
            }
            // A null or empty cookie list becomes an error. Otherwise the redirect to the first
            // link is posted only inside clearAllCookies' callback, so it follows the cookie
            // handling, and the current screen stays open (shouldFinish false).
            response.cookies?.takeUnless { it.isNullOrEmpty() }?.let {
                cookieManager.clearAllCookies(it) {
                    postLinkToActivity(response.links.first, false)
                }
            } ?: handleError(Exception("RMU: Empty or NULL cookie list received for Registration Attempt Resume."))
        }
    }

    fun createRegistrationAttempt(
        contextual: String,
        entity: String,
        userId: Long,
        contextualParameters: RMUContextualParameters,
        application: Application
    ) {
        val context = requestContextProvider.createRequestContext(application)
        val navigation = navigationProvider.buildNavigation(application, entity, contextual, contextualParameters)

        CoroutineScope(Dispatchers.IO).launch {
            val attestation = attestationProvider.requestPlayIntegrityAttestation(application, ATTESTATION_CREATE)
            runCatching {
                repository.remoteDataSource.create(attestation, RMUAttemptCreationBody(userId, navigation, context))
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    handleCreationResponse(it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    handleError(it)
                }
            }
        }
    }

    /**
     * Works like the persisted branch of handleResumeResponse. A save failure stops before
     * cookies, and the redirect waits for the cookie callback.
     */
    internal fun handleCreationResponse(response: RMUCreationResponse) {
        runCatching {
            repository.saveRegistrationId(response.registrationId)
        }.onFailure {
            if (it is TrackableException) CrashReporter.report(it)
            handleError(it)
            return
        }
        // Here cookies is read without a null check, so only the empty case is turned into an
        // error.
        response.cookies.takeUnless { it.isEmpty() }?.let {
            cookieManager.clearAllCookies(it) {
                postLinkToActivity(response.links.first, false)
            }
        } ?: handleError(Exception("RMU: Empty or NULL cookie list received for Registration Attempt Creation."))
    }

    fun updateRegistrationStep(
        stepId: String,
        transactionCode: String?,
        extraParams: Map<String, String>?,
        application: Application
    ) {
        val context = requestContextProvider.createRequestContext(application)
        // Without a stored registration id an error is posted at once and no coroutine or
        // attestation request is started.
        val registrationId = repository.registrationId ?: let {
            handleError(Exception("RMU: Trying to invoke update registration step with NULL registrationId"))
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val attestation = attestationProvider.requestPlayIntegrityAttestation(application, ATTESTATION_UPDATE)
            // transactionCode and extraParams may be null and go into the body as given.
            runCatching {
                repository.remoteDataSource.updateStep(
                    registrationId,
                    stepId,
                    attestation,
                    RMUUpdateStepBody(transactionCode, extraParams, context)
                )
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    handleUpdateResponse(it)
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    handleError(it)
                }
            }
        }
    }

    /**
     * A step update redirects to the "next" link and keeps the current screen open.
     */
    private fun handleUpdateResponse(response: RMUUpdateStepResponse) {
        postLinkToActivity(response.links.next, false)
    }

    fun completeRegistrationAttempt(application: Application) {

        val context = requestContextProvider.createRequestContext(application)
        // Same guard as updateRegistrationStep: with no registration id, completion posts an error
        // and makes no request.
        val registrationId = repository.registrationId ?: let {
            handleError(Exception("RMU: Trying to invoke completeRegistrationAttempt with NULL registrationId"))
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val attestation = attestationProvider.requestPlayIntegrityAttestation(application, ATTESTATION_COMPLETE)
            runCatching {
                repository.remoteDataSource.complete(registrationId, attestation, RMUCompletionBody(context))
            }.onSuccess {
                withContext(Dispatchers.Main) { handleCompletionResponse(it) }
            }.onFailure {
                withContext(Dispatchers.Main) { handleError(it) }
            }
        }
    }

    /**
     * Completion redirects to the "last" link and finishes the current screen.
     */
    private fun handleCompletionResponse(response: RMUCompletionResponse) {
        postLinkToActivity(response.links.last, true)
    }

    /**
     * Builds an MUErrorResponse from any failure and posts it as DataResult.Failure. The message
     * is the throwable's toString, and status is the HTTP code or 0 for non-HTTP failures.
     */
    private fun handleError(throwable: Throwable) {
        val errorResponseBuilder = MUErrorResponse.ErrorResponseBuilder().apply {
            message = throwable.toString()

            val httpException = throwable as? HttpException
            status = httpException?.code() ?: 0
            this.throwable =
                if (FeatureFlagChecker.isFeatureEnabled("is_meliuser_use_error_handler_v2_error_classification_enabled", false)) {
                    throwable
                } else if (httpException != null) {
                    when (httpException.code()) {
                        429, 503 -> {
                            SocketException(throwable.toString())
                        }
                        else -> throwable
                    }
                } else if (throwable is IllegalArgumentException
                    || throwable is JsonParseException
                    || throwable is NoSuchFieldException
                    || throwable is ClassCastException
                    || throwable is IllegalAccessException
                ) {
                    throwable
                } else {
                    SocketException(throwable.toString())
                }

            // The error body is read as a string, which consumes the OkHttp body. An empty or
            // absent body leaves errorBody null.
            val responseBody = httpException?.response()?.errorBody()?.string()
            errorBody = responseBody.takeUnless { it.isNullOrEmpty() }
        }

        MUErrorResponse(errorResponseBuilder).let {
            _redirectLiveData.postValue(DataResult.Failure(it))
        }
    }

    companion object {

        private const val RMU_ID = "RMU"
        /**
         * Keys for the contextual and entity values sent in the finish track event.
         */
        private const val CONTEXTUAL_DATA_TRACK_KEY = "contextual"
        private const val ENTITY_DATA_TRACK_KEY = "entity"
        /**
         * Action strings passed to requestPlayIntegrityAttestation, one for each backend call:
         * create, resume, update step and complete.
         */
        private const val ATTESTATION_CREATE = "/meliuser/registration/create"
        private const val ATTESTATION_RESUME = "/meliuser/registration/resume"
        private const val ATTESTATION_UPDATE = "/meliuser/registration/update_step"
        private const val ATTESTATION_COMPLETE = "/meliuser/registration/complete"

    }
}
