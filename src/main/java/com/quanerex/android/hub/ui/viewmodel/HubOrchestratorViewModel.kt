/*
 * Runs the hub registration flow for the orchestrator activity. Each entry point builds navigation
 * and request context from providers, fetches an attestation, calls the registration service on
 * the IO dispatcher, and switches back to the main dispatcher to handle the response or failure.
 * Results go to the activity as HubResult values on a single LiveData, either a deeplink to open
 * or an error redirect. The registration id saved in the repository's local source links the
 * calls: the creation, resume and cross resume handlers store it, while completion and step
 * updates read it. Completion stages session and user data in UserSessionHolder, and
 * finishRegistration later turns that data into a saved login session and clears it.
 */
package com.quanerex.android.hub.ui.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_vision_common.e4
import com.quanerex.android.hub.commons.utils.hubError
import com.quanerex.android.authentication.AccessTokenEnvelope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.session.domain.builder.AuthStandardSessionBuilder
import com.quanerex.android.authentication.session.domain.builder.AuthUserInformationBuilder
import com.quanerex.android.authentication.session.domain.model.StandardSessionInformation
import com.quanerex.android.authentication.session.domain.model.UserProfile
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.devices_sdk.devices.DeviceProfileUpdater
import com.quanerex.android.hub.data.HubDataStore
import com.quanerex.android.hub.data.HubResult
import com.quanerex.android.hub.data.model.ContextualParameters
import com.quanerex.android.hub.data.model.ErrorResponse
import com.quanerex.android.hub.data.model.Link
import com.quanerex.android.hub.data.model.Navigation
import com.quanerex.android.hub.data.model.RegistrationAttemptCreationBody
import com.quanerex.android.hub.data.model.RegistrationAttemptCrossResumeBody
import com.quanerex.android.hub.data.model.RegistrationAttemptResumeBody
import com.quanerex.android.hub.data.model.RegistrationCompletionBody
import com.quanerex.android.hub.data.model.RegistrationCompletionResponse
import com.quanerex.android.hub.data.model.RegistrationCreationResponse
import com.quanerex.android.hub.data.model.RegistrationCrossResumeResponse
import com.quanerex.android.hub.data.model.RegistrationResumeResponse
import com.quanerex.android.hub.data.model.RegistrationUpdateStepBody
import com.quanerex.android.hub.data.model.RegistrationUpdateStepResponse
import com.quanerex.android.hub.data.model.RequestContext
import com.quanerex.android.hub.data.provider.AttestationProvider
import com.quanerex.android.hub.data.provider.NavigationProvider
import com.quanerex.android.hub.data.provider.RequestContextProvider
import com.quanerex.android.hub.data.repository.ExternalRepository
import com.quanerex.android.hub.data.repository.RegistrationRepository
import com.quanerex.android.hub.data.source.HubDataSource
import com.quanerex.android.hub.data.source.RegistrationLocalDataSource
import com.quanerex.android.hub.data.source.RegistrationRemoteSource
import com.quanerex.android.hub.deeplink.DeeplinkConstants
import com.quanerex.android.hub.deeplink.url.DeeplinkUrl
import com.quanerex.android.hub.networking.RegistrationNetwork
import com.quanerex.android.hub.scheduling.Scheduler
import com.quanerex.android.hub.scheduling.SchedulerImpl
import com.quanerex.android.hub.tracking.TrackingProvider
import com.quanerex.android.hub.ui.activity.webview.cookies.CookieCleaner
import com.quanerex.android.hub.ui.activity.webview.cookies.CookieSyncListener
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_cryptography.core.infrastructure.instance.CryptographyInstance
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.Locale
import com.quanerex.android.hub.commons.utils.reportHubError
import com.quanerex.android.hub.commons.utils.reportHubException

/**
 * This view model handles all communication between the Orchestrator activity and the Remote or Local Data sources
 */
class HubOrchestratorViewModel(
    private var repository: RegistrationRepository? = null,
    private var externalRepository: ExternalRepository? = null,
    private val hubFeatureFlagChecker: HubDataStore = HubDataStore(),
    private var cookieManager: CookieSyncListener = CookieCleaner(),
    private val schedulerProvider: Scheduler = SchedulerImpl(),
    private val navigationProvider: NavigationProvider = NavigationProvider(),
    private val requestContextProvider: RequestContextProvider = RequestContextProvider(),
    private val attestationProvider: AttestationProvider = AttestationProvider(),
    private val sessionManager: HubTracker = HubTracker(),
    private val hubDeepLink: DeeplinkConstants = DeeplinkConstants(),
    private val eventTracker: TrackingProvider = TrackingProvider()
) : ViewModel() {

    /**
     * Set to true only after finishRegistration succeeds. It is reset to false when a new creation
     * request starts or when finishing throws, so it shows whether the flow ended through the
     * finishing path.
     */
    internal var finishFromCongrats = false

    /**
     * True only for the first view model built for a given saved-state entry. The Application
     * constructor reads the stored value and then writes false, so a view model recreated from
     * restored state sees false.
     */
    internal var isOrchestratorFirstInstance = true

    /**
     * This is the only channel to the activity. Values are set with postValue, so several posts in
     * quick succession may be merged and only the latest delivered to observers.
     */
    private val _redirectLiveData = MutableLiveData<HubResult>()
    internal val redirectLiveData: LiveData<HubResult>
        get() = _redirectLiveData

    /**
     * The primary constructor's defaults leave both repositories null. This constructor fills each
     * one only while it is still null, so repositories passed in explicitly are kept.
     */
    constructor(application: Application, savedStateHandle: SavedStateHandle) : this() {
        // A missing key means fresh state, so the value defaults to true. Writing false straight
        // away makes any later restore of this handle report false.
        isOrchestratorFirstInstance = savedStateHandle.get<Boolean>(IS_ORCHESTRATOR_FIRST_INSTANCE) ?: true
        savedStateHandle[IS_ORCHESTRATOR_FIRST_INSTANCE] = false

        repository = repository ?: RegistrationRepository(
            RegistrationRemoteSource(RegistrationNetwork()),
            RegistrationLocalDataSource(application)
        )

        externalRepository = externalRepository ?: ExternalRepository(
            HubDataSource()
        )
    }

    /**
     * Launches a coroutine that resumes the registration attempt for an user to get the current registration state
     */
    private fun resumeRegistrationAttempt(
        registrationId: String,
        contextual: String,
        userId: String?,
        contextualParameters: ContextualParameters,
        application: Application
    ) {
        // Copying the var into a local val lets the null check smart-cast, and the coroutine keeps
        // using that same reference.
        val registrationRepo = repository

        if (registrationRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null Repository for resumeRegistration in Orchestrator View Model"))
        } else {

            // Resume passes null as the entity, whereas creation passes the caller's entity.
            val navigation: Navigation = navigationProvider.createNavigation(null, contextual, contextualParameters, application)

            val requestContext: RequestContext = requestContextProvider.createRequestContext(application)

            // Each call starts a new scope on the IO dispatcher. Handlers that touch the LiveData
            // run only after the switch to Main.
            CoroutineScope(schedulerProvider.ioDispatcher).launch {
                // The attestation is fetched outside of the error handling
                val attestation = attestationProvider.getAttestation(
                    application,
                    ATTESTATION_RESUME
                )
                // handleResumeResponse runs inside this try, so an exception it throws also ends
                // in handleError, not only failures of the network call.
                try {
                    val response = registrationRepo.remoteSource.network.getRegistrationService().resumeAttempt(
                        registrationId,
                        attestation,
                        RegistrationAttemptResumeBody(
                            userId,
                            navigation,
                            requestContext
                        )
                    )
                    withContext(Dispatchers.Main) {
                        handleResumeResponse(response)
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        handleError(e)
                    }
                }
            }
        }
    }

    /**
     * Builds and saves a login session from the data that handleCompletionResponse staged in
     * UserSessionHolder, so it must run after a completion response with both session and user.
     * Each missing required piece throws the error built by hubError and stops before anything is
     * saved; finishRegistration catches it.
     */
    @Throws(TrackableException::class)
    private fun saveSession(contextual: String, entity: String) {
        val sessionResourceSnapshot = UserSessionHolder.sessionResource
            ?: throw hubError("Hub: Unable to obtain Session Data.")

        val userResourceSnapshot = UserSessionHolder.userResource
            ?: throw hubError("Hub: Unable to obtain User Data.")

        // ifEmpty { null } turns an empty token into null, so an empty token fails the same way as
        // a missing one.
        val applicationToken = sessionResourceSnapshot.appAccessToken?.ifEmpty { null }
            ?: throw hubError("Hub: received NULL or Empty App Access Token for Saving Session.")
        // An empty access token list also throws, because ifEmpty maps it to null.
        val accessTokens = sessionResourceSnapshot.data.accessTokens?.ifEmpty { null }
            ?: throw hubError("Hub: received NULL AccessTokens for Saving Session.")
        val scopes = sessionResourceSnapshot.data.scopes
            ?: throw hubError("Hub: received NULL Scopes for Saving Session.")
        val deviceProfile = sessionResourceSnapshot.data.deviceProfile
            ?: throw hubError("Hub: received NULL Device Profile for Saving Session.")
        // Nonce tokens are optional: null here only means no SSO nonce is set further down.
        val nonceTokens = sessionResourceSnapshot.data.nonceTokens

        val deviceProfileId = deviceProfile.id
        // The device profile update runs only when this flag is on; false is the fallback passed
        // to the checker.
        if (FeatureFlagChecker.isFeatureEnabled("devicesdk_daily_updates_enabled", false)) {
            DeviceProfileUpdater.update(deviceProfileId)
        }

        val sessionBuilder = AuthStandardSessionBuilder()
        // Converting to a set drops duplicate scopes, e.g. ["read", "read", "write"] becomes
        // {read, write}.
        val scopeSet = scopes.toSet()
        // Every resource needs a non-empty token, or the whole save throws. A missing or empty
        // package or signature does not fail; it falls back to a placeholder, e.g. token "t" with
        // package "" gives the envelope ("t", "invalid_package", signature).
        val envelopes = accessTokens.map { resource ->
            val token = resource.token?.ifEmpty { null }
                ?: throw hubError("Hub: received null or empty token inside AccessTokenResource.")
            val applicationPackage = resource.application.applicationPackage?.ifEmpty { null } ?: "invalid_package"
            val applicationSignature = resource.application.applicationSignature?.ifEmpty { null } ?: "invalid_signature"
            AccessTokenEnvelope(token, applicationPackage, applicationSignature)
        }
        sessionBuilder.setStandardSession(StandardSessionInformation(applicationToken, scopeSet, envelopes))

        val userInformationBuilder = AuthUserInformationBuilder()
        userInformationBuilder.setUserProfile(
            UserProfile(
                userResourceSnapshot.id.toString(),
                userResourceSnapshot.nickname,
                userResourceSnapshot.firstName,
                userResourceSnapshot.lastName
            )
        )
        userInformationBuilder.setUserEmail(userResourceSnapshot.email)
        // The site id is uppercased with the default locale before it is stored, e.g. "abc"
        // becomes "ABC".
        userInformationBuilder.setSiteId(userResourceSnapshot.siteId.uppercase(Locale.getDefault()))
        sessionBuilder.setUserInformation(userInformationBuilder.build())
        sessionBuilder.setDeviceProfileId(deviceProfile.id)

        // Takes the first nonce whose token is non-empty. For tokens ["", "n1", "n2"] this picks
        // "n1"; when there are none, no nonce is set.
        val nonceToken = nonceTokens?.firstOrNull { it.token.isNotEmpty() }?.token
        if (nonceToken != null) {
            sessionBuilder.setNonceSSO(nonceToken)
        }
        // The session is saved only after every required field has been validated, so an earlier
        // throw leaves no partial session behind.
        AuthenticationFacade.saveLoginSession(sessionBuilder)

        // The saved-session event is sent only after saveLoginSession returns.
        val trackBuilder = TrackBuilder(TrackType.EVENT, "/sign_up/hub/saved_session")
        // contextual and entity are added to the event only when the null-or-empty check yields a value for them;
        // otherwise the event is sent without that field.
        val contextualTrackBuilder = contextual?.ifEmpty { null }?.let { trackBuilder.withData("contextual", it) } ?: trackBuilder
        (entity?.ifEmpty { null }?.let { contextualTrackBuilder.withData("entity", it) } ?: contextualTrackBuilder).send()
    }

    /**
     * Launches a coroutine that completes the registration attempt for an user.
     */
    fun completeRegistrationAttempt(application: Application) {

        // The request context is built before the repository check, so it is created even when the
        // call ends in an error.
        val requestContext: RequestContext = requestContextProvider.createRequestContext(application)

        val registrationRepo = repository

        if (registrationRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null Repository for completeRegistrationAttempt in Orchestrator View Model"))
        } else {
            // The id comes from an earlier creation, resume or cross resume response. Null means
            // there is no attempt to complete, and no request is made.
            val registrationId = registrationRepo.getRegistrationId()

            if (registrationId == null) {
                handleError(reportHubError("Hub: Trying to invoke completeRegistrationAttempt with NULL registrationId"))
            } else {
                CoroutineScope(schedulerProvider.ioDispatcher).launch {
                    val attestation = attestationProvider.getAttestation(
                        application,
                        ATTESTATION_COMPLETE
                    )
                    try {
                        // handleCompletionResponse runs inside the try, so its failures also reach
                        // handleError.
                        val response = registrationRepo.remoteSource.network.getRegistrationService().completeAttempt(
                            registrationId,
                            attestation,
                            RegistrationCompletionBody(requestContext)
                        )
                        withContext(Dispatchers.Main) {
                            handleCompletionResponse(response)
                        }
                    } catch (e: Throwable) {
                        withContext(Dispatchers.Main) {
                            handleError(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches a coroutine that creates a new registration attempt for an user to start the user on-boarding process
     */
    fun createRegistrationAttempt(
        contextual: String,
        entity: String,
        contextualParameters: ContextualParameters,
        application: Application
    ) {
        val requestContext: RequestContext = requestContextProvider.createRequestContext(application)

        val registrationRepo = repository

        if (registrationRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null Repository for resumeRegistration in Orchestrator View Model"))
        } else {
            val navigation: Navigation = navigationProvider.createNavigation(
                entity,
                contextual,
                contextualParameters,
                application
            )

            // Cleared before the request so a previous finished flow does not carry over into the
            // new attempt.
            finishFromCongrats = false

            CoroutineScope(schedulerProvider.ioDispatcher).launch {
                val attestation = attestationProvider.getAttestation(
                    application,
                    ATTESTATION_CREATE
                )
                try {
                    val response =
                        registrationRepo.remoteSource.network.getRegistrationService().createAttempt(
                            attestation,
                            RegistrationAttemptCreationBody(
                                navigation,
                                requestContext
                            )
                        )
                    withContext(Dispatchers.Main) {
                        handleCreationResponse(response)
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        // A 403 on creation opens the max attempts page through
                        // handleCreateRegistrationAttemptError. Any other failure, including other
                        // HTTP codes, takes the generic error redirect.
                        if (e is HttpException && e.code() == STATUS_403) {
                            handleCreateRegistrationAttemptError(e)
                        } else {
                            handleError(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches a coroutine that cross resumes the registration attempt with the given fiscal id and transaction code.
     */
    internal fun crossResumeRegistrationAttempt(
        fiscalId: String,
        transactionCode: String,
        contextual: String,
        contextualParameters: ContextualParameters,
        application: Application
    ) {
        // Unlike creation, the request context here is built only after the repository check
        // passes.
        val registrationRepo = repository

        if (registrationRepo == null) {
            handleError(reportHubError("Hub sellers: Trying to invoke Null Repository for crossResumeRegistration in Orchestrator View Model"))
        } else {
            val requestContext: RequestContext = requestContextProvider.createRequestContext(application)

            // As with resume, no entity is passed for cross resume navigation.
            val navigation: Navigation = navigationProvider.createNavigation(
                null,
                contextual,
                contextualParameters,
                application
            )

            CoroutineScope(schedulerProvider.ioDispatcher).launch {
                val attestation = attestationProvider.getAttestation(
                    application,
                    ATTESTATION_CROSS_RESUME
                )
                try {
                    // Cross resume is identified by the transaction code and fiscal id, not by a
                    // stored registration id, so it can run without one.
                    val response =
                        registrationRepo.remoteSource.network.getRegistrationService().crossResumeAttempt(
                            attestation,
                            RegistrationAttemptCrossResumeBody(
                                transactionCode,
                                fiscalId,
                                requestContext,
                                navigation
                            )
                        )
                    withContext(Dispatchers.Main) {
                        handleCrossResumeResponse(response)
                    }
                } catch (e: Throwable) {
                    withContext(Dispatchers.Main) {
                        handleError(e)
                    }
                }
            }
        }
    }

    /**
     * Builds an https web URL from the host and path of DeeplinkUrl, with the authority looked up
     * in the host's authorities by its key. That URL is wrapped as the percent-encoded url query
     * parameter of an in-app hub/show deeplink, which travels inside the error so the activity can
     * open it.
     */
    private fun handleCreateRegistrationAttemptError(throwable: Throwable) {
        val maxAttemptsUrl = DeeplinkUrl(MAX_ATTEMPTS_PATH)
        val host = maxAttemptsUrl.host
        val webUri = Uri.Builder()
            .scheme("https")
            .authority(host.authorities[host.key])
            .path(maxAttemptsUrl.path)
            .build()
        val redirectUrl = Uri.Builder()
            .scheme("mercadopago")
            .authority("hub")
            .path("/show")
            .appendQueryParameter("url", webUri.toString())
            .build()
        // Unlike handleError, the posted ErrorResponse carries a redirect URI as well as the
        // throwable.
        _redirectLiveData.postValue(HubResult.ErrorRedirect(ErrorResponse.fromThrowable(throwable, redirectUrl)))
    }

    /**
     * Order matters here. The id is saved first, then the cookies are handed to the cookie
     * manager, and the first link is posted only from the clearAll callback, so navigation waits
     * for that callback.
     */
    internal fun handleCreationResponse(response: RegistrationCreationResponse) {
        val registrationRepo = repository
        if (registrationRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null Repository for handleCreationResponse in Orchestrator View Model"))
        } else {
            // An empty id is treated like a missing one and ends in an error, so nothing is saved.
            val registrationId = response.registrationId?.let { it?.ifEmpty { null } }
            if (registrationId == null) {
                handleError(reportHubError("Hub: Empty or NULL registrationId received for Registration Attempt Creation."))
            } else {
                // If saving the id throws, the error is reported and posted, and the return skips
                // the cookie step, so no link is posted.
                try {
                    registrationRepo.localDataSource.saveRegistrationId(registrationId)
                } catch (e: TrackableException) {
                    reportHubException(e)
                    handleError(e)
                    return
                }

                val cookies = response.cookies
                // Creation requires cookies, so a null or empty list is an error, and no link is
                // posted even though the id has already been saved.
                if (cookies.isNullOrEmpty()) {
                    handleError(reportHubError("Hub: Empty or NULL cookie list received for Registration Attempt Creation."))
                } else {
                    cookieManager.clearAll(cookies) { postLinkToActivity(response.links.first) }
                }
            }
        }
    }

    /**
     * Stores the session and user data of the response, then launches its last link
     */
    internal fun handleCompletionResponse(response: RegistrationCompletionResponse) {
        // Handles the completion response: it stages session and user data for finishRegistration,
        // optionally saves the device id and stores the seed, then posts the last link.
        val externalRepo = externalRepository
        if (externalRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null externalRepository for handleCompletionResponse in Orchestrator View Model"))
        } else {
            val session = response.session
            val user = response.user
            // If either session or user is null, nothing is staged, but the last link is still
            // posted. A later saveSession then throws unless the holder already has data.
            if (session != null && user != null) {
                UserSessionHolder.sessionResource = session
                UserSessionHolder.userResource = user
                val mustSaveDeviceId = FeatureFlagChecker.isFeatureEnabled(
                    "is_registration_v3_save_device_id_enabled",
                    false
                )
                if (mustSaveDeviceId) {
                    // The device id is saved only when the flag is on, the id is non-null and the null-or-empty check
                    // yields a value for it.
                    user.deviceProfile?.deviceId?.let { deviceId ->
                        deviceId?.ifEmpty { null }?.let {
                            DeviceIdentifiers.saveDeviceId(it)
                        }
                    }
                }
                // The seed is stored under the user id string as its alias; a response without a
                // seed skips this step.
                val seed = response.seed
                if (seed != null) {
                    val alias = user.id.toString()
                    CryptographyInstance.getManager().storeSeed(seed, alias)
                }
            }
            // Posted whether or not data was staged. A null link or an empty uri becomes an error
            // redirect through postLinkToActivity.
            postLinkToActivity(response.links.last)
        }
    }

    /**
     * Step updates store nothing; only the next link is forwarded, and a missing link becomes an
     * error.
     */
    internal fun handleUpdateResponse(response: RegistrationUpdateStepResponse) {
        postLinkToActivity(response.links.next)
    }

    /**
     * This is the resume success handling method: It stores the registration id and the navigation cookies
     * of the response, then launches the first link
     */
    internal fun handleResumeResponse(response: RegistrationResumeResponse) {
        // Handles the resume response: it saves the id, syncs the cookies, then opens the first
        // link.
        val registrationRepo = repository
        if (registrationRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null Repository for handleResumeResponse in Orchestrator View Model"))
        } else {
            val registrationId = response.registrationId?.let { it?.ifEmpty { null } }
            // Unlike creation, a missing or empty id is not an error. The first link opens at
            // once, without saving an id or syncing cookies.
            if (registrationId == null) {
                postLinkToActivity(response.links.first)
            } else {
                try {
                    // A failed save stops here, so the cookie and link steps below never run.
                    registrationRepo.localDataSource.saveRegistrationId(registrationId)
                } catch (e: TrackableException) {
                    reportHubException(e)
                    handleError(e)
                    return
                }

                val cookies = response.cookies
                if (cookies.isNullOrEmpty()) {
                    handleError(reportHubError("Hub: Empty or NULL cookie list received for Registration Attempt Resume."))
                } else {
                    // As in creation, the first link is posted only from the cookie manager's
                    // callback.
                    cookieManager.clearAll(cookies) { postLinkToActivity(response.links.first) }
                }
            }
        }
    }

    /**
     * This is the cross resume success handling method: It stores the registration id and the navigation cookies
     * of the response, then launches the first link
     */
    internal fun handleCrossResumeResponse(response: RegistrationCrossResumeResponse) {
        // Mirrors handleResumeResponse for the cross resume response, including opening the first
        // link directly when no id is returned.
        val registrationRepo = repository
        if (registrationRepo == null) {
            handleError(reportHubError("Hub sellers: Trying to invoke Null Repository for handleCrossResumeResponse in Orchestrator View Model"))
        } else {
            val registrationId = response.registrationId?.let { it?.ifEmpty { null } }
            if (registrationId == null) {
                postLinkToActivity(response.links.first)
            } else {
                try {
                    // A failed save is reported and posted, and the return skips the cookie step.
                    registrationRepo.localDataSource.saveRegistrationId(registrationId)
                } catch (e: TrackableException) {
                    reportHubException(e)
                    handleError(e)
                    return
                }

                val cookies = response.cookies
                if (cookies.isNullOrEmpty()) {
                    handleError(reportHubError("Hub sellers: Empty or NULL cookie list received for Registration Attempt Cross Resume."))
                } else {
                    // Navigation waits for the clearAll callback, as in the other handlers.
                    cookieManager.clearAll(cookies) { postLinkToActivity(response.links.first) }
                }
            }
        }
    }

    /**
     * Resumes the stored registration attempt, or opens the PF landing when there is none
     */
    fun calculateLanding(
        contextual: String,
        userId: String?,
        contextualParameters: ContextualParameters,
        application: Application
    ) {
        // Chooses between resuming the stored attempt and opening the landing deeplink.
        val registrationRepo = repository

        if (registrationRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null Repository for calculateLanding in Orchestrator View Model"))
        } else {

            // Here the stored id passes through the null-or-empty check, so only a value it yields leads to a resume.
            // When it yields null, the personal landing opens instead.
            val registrationId = registrationRepo.getRegistrationId()?.ifEmpty { null }

            if (registrationId == null) {
                // The landing deeplink carries the caller's contextual as a query parameter, and
                // then the invitation values from contextualParameters.
                val builder = Uri.parse("mercadopago://hub/landing/pf").buildUpon()
                    .appendQueryParameter("contextual", contextual)
                val uri = e4.a(
                    e4.a(builder, "invitation_id", contextualParameters.invitationId),
                    "invitation_flow",
                    contextualParameters.invitationFlow
                ).build()
                postLinkToActivity(uri)
            } else {
                // Receives the id that already passed the empty check, so an empty stored id never
                // reaches the resume call.
                resumeRegistrationAttempt(
                    registrationId = registrationId,
                    contextual = contextual,
                    userId = userId,
                    contextualParameters = contextualParameters,
                    application = application
                )
            }
        }
    }

    /**
     * Launches a coroutine that updates a step of the registration attempt.
     */
    fun updateRegistrationStep(
        stepId: String,
        transactionCode: String,
        extraParams: Map<String, String>?,
        application: Application
    ) {

        val requestContext: RequestContext = requestContextProvider.createRequestContext(application)

        val registrationRepo = repository

        if (registrationRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null Repository for updateRegistrationStep in Orchestrator View Model"))
        } else {
            // Unlike calculateLanding, this id is only checked for null, so an empty stored id is
            // sent to the service as it is.
            val registrationId = registrationRepo.getRegistrationId()

            if (registrationId == null) {
                handleError(reportHubError("Hub: Trying to invoke update registration step with NULL registrationId"))
            } else {
                CoroutineScope(schedulerProvider.ioDispatcher).launch {
                    val attestation = attestationProvider.getAttestation(
                        application,
                        ATTESTATION_UPDATE
                    )
                    try {
                        // extraParams may be null and is passed into the body unchanged.
                        val updateData = RegistrationUpdateStepBody(
                            transactionCode,
                            extraParams,
                            requestContext
                        )
                        val response = registrationRepo.remoteSource.network.getRegistrationService().updateStep(
                            registrationId,
                            stepId,
                            attestation,
                            updateData
                        )
                        withContext(Dispatchers.Main) {
                            handleUpdateResponse(response)
                        }
                    } catch (e: Throwable) {
                        withContext(Dispatchers.Main) {
                            handleError(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Saves the session, if the user is not logged yet, and dispatches the login success event.
     */
    fun finishRegistration(contextual: String, entity: String) {
        val registrationRepo = repository
        if (registrationRepo == null) {
            handleError(reportHubError("Hub: Trying to invoke Null Repository for completeRegistrationAttempt in Orchestrator View Model"))
        } else {
            try {
                // An already logged-in user only triggers a tracking event. No session is saved
                // and the repository is not cleared.
                if (AuthenticationFacade.isUserLogged()) {
                    TrackBuilder(TrackType.APP, "/sign_up/hub/orchestrator/viewmodel/already_has_session").send()
                } else {
                    saveSession(contextual, entity)
                    // The registration data is cleared only after saveSession returns, so a failed
                    // save leaves the stored registration id in place.
                    registrationRepo.clear()
                }
                // Set before the event is dispatched, so the flag is already true when the login
                // success event goes out.
                finishFromCongrats = true
                dispatchLoginSuccessEvent()
            } catch (e: TrackableException) {
                reportHubException(e)
                handleError(e)
                finishFromCongrats = false
            }

            // The staged data is dropped after both success and a caught failure, so a retry needs
            // a new completion response.
            UserSessionHolder.sessionResource = null
            UserSessionHolder.userResource = null
        }
    }

    /**
     * Places a bundle with event type login_success and initiative registration under the
     * login_finish key as a sticky DataDispatcher entry.
     */
    private fun dispatchLoginSuccessEvent() {
        val bundle = Bundle().apply {
            putCharSequence("event_type", "login_success")
            putCharSequence("initiative", "registration")
        }
        DataDispatcher.putSticky(bundle, "login_finish")
    }

    private fun postLinkToActivity(link: Link?) {
        // When link is null or the null-or-empty check yields null for its uri, an error is posted instead of a
        // deeplink.
        link?.uri?.ifEmpty { null }?.let {
            postLinkToActivity(Uri.parse(it))
        } ?: handleError(reportHubError("Hub: NULL or empty link to activity in Backend response"))
    }

    /**
     * Every deeplink reaches the activity through this overload as a HubResultDeeplink.
     */
    private fun postLinkToActivity(uri: Uri) {
        _redirectLiveData.postValue(HubResult.HubResultDeeplink(uri))
    }

    /**
     * Posts the given error as an error redirect
     */
    internal fun handleError(throwable: Throwable) {
        // Builds the ErrorResponse from the throwable alone, without the redirect URI that the 403
        // creation path adds.
        _redirectLiveData.postValue(
            HubResult.ErrorRedirect(
                ErrorResponse.fromThrowable(throwable)
            )
        )
    }

    /**
     * Each attestation path is passed to getAttestation for one kind of service call: complete,
     * create, cross resume, resume or update step.
     */
    companion object {
        const val ATTESTATION_COMPLETE = "/registration/complete"
        const val ATTESTATION_CREATE = "/registration/create"
        const val ATTESTATION_CROSS_RESUME = "/registration/cross_resume"
        const val ATTESTATION_RESUME = "/registration/resume"
        const val ATTESTATION_UPDATE = "/registration/update_step"

        /**
         * The path used to build the max attempts page; it is read only on the 403 creation error
         * path.
         */
        private const val MAX_ATTEMPTS_PATH = "/hub/registration/max_attempts"
        /**
         * Key in the SavedStateHandle that records whether this is the first orchestrator
         * instance.
         */
        private const val IS_ORCHESTRATOR_FIRST_INSTANCE = "is_orchestrator_first_instance"
        /**
         * The only HTTP status that gets its own error route, and only for creation requests.
         */
        private const val STATUS_403 = 403
    }
}
