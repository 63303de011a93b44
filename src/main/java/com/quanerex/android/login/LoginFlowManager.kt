/*
 * Starts a login: it turns the optional extras into login-mode settings and device signing data,
 * replaces the loading dialog and error snackbar, and publishes a Loading event on
 * "login_loading_event_topic" to a newly subscribed listener. It then copies the screen and extras
 * values onto the LoginManager singleton and flushes any pending events. Next it builds the
 * navigation, may start the SMS retriever and asks the API client to create the transaction.
 * subscribeLoadingEvent needs loadingDialog and loadingSnackbar set beforehand, which
 * startLoginFlow does just before calling it.
 */
package com.quanerex.android.login

import com.quanerex.android.melidata.TrackBuilder
import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quanerex.android.login.api.data.RequestSsoData
import com.quanerex.android.login.api.data.RequestUserData
import com.quanerex.android.login.devicesigning.data.model.DeviceSigningInformation
import com.quanerex.android.login.devicesigning.domain.usecase.DeviceSigningTrackingHolder
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher
import com.quanerex.android.login.event.LoginLoadingEvent
import com.quanerex.android.login.listeners.LoginLoadingListener
import com.quanerex.android.login.loading.ErrorSnackbarHandler
import com.quanerex.android.login.loading.LoadingIndicator
import com.quanerex.android.login.shared.domain.model.LoginMode
import com.quanerex.android.login.shared.domain.provider.LoginModeResolver
import com.quanerex.android.melidata.TrackType
import java.util.Locale

class LoginFlowManager {
    val autoDetection = DeviceSigningTrackingHolder()
    val autoAuth = DataEventDispatcher()
    val _tracker: LoginTrackerConfig = LoginTrackerConfig()
    var loadingDialog: LoadingIndicator? = null
    var transactionHint: String? = null
    var hideLoading = false
    /**
     * Kept so the next subscription can remove this listener from the topic first.
     */
    var loadingEventListener: LoginLoadingListener? = null
    val loginModeProvider = LoginModeResolver()
    var loadingSnackbar: ErrorSnackbarHandler? = null

    /**
     * Hides the dialog and snackbar only if they are showing, but clears both references in every
     * case, so the next flow always builds fresh ones.
     */
    fun dismissLoading(screen: LoginScreen) {
        val dialog = loadingDialog
        if (dialog != null && dialog.visible) {
            dialog.dismiss(screen.getRootView())
        }
        loadingDialog = null

        val snackbarHandler = loadingSnackbar
        if (snackbarHandler != null && snackbarHandler.shown) {
            snackbarHandler.shown = false
            snackbarHandler.snackbar?.l()
        }
        loadingSnackbar = null
    }

    fun subscribeLoadingEvent(screen: LoginScreen) {
        val view = screen.getRootView()
        // In startLoginFlow the provider's reauthToken and scope are set from the extras before
        // this runs, so the mode reflects the current call.
        val isTransactional = loginModeProvider.resolveLoginMode() == LoginMode.TRANSACTIONAL

        // Removing the previous listener keeps repeated starts from piling up listeners that would
        // each react to one published event.
        loadingEventListener?.let {
            autoAuth.unsubscribe("login_loading_event_topic", it)
        }

        // The !! operators throw if the dialog or snackbar has not been created; startLoginFlow
        // assigns both right before calling this.
        val listener = LoginLoadingListener(
            view,
            isTransactional,
            loadingDialog!!,
            loadingSnackbar!!,
            hideLoading,
            autoAuth
        )
        loadingEventListener = listener
        autoAuth.subscribe("login_loading_event_topic", listener)
    }

    /**
     * Starts the login flow with the provided parameters.
     *
     * @param screen            from where login was called.
     * @param pendingEvents     events to be tracked.
     * @param extras            optional login parameters.
     */
    @Suppress("LongMethod")

    fun startLoginFlow(
        screen: LoginScreen,
        pendingEvents: ArrayList<String>?,
        extras: HashMap<String, String>?
    ) {
        val transactionalId = extras?.get("transactional_id")
        // A blank or whitespace-only value becomes null; anything else is lowercased without
        // trimming, e.g. "SMART" gives "smart" and "  " gives null.
        val loginOrigin = extras?.get("login_type")?.let { type ->
            if (type.any { !Character.isWhitespace(it) }) type.lowercase(Locale.ROOT) else null
        }
        // Null when there are no extras; otherwise an object is always built, with SSO data only
        // when the ticket is non-empty and "timestamp" parses as a Long, and user data only when
        // "user_id" parses; "root_user_id" stays optional.
        val deviceSigningInfo = extras?.let { params ->
            val ticketSso = params["ticket_sso"]
            if (ticketSso != null) {
                // Only the first characters of the ticket are tracked
                val ticketPrefix = ticketSso.substring(0, minOf(ticketSso.length, 10))
                TrackBuilder(TrackType.APP, "/login/exchange/start").withData("ticket", ticketPrefix).send()
            }
            DeviceSigningInformation(
                ticketSso?.takeIf { it.isNotEmpty() }
                    ?.let { s ->
                        params["timestamp"]?.toLongOrNull()?.let { t ->
                            RequestSsoData(s, t, null)
                        }
                    },
                params["user_id"]?.toLongOrNull()?.let { uid ->
                    RequestUserData(uid, params["root_user_id"]?.toLongOrNull())
                }
            )
        }
        loginModeProvider.apply {
            this.reauthToken = transactionalId
            this.scope = loginOrigin
        }
        // toBoolean is true only for "true" in any letter case, so a missing key or any other text
        // turns hiding off.
        hideLoading = extras != null && extras["hide_loading"].toBoolean()

        dismissLoading(screen)
        // Because dismissLoading just cleared the field, this check always passes and a new
        // indicator is created.
        if (loadingDialog?.visible != true) {
            loadingDialog = LoadingIndicator(
                screen,
                screen.isLoginFlow()
            )
        }
        loadingSnackbar = ErrorSnackbarHandler(screen)
        subscribeLoadingEvent(screen)

        // Published only after subscribing, so the new listener receives this first Loading state.
        val loadingState = LoginLoadingEvent.Loading
        val payload = Bundle().apply {
            putSerializable("login_loading_event_key", loadingState)
        }
        autoAuth.publish("login_loading_event_topic", payload)

        val application = screen.getApplication()
        // Throws before any LoginManager field is changed, so a bad screen leaves the singleton's
        // state as it was.
        requireActivityArgument(application)
        val otp = extras?.get("otp")
        val socialAccountId = extras?.get("social_account_id")
        val loginManager = LoginManager.getInstance()
        val isRegistration = screen.isRegistration()
        val deepLinkUri = screen.getDeepLinkUri()
        val currentHint = transactionHint
        val loginType = screen.getLoginType()
        loginManager.attestationService.attestationService.prepareAttestation(application.applicationContext, "/login")
        loginManager.application = application
        loginManager.registrationShown = isRegistration
        loginManager.registrationUri = deepLinkUri
        loginManager.userHint = currentHint
        loginManager.transactionalId = loginType
        loginManager.pendingEvents = pendingEvents
        loginManager.trackingId = otp
        loginManager.transactionalIdValue = transactionalId
        loginManager.loginOrigin = loginOrigin
        loginManager.deviceSigningInformation = deviceSigningInfo
        loginManager.challengeData = socialAccountId
        val managerModeProvider = loginManager.eventProvider
        // The manager's own provider gets the same values, because its resolved mode is read below
        // to decide on SMS auto-detection.
        managerModeProvider.reauthToken = transactionalId
        managerModeProvider.scope = loginOrigin
        loginManager.dispatcherData.subscribe("login_error_event_topic", loginManager)

        val queuedEvents = loginManager.pendingEvents
        // Events only reach here when the caller passed a non-empty list, since the field was
        // assigned from pendingEvents just above.
        if (queuedEvents != null && queuedEvents.isNotEmpty()) {
            loginManager.flushPendingEvents()
            loginManager.eventBuffer = ArrayList()
        }

        val signingInformation = loginManager.deviceSigningInformation
        val navigation = NavigationFactory.buildNavigation(
            loginManager.application,
            loginManager.transactionalId,
            loginManager.userHint,
            loginManager.pendingEvents,
            loginManager.trackingId,
            loginManager.transactionalIdValue,
            loginManager.loginOrigin,
            signingInformation?.singleSignOnData,
            loginManager.challengeData
        )
        // The !! holds because application was checked non-null and assigned to the manager a few
        // lines above.
        navigation.appHash = AppSignatureHelper.getAppSignatureHash(loginManager.application!!)
        // Both fields are reset once their values have been passed into the navigation.
        loginManager.transactionalId = null
        loginManager.pendingEvents = null

        val resource = loginManager.createTransactionResource(navigation)
        val userHint = resource.navigation.userHint
        val responses = resource.credentials?.responses
        val hasResponses = responses != null && !responses.isEmpty()
        // The SMS retriever is started when a hint or challenge responses exist, or when the mode allows it
        if (TextUtils.isEmpty(userHint) && !hasResponses) {
            val modeName = managerModeProvider.resolveLoginMode().name
            if (loginManager.autoDetection.isAutoDetectionEnabled(modeName)) {
                SmsRetriever.getClient(loginManager.application!!).startSmsRetriever()
            }
        } else {
            SmsRetriever.getClient(loginManager.application!!).startSmsRetriever()
        }
        loginManager.apiClient.createTransaction(loginManager.application, resource)

        // A null or empty origin is tracked as "default", which includes every blank login_type,
        // since those were turned into null earlier.
        _tracker.tracker.trackStep(loginOrigin?.takeIf { it.isNotEmpty() } ?: "default")
    }

    /**
     * Validates that the application argument is not null.
     *
     * @param application object to be evaluated.
     */
    @Suppress("ThrowIllegalStringText")
    private fun requireActivityArgument(application: Application?) {
        // An application whose applicationContext is null is rejected too, because
        // prepareAttestation later uses that context.
        if (application == null || application.applicationContext == null) {
            throw IllegalArgumentException("'application' cannot be null")
        }
    }

    /**
     * Holds one process-wide instance that getInstance creates lazily. instance is a public field
     * and can be replaced from outside, and nothing here reads or sets isInitialized.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: LoginFlowManager? = null

        @JvmField
        var isInitialized = false

        /**
         * Gets the instance of [LoginFlowManager]
         *
         * @return current instance of LoginFlowManager
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): LoginFlowManager {
            // Synchronization makes sure concurrent first calls create only one instance through
            // this method.
            if (instance == null) {
                instance = LoginFlowManager()
            }
            return instance as LoginFlowManager
        }
    }
}
