/*
 * LoginManager is the process-wide coordinator of one login flow: login screens register and
 * unregister themselves through addActivity and removeActivity, and it keeps them in a stack whose
 * last element is the visible one. Each challenge response from the transaction API goes through
 * handleChallengeResponse, which does one of three things: it stores granted sessions, hands back
 * an authorization code, or opens the activity for the next challenge. Failures go through
 * handleError, which can restart planning with a new transaction built by
 * createTransactionResource. Results reach listeners only through postEvent on the main looper.
 * The stack, loginCancelled, pendingEvents and eventBuffer are shared mutable state read by
 * several of these paths.
 */
package com.quanerex.android.login

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.LoginTransactionManager
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.LoginTransactionResource
import com.quanerex.android.login.devicesigning.data.model.DeviceSigningInformation
import com.quanerex.android.login.challenges.network.domain.provider.RequestContextResourceProvider
import com.quanerex.android.login.challenges.network.infrastructure.storage.DeviceIdStorage as ChallengeDeviceIdStorage
import com.quanerex.android.login.devicesigning.domain.storage.DeviceIdStorage
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher
import com.quanerex.android.login.error.LoginErrorEvent
import com.quanerex.android.login.event.LoginLoadingEvent
import com.quanerex.android.login.sessions.domain.entity.SessionType
import com.quanerex.android.login.sessions.domain.model.GrantSessionResource
import com.quanerex.android.login.shared.domain.model.LoginEventConfig
import com.quanerex.android.login.attestation.AttestationProvider
import com.quanerex.android.login.shared.domain.provider.LoginModeResolver
import com.quanerex.android.login.autodetection.domain.AutoDetectionPolicy
import com.quanerex.android.login.infrastructure.service.AuthenticationServiceImpl
import com.quanerex.android.login.tracker.TrackerFactory
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.extension.getNavigation
import com.quanerex.android.login.extension.isLogoutRequired
import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionBuilder
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import java.util.ArrayList
import java.util.Locale

/**
 * Coordinates the login flow: keeps the stack of login activities, resolves challenge
 * responses and publishes the login events.
 */
class LoginManager private constructor() : EventListener2 {
    /**
     * Filled in by addActivity from the registering activity; createTransactionResource, onEvent
     * and the intent branch of handleChallengeResponse dereference it with !!, so they fail until
     * an activity with an application has been added.
     */
    var application: Application? = null
    /**
     * Ordered oldest to newest; getCurrentActivity reads the last entry, and restartPlanning swaps
     * in a new empty list instead of clearing this one.
     */
    var activityStack: ArrayList<LoginView> = ArrayList()
    val smsReceiverHandler: SMSBroadcastReceiverHandler
    val attestationService = AttestationProvider()
    val apiClient = LoginTransactionManager(attestationService)
    val deviceSigningStorage = DeviceIdStorage()
    /**
     * Supplies the request context for each transaction, using the challenge module's device id
     * storage, the shared Gson parser and the Play Integrity attestation service.
     */
    val requestContextProvider = RequestContextResourceProvider(
        ChallengeDeviceIdStorage(),
        GsonParser.getInstance(),
        AttestationServiceImpl
    )
    val dispatcherData = DataEventDispatcher()
    val intentFactory = IntentRouter()
    val grantSessionResolver = AppSignatureHelper()
    val eventProvider = LoginModeResolver()
    val autoDetection = AutoDetectionPolicy()
    var registrationShown = false
    /**
     * Set by cancelLogin and read by removeActivity to suppress the finish event; removeActivity
     * resets it once the stack is empty.
     */
    var loginCancelled = false
    var registrationUri: Uri? = null
    var transactionalId: String? = null
    var userHint: String? = null
    /**
     * Challenges the flow starts as declined; when the last activity leaves, a non-empty list is
     * discarded in place of posting the finish event.
     */
    var pendingEvents: ArrayList<String>? = null
    var trackingId: String? = null
    var transactionalIdValue: String? = null
    var loginOrigin: String? = null
    var deviceSigningInformation: DeviceSigningInformation? = null
    var challengeData: String? = null
    val sessionService = AuthenticationServiceImpl()
    /**
     * Changes to "restart_planning" when restartPlanning runs.
     */
    var flowOrigin = "default"

    /**
     * The declined challenges already tracked by flushPendingEvents; startLoginFlow gives every
     * flow a fresh list.
     */
    var eventBuffer: ArrayList<String> = ArrayList()

    /**
     * Double-checked creation: the shared handler is read without a lock and, only when it is
     * null, read again under the class lock, so two threads that both saw null do not each create
     * and store a handler.
     */
    init {
        val currentInstance = SMSBroadcastReceiverHandler.instance
        smsReceiverHandler = currentInstance ?: synchronized(SMSBroadcastReceiverHandler::class.java) {
            SMSBroadcastReceiverHandler.instance ?: SMSBroadcastReceiverHandler().also {
                SMSBroadcastReceiverHandler.instance = it
            }
        }
    }

    /**
     * Requires application to be set; the user is copied only when device signing information
     * carries user data, otherwise the resource keeps its own default.
     */
    fun createTransactionResource(navigation: LoginTransactionResource.Navigation): LoginTransactionResource {
        val transactionResource = LoginTransactionResource()
        transactionResource.navigation = navigation
        transactionResource.context = requestContextProvider.provide(application!!)
        val user = deviceSigningInformation?.userData
        if (user != null) {
            transactionResource.user = user
        }
        return transactionResource
    }

    /**
     * Tracks each challenge the flow starts declined (pendingEvents, e.g. "enter_password" for a
     * forgotten user) as a challenge decline, once per challenge: one already in eventBuffer is
     * skipped. pendingEvents itself is left as it is, since the navigation is built from it.
     */
    fun flushPendingEvents() {
        pendingEvents?.forEach { challenge ->
            if (!eventBuffer.contains(challenge)) {
                TrackBuilder(TrackType.EVENT, "/login/auth/challenge/decline")
                    .withData("challenge", challenge)
                    .send()
                eventBuffer.add(challenge)
            }
        }
    }

    /**
     * Cancels any in-flight API request, then flags the cancellation unless the origin is
     * "switch_account" (a null origin is flagged), posts a finish event built with true, stops
     * listening for login errors and closes every screen.
     */
    fun cancelLogin(authCodeHolder: AuthCodeHolder?) {
        val pendingRequest: PendingRequest<*>? = apiClient.pendingRequest
        pendingRequest?.cancel()
        if (!"switch_account".equals(loginOrigin, ignoreCase = true)) loginCancelled = true

        postEvent(eventProvider.buildFinishEvent(true), authCodeHolder)
        dispatcherData.unsubscribe("login_error_event_topic", this)
        finishActivities()
    }

    /**
     * Finishes every registered activity without removing it from the stack, and gives the newest
     * one a slide transition only when a user is logged in.
     */
    fun finishActivities() {
        if (!activityStack.isEmpty()) {
            for (activity in activityStack) {
                activity.finish()
            }
            if (sessionService.authenticationInstance.isUserLogged) {
                activityStack[activityStack.size - 1].overridePendingTransition(
                    LoginAnimationResources.login_activity_slide_in_right,
                    LoginAnimationResources.login_activity_slide_out_left
                )
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException on an empty stack, which is why callers check isEmpty
     * first.
     */
    fun getCurrentActivity(): LoginView {
        return activityStack[activityStack.size - 1]
    }

    /**
     * CALLER mode means onEvent runs on whatever thread dispatches the error event.
     */
    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    fun handleError(exception: LoginRequestException) {
        // With no screen to show the error on, a loading error event is posted to the main thread
        // instead.
        if (activityStack.isEmpty()) {
            val loadingError = LoginLoadingEvent.Error(exception)
            Handler(Looper.getMainLooper()).post(LoadingEventPublisher(this, loadingError))
        } else if (LoginExceptionCode.RESOURCE_NOT_FOUND.type.equals(exception.exceptionCode.type, ignoreCase = true)) {
            val navigation = NavigationFactory.buildNavigation(application, transactionalId, userHint, pendingEvents, trackingId, transactionalIdValue, loginOrigin, deviceSigningInformation?.singleSignOnData, challengeData)
            navigation.fastTrack = false
            restartPlanning(navigation)
        } else {
            val activity = getCurrentActivity()
            activity.showLoading()
            activity.showError(exception)
        }
    }

    fun handleChallengeResponse(resource: ChallengeResponseResource) {
        // The response type is lowercased with the default locale before it is passed to
        // LoginRequest.
        val loginPlanningInformation = LoginRequest(resource, application, resource.type.lowercase(Locale.getDefault()), registrationShown, registrationUri)
        val challengeResponse = loginPlanningInformation.challengeResponse
        trackingId = null
        if ("grant_session".equals(resource.type, ignoreCase = true)) {
            val useCaseFactory = LoginUseCaseFactory(sessionService)
            if (challengeResponse != null) {
                val challenge = challengeResponse.getChallengeWithCode("grant_session")
                var grantSessionResource: GrantSessionResource? = null
                val data = challenge?.data
                // Parsed only from non-empty data; a null result or one without sessions is
                // normalized to null, which leads to INCOMPLETE_SESSION.
                if (data != null && data.size() != 0) {
                    grantSessionResource = GsonParser.getInstance().fromJsonElement(data, GrantSessionResource::class.java) as GrantSessionResource?
                    if (grantSessionResource == null || grantSessionResource.sessions.isEmpty()) {
                        grantSessionResource = null
                    }
                }
                // Scoped sessions are stored first; the first failure aborts the resolution
                var scopedSessionError: Throwable? = null
                if (grantSessionResource != null) {
                    // The label lets the first failed save exit both loops. For example, with two
                    // scoped sessions of two values each, a failure on the second value of the
                    // first session stops every later save, keeps any session already stored, and
                    // routes to INCOMPLETE_SESSION.
                    scoped@ for (session in grantSessionResource.sessions.filter { it.type == SessionType.SCOPED_SESSION.type }) {
                        for (value in session.values) {
                            val scopedSession = ScopedSessionBuilder().apply {
                                token = value.token
                                // The ttl is set only when the value carries one; it is converted
                                // to Long.
                                value.ttl?.let { ttl = it.toLong() }
                            }
                            scopedSessionError = useCaseFactory.scopedSessionInstance
                                .saveSession(session.name, scopedSession)
                                .exceptionOrNull()
                            if (scopedSessionError != null) {
                                break@scoped
                            }
                        }
                    }
                }
                if (grantSessionResource != null && scopedSessionError == null) {
                    val navigation = challengeResponse.getNavigation()
                    // Either the resource flag or a login type that requires logout triggers a
                    // logout; a null at either place counts as false.
                    val logoutAvailable = grantSessionResource.logoutAvailable == true ||
                        navigation?.loginType?.isLogoutRequired() == true
                    val authenticationService = sessionService.authenticationInstance
                    if (logoutAvailable) {
                        // The current user is logged out before the new standard session is saved.
                        authenticationService.logout("switch_account")
                    }
                    // Only the first standard session is used; without one nothing is saved, and
                    // the flow still ends through the success path.
                    val standardSession = grantSessionResource.sessions.firstOrNull { it.type == SessionType.STANDARD_SESSION.type }
                    var standardSessionError: IllegalArgumentException? = null
                    if (standardSession != null) {
                        try {
                            val sessionBuilder = LoginUseCaseFactory.buildStandardSession(challengeResponse, standardSession, grantSessionResource)
                            authenticationService.saveLoginSession(sessionBuilder)
                            useCaseFactory.saveDeviceSigningDataUseCase.saveDeviceSigningData(challengeResponse, standardSession, grantSessionResource)
                        } catch (e: IllegalArgumentException) {
                            standardSessionError = e
                        }
                    }
                    if (standardSessionError == null) {
                        // Success ends the flow through cancelLogin with no auth code, which posts
                        // the finish event and closes the screens, and then tracks the success.
                        getInstance().cancelLogin(null)
                        useCaseFactory.tracker.createTracker(false).trackSuccess(challengeResponse)
                    } else {
                        val exception = LoginRequestException(LoginExceptionCode.GRANT_SESSION_RESOLVER_STANDARD_SESSION_FAILURE, standardSessionError.message)
                        LoginPlanningErrorNavigator.navigateToError(loginPlanningInformation, exception)
                    }
                } else {
                    val exception = LoginRequestException(LoginExceptionCode.INCOMPLETE_SESSION)
                    LoginPlanningErrorNavigator.navigateToError(loginPlanningInformation, exception)
                }
            } else {
                val exception = LoginRequestException(LoginExceptionCode.GRANT_SESSION_RESOLVER_WITHOUT_RESPONSE)
                LoginPlanningErrorNavigator.navigateToError(loginPlanningInformation, exception)
            }
        } else if ("grant_code".equals(resource.type, ignoreCase = true)) {
            val challenge = challengeResponse?.getChallengeWithCode("grant_code")
            // This local value shadows the field that was cleared above.
            val trackingId = challengeResponse?.embedded?.login?.trackingId
            val data = challenge?.data
            val grantCodeResource = GsonParser.getInstance().fromJsonElement(data, GrantCodeResource::class.java) as GrantCodeResource?
            val code = grantCodeResource?.code
            // Both a tracking id and a non-empty code are required; anything else is reported as
            // INVALID_TRANSACTIONAL_CREATION.
            if (trackingId != null && code != null && !code.isEmpty()) {
                TrackerFactory().createTracker(true).trackSuccess(challengeResponse)
                val authorizationInformationResource = grantCodeResource.authorizationInformationResource
                // Authorization information is attached only when the grant code resource carries
                // it.
                val authorizationInformation = authorizationInformationResource?.let {
                    AuthorizationInformation(it.type, it.token)
                }
                val authCodeHolder = AuthCodeHolder(code, authorizationInformation)
                // The code reaches listeners through cancelLogin, which passes it to postEvent.
                getInstance().cancelLogin(authCodeHolder)
            } else {
                val exception = LoginRequestException(LoginExceptionCode.INVALID_TRANSACTIONAL_CREATION)
                LoginPlanningErrorNavigator.navigateToError(loginPlanningInformation, exception)
            }
        } else {
            try {
                val intent = intentFactory.resolveIntent(loginPlanningInformation)
                // The intent is started from the Application context, which Android accepts only
                // with FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // An external-handler screen on top is finished before the next challenge screen
                // opens.
                if (!activityStack.isEmpty() && getCurrentActivity() is LoginExternalHandlerActivity) {
                    getCurrentActivity().finish()
                }
                application!!.startActivity(intent)
            } catch (e: LoginRequestException) {
                // A LoginRequestException is reported and passed on unchanged; any other exception
                // is reported and replaced with GENERIC_PLANNER_ERROR.
                CrashReporter.report(TrackableException("Login: Problem building intent:" + e.content, e))
                handleError(e)
            } catch (e: Exception) {
                CrashReporter.report(TrackableException("Login: Problem building intent:", e))
                handleError(LoginRequestException(LoginExceptionCode.GENERIC_PLANNER_ERROR))
            }
        }
    }

    fun postEvent(config: LoginEventConfig?, authCodeHolder: AuthCodeHolder?) {
        // Always deferred to the main looper, so listeners never run synchronously inside the
        // caller.
        Handler(Looper.getMainLooper()).post(AuthEventPublisher(this, config, authCodeHolder))
    }

    /**
     * Earlier screens stop showing loading once a new one arrives, attestation is prepared for the
     * "/login" flow, and application is replaced only when the activity has one.
     */
    fun addActivity(activity: LoginView) {
        for (previousActivity in activityStack) {
            previousActivity.hideLoading()
        }
        activityStack.add(activity)
        val applicationContext = activity.applicationContext
        attestationService.attestationService.prepareAttestation(applicationContext, "/login")
        activity.application?.let { application = it }
    }

    /**
     * Clears userHint, otp and declined on the navigation, closes the current screens and starts
     * an empty stack before creating a new transaction with the same navigation.
     */
    fun restartPlanning(navigation: LoginTransactionResource.Navigation) {
        navigation.userHint = null
        navigation.otp = null
        navigation.declined = null
        flowOrigin = "restart_planning"
        finishActivities()
        activityStack = ArrayList()
        val transactionResource = createTransactionResource(navigation)
        apiClient.createTransaction(application, transactionResource)
    }

    /**
     * Removing the last screen without a cancellation ends the flow; while screens remain, each
     * one is switched back to loading.
     */
    fun removeActivity(activity: LoginView) {
        activityStack.remove(activity)
        if (activityStack.isEmpty() && !loginCancelled) {
            // Pending events are dropped instead of publishing the finish event
            if (!pendingEvents.isNullOrEmpty()) {
                pendingEvents = null
            } else {
                postEvent(eventProvider.buildFinishEvent(false), null)
            }
        } else {
            for (remainingActivity in activityStack) {
                remainingActivity.showLoading()
            }
        }
        // Resetting only when the stack is empty keeps the cancellation flag in force until every
        // screen of the cancelled flow has left.
        if (activityStack.isEmpty() && loginCancelled) {
            loginCancelled = false
        }
    }

    override fun onEvent(bundle: Bundle) {
        // A missing or unknown event leaves every branch below unmatched and is ignored.
        val event = bundle.getSerializable("login_error_event_key") as LoginErrorEvent?
        if (event is LoginErrorEvent.LoginCatastrophicEvent) {
            // A catastrophic error closes all screens and posts a finish event built with false.
            finishActivities()
            postEvent(eventProvider.buildFinishEvent(false), null)
        } else if (event is LoginErrorEvent.LoginRestartEvent) {
            // The restart link carries registrationShown and, when known, the transactional_id, so
            // the new login screen continues the same transaction.
            val builder = Uri.parse("meli://login?registrationShown=$registrationShown").buildUpon()
            val transactionalIdValue = transactionalIdValue
            if (transactionalIdValue != null) {
                builder.appendQueryParameter("transactional_id", transactionalIdValue)
            }
            val uri = builder.build()
            val intent = SafeIntent(application!!, uri)
            intent.putExtra("registration_uri", registrationUri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            application!!.startActivity(intent)
        } else if (event is LoginErrorEvent.LoginErrorDismissedEvent) {
            // Once the error is dismissed, no further error events reach this listener until it
            // subscribes again.
            dispatcherData.unsubscribe("login_error_event_topic", this)
        }
    }

    companion object {
        @JvmField
        var instance: LoginManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): LoginManager {
            if (instance == null) {
                instance = LoginManager()
            }
            return instance!!
        }
    }
}
