/*
 * Entry activity for login deep links that starts or resumes a login flow and then closes with a
 * result. On a fresh start it either replays a cached login response (path "/with_cache") or asks
 * LoginFlowManager to start a flow built from the intent's query parameters. After recreation it
 * instead rebuilds the shared loading and error views. The login mode, derived from query
 * parameters whenever it is needed, decides whether it listens on the local dispatcher's auth
 * topic or through an EventBus handler, and onDestroy undoes whichever was chosen. hasCalledGhost,
 * kept in instance state, separates a fresh start from a recreation.
 */
package com.quanerex.android.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.databinding.DeepLinkActivityBinding
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher
import com.quanerex.android.login.event.LoginLoadingEvent
import com.quanerex.android.login.event.LoginTransactionEventHandler
import com.quanerex.android.login.extension.getLoginType
import com.quanerex.android.login.extension.getUser
import com.quanerex.android.login.listeners.LoginListenerMarker
import com.quanerex.android.login.listeners.LoginSuccessListener
import com.quanerex.android.login.loading.ErrorSnackbarHandler
import com.quanerex.android.login.loading.LoadingIndicator
import com.quanerex.android.login.preloading.data.model.LoginResponseResource
import com.quanerex.android.login.preloading.data.utils.toChallengeResponseResource
import com.quanerex.android.login.preloading.domain.usecase.PreloadingDependencies
import com.quanerex.android.login.preloading.tracking.LoginTracker
import com.quanerex.android.login.preloading.tracking.PreloadingTrack
import com.quanerex.android.login.scoped.domain.ScopedAuthEventHandler
import com.quanerex.android.login.shared.domain.interfaces.SharedDomainMarker
import com.quanerex.android.login.shared.domain.model.LoginMode
import com.quanerex.android.login.shared.domain.provider.LoginModeResolver
import com.quanerex.android.login.utils.UriQueryParams
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import java.util.Objects

open class LoginDeepLinkActivity : AppCompatActivity(), LoginScreen, LoginSuccessListener,
    LoginListenerMarker, SharedDomainMarker, EventListener2, IgnoreScreenLockEnrollment {
    /**
     * Inflated in onCreate only after the event subscriptions; rootView and getCoordinatorLayout
     * read it, so they cannot be used before that point.
     */
    lateinit var binding: DeepLinkActivityBinding
    /**
     * Becomes true once openUri starts a flow and is written to instance state, so a recreated
     * activity restores the loading UI instead of starting the flow a second time.
     */
    private var hasCalledGhost = false
    /**
     * One resolver is reused by every getLoginMode call, and its transactionToken and scope are
     * overwritten from the intent data whenever data is present.
     */
    private val loginModeProvider = LoginModeResolver()
    /**
     * Holds the handler registered on EventBus in TRANSACTIONAL or SCOPED mode, so onDestroy can
     * unregister that same instance; it stays null in LOGIN mode.
     */
    private var dispatcherSubscriber: Subscriber? = null
    private val dispatcher = DataEventDispatcher()
    private val preloadingUseCase = PreloadingDependencies()
    private val preloadingTracker = LoginTracker()

    override val rootView: View?
        get() = binding.userContent

    /**
     * Comes from the "registration_uri" extra, not from the intent data that the other getters
     * parse.
     */
    override val deepLinkUri: Uri?
        get() = intent.getParcelableExtra("registration_uri")

    /**
     * Returns the user sent in the "user" query parameter of the intent's data,
     * falling back to the "EMAIL" extra when that parameter is empty.
     */
    final override fun getUserEmail(): String? {
        val email = intent.getStringExtra("EMAIL")
        val loginType = if (intent.data != null) {
            intent.data!!.getQueryParameter("user")
        } else {
            null
        }
        return if (TextUtils.isEmpty(loginType)) email else loginType
    }

    override fun getCoordinatorLayout(): CoordinatorLayout =
        binding.coordinatorLayout

    override val isLoginFlow: Boolean
        get() = true

    override fun engineClass(): Class<*> =
        BaseEventDispatcher::class.java

    /**
     * Finishes with RESULT_CANCELED and hands back the intent this activity was started with.
     */
    override fun cancelLogin() {
        setResult(RESULT_CANCELED, intent)
        finish()
        overridePendingTransition(
            R.anim.login_activity_fade_in, R.anim.login_activity_slide_out_right
        )
    }

    override val isRegistration: Boolean
        get() {
            val uri = intent.data
            // getBooleanQueryParameter defaults to true, so only a "registrationShown" value of
            // "false" or "0" makes this false; an intent without data counts as registration.
            return uri == null || uri.getBooleanQueryParameter("registrationShown", true)
        }

    /**
     * Publishes the loading event and starts the login flow with the query parameters of the intent's data.
     */
    override fun openUri(uri: Uri?, resetLoginData: Boolean) {
        // Set before the flow starts, so a save that happens right after still records that the
        // flow was started.
        hasCalledGhost = true
        publishLoadingEvent()
        val flow: MutableList<String?> = ArrayList()
        val data = intent.data
        // The "enter_password" step is added only for the "account_recovery" host or the
        // "/forgotten_user" path, and only when getUserEmail finds a non-empty user. Example: host
        // "account_recovery" with a non-empty "user" parameter gives ["enter_password"]; with no
        // user the list stays empty.
        val isAccountRecovery = data != null && !TextUtils.isEmpty(data.host)
                && "account_recovery" == data.host
        val isForgottenUser = data != null && !TextUtils.isEmpty(data.path)
                && "/forgotten_user" == data.path
        if (isAccountRecovery || isForgottenUser) {
            val email = getUserEmail()
            if (!TextUtils.isEmpty(email)) {
                flow.add("enter_password")
            }
        }
        // Every query parameter of the current intent data is passed to the flow manager together
        // with the step list.
        val params = UriQueryParams(intent.data).toMap()
        LoginFlowManager.getInstance().startLoginFlow(this, flow, params)
    }

    /**
     * Whatever the request code or result code, a returning activity makes this one finish with
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(
            R.anim.login_activity_fade_in, R.anim.login_activity_slide_out_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The loading topic is subscribed in every mode; the mode-specific subscription below is
        // chosen from the intent data at this moment.
        dispatcher.subscribe("login_loading_event_topic", this)
        when (getLoginMode()) {
            LoginMode.LOGIN -> dispatcher.subscribe("auth_event_topic", this)
            LoginMode.TRANSACTIONAL -> {
                dispatcherSubscriber = LoginTransactionEventHandler(this)
                    .apply {
                        EventBus.register("transactional_finish",
                            this)
                    }
            }
            LoginMode.SCOPED -> {
                dispatcherSubscriber = ScopedAuthEventHandler(this)
                    .apply {
                        EventBus.register("scoped_finish",
                            this)
                    }
            }
            else -> {
                // no-op
            }
        }
        binding = DeepLinkActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // Keeps the screen in whatever rotation it has at this point.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        // Without saved state this is false, which sends a fresh launch to the else branch below.
        hasCalledGhost =
            savedInstanceState != null && savedInstanceState.getBoolean("LOGIN_GHOST_ALREADY_CALLED")
        if (hasCalledGhost) {
            // Recreates the loading views bound to this activity, restoring their previous state
            val loginFlowManager: LoginFlowManager = LoginFlowManager.getInstance()
            val rootView = binding.userContent
            // The previous indicator and snackbar states are read before the two lines below
            // replace those objects with new ones bound to this activity.
            val loadingIndicator = loginFlowManager.loadingIndicator
            val wasLoadingDialogAnimated = loadingIndicator != null && loadingIndicator.isAnimated
            val errorSnackbarHandler = loginFlowManager.errorSnackbarHandler
            val wasLoadingSnackbarShown = errorSnackbarHandler != null && errorSnackbarHandler.isShown
            val wasLoadingDialogVisible = loadingIndicator != null && loadingIndicator.isVisible
            loginFlowManager.errorSnackbarHandler = ErrorSnackbarHandler(this)
            loginFlowManager.loadingIndicator = LoadingIndicator(this, wasLoadingDialogAnimated)
            // The snackbar is shown again only if the old one was visible, and it reuses that
            // handler's last message.
            if (wasLoadingSnackbarShown) {
                loginFlowManager.errorSnackbarHandler?.let { snackbarHandler ->
                    snackbarHandler.show(rootView, snackbarHandler.message)
                }
            }
            if (wasLoadingDialogVisible) {
                loginFlowManager.loadingIndicator?.let { indicator ->
                    indicator.isVisible = true
                    indicator.loadingView.show(rootView, false)
                    indicator.progressIndicator?.let { progress ->
                        progress.visibility = View.VISIBLE
                        progress.y0()
                    }
                }
            }
            loginFlowManager.subscribeLoadingEvent(this)
        } else {
            val uri = intent.data
            // Only the exact path "/with_cache" tries the preloaded response; any other data, or
            // none, starts the flow normally.
            if (uri != null && "/with_cache" == uri.path) {
                preloadingTracker.track(PreloadingTrack.NoParamTrack.StartCacheTrack)
                val response = preloadingUseCase.repository.dataSource.loginResponse
                if (response != null) {
                    dispatchLoginWithCache(
                        response
                    )
                } else {
                    // An empty cache is tracked as a failure and falls back to a normal start.
                    preloadingTracker.track(PreloadingTrack.NoParamTrack.CacheFoundFailureTrack)
                    openUri(null, true)
                }
            } else {
                openUri(null, true)
            }
        }
    }

    override fun onDestroy() {
        val loginFlowManager = LoginFlowManager.getInstance()
        // The flow manager's loading listener, if there is one, is removed from the loading topic
        // and cleared before loading is dismissed.
        val dispatcherSubscriber = loginFlowManager.loadingEventListener
        if (dispatcherSubscriber != null) {
            loginFlowManager.eventDispatcher.unsubscribe("login_loading_event_topic",
                dispatcherSubscriber)
            loginFlowManager.loadingEventListener = null
        }
        loginFlowManager.dismissLoading(this)
        val dispatcher = this.dispatcher
        dispatcher.unsubscribe("login_loading_event_topic", this)
        // The mode is recomputed from the current intent to pick which of the onCreate
        // subscriptions to undo.
        when (getLoginMode()) {
            LoginMode.LOGIN -> dispatcher.unsubscribe("auth_event_topic", this)
            LoginMode.TRANSACTIONAL -> EventBus.unregister("transactional_finish",
                this.dispatcherSubscriber)
            LoginMode.SCOPED -> EventBus.unregister("scoped_finish",
                this.dispatcherSubscriber)
            else -> {
                // no-op
            }
        }
        this.dispatcherSubscriber = null
        super.onDestroy()
    }

    override fun onEvent(bundle: Bundle) {
        // An Error loading event finishes with RESULT_OK. Otherwise only the event types
        // "login_cancelled" and "login_success" act. Bundles from publishLoadingEvent have no
        // loading-event key and carry the mode name, such as "LOGIN", as their event_type, so they
        // match nothing and cause no action.
        val loadingEvent = bundle.getSerializable("login_loading_event_key") as LoginLoadingEvent?
        if (loadingEvent !is LoginLoadingEvent.Error) {
            // A missing event_type becomes "", which matches neither branch.
            val eventType = Objects.requireNonNullElse(bundle.getString("event_type"), "")
            when (eventType) {
                "login_cancelled" -> cancelLogin()
                "login_success" -> onLoginSuccess()
            }
        } else {
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(R.anim.login_activity_fade_in,
                R.anim.login_activity_slide_out_right)
        }
    }

    override fun onLoginSuccess() {
        setResult(Activity.RESULT_OK, intent)
        // A non-empty "close_uri" query parameter is opened before finishing; without one the
        // activity just finishes.
        val closeUri = intent.data?.getQueryParameter("close_uri")
        if (!closeUri.isNullOrEmpty()) {
            val successIntent = SafeIntent(this, Uri.parse(closeUri))
            startActivity(successIntent)
        }
        finish()
        overridePendingTransition(R.anim.login_activity_slide_in_right,
            R.anim.login_activity_slide_out_left)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent makes getUserEmail, getLoginMode and the query-parameter map read
        // the new data before the flow restarts with resetLoginData false.
        setIntent(intent)
        openUri(null, false)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("LOGIN_GHOST_ALREADY_CALLED", hasCalledGhost)
    }

    override fun threadMode(): ThreadMode =
        ThreadMode.CALLER

    private fun dispatchLoginWithCache(loginResponse: LoginResponseResource) {
        // The cached response is consumed once it has been converted
        val challengeResponse: ChallengeResponseResource? = try {
            toChallengeResponseResource(loginResponse).also {
                preloadingUseCase.repository.dataSource.loginResponse = null
            }
        } catch (e: NullPointerException) {
            // A NullPointerException during conversion is treated like a missing response; the
            // cache is then left as it was and the fallback below runs.
            null
        }
        // The cached response is used only when it has a tracking id, a non-empty login type and a
        // user id; any gap falls back to openUri, as an empty cache does.
        if (challengeResponse == null
            || challengeResponse.trackingId == null
            || challengeResponse.getLoginType().isEmpty()
            || challengeResponse.getUser()?.id == null
        ) {
            preloadingTracker.track(PreloadingTrack.NoParamTrack.CacheFoundFailureTrack)
            openUri(null, true)
        } else {
            preloadingTracker.track(PreloadingTrack.ParamTrack.CacheFoundSuccessTrack(
                challengeResponse.getUser()?.id?.toString() ?: ""
            ))
            // Loading is announced before LoginManager takes over the challenge response, with
            // shouldRegisterScreen set to false for this path.
            publishLoadingEvent()
            val loginManager = LoginManager.getInstance()
            loginManager.application = application
            loginManager.shouldRegisterScreen = false
            loginManager.handleChallengeResponse(challengeResponse)
        }
    }

    /**
     * The same bundle, holding the mode name under both "event_type" and the Loading type key, is
     * posted on EventBus under that key and published on the auth topic, which this activity
     * itself listens to in LOGIN mode.
     */
    private fun publishLoadingEvent() {
        val loginEventData = Bundle()
        val loadingEvent = LoginLoadingEvent.Loading.type
        loginEventData.putString("event_type", getLoginMode().name)
        loginEventData.putString(loadingEvent, getLoginMode().name)
        EventBus.post(loadingEvent, loginEventData)
        dispatcher.publish("auth_event_topic", loginEventData)
    }

    private fun getLoginMode(): LoginMode {
        val uri = intent.data
        // Mode comes from the "transactional_id" and "login_type" query parameters; without intent
        // data the resolver keeps the values it last held.
        return loginModeProvider.apply {
            if (uri != null) {
                transactionToken = uri.getQueryParameter("transactional_id")
                scope = uri.getQueryParameter("login_type")
            }
        }
            .getLoginMode()
    }
}
