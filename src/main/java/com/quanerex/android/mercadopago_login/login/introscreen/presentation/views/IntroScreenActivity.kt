/*
 * Runs the intro (stories) screen of the login module and routes the user into a login deep link,
 * a registration deep link or the startup action, then onward to onboarding or home. onCreate sets
 * the theme and the SSO helper. onStart subscribes to an SSO login single and forwards SSO state
 * to the view model. setupViews wires the story view, the LiveData observers and the event bus
 * listeners. Results from launched flows come back through onActivityResult into
 * finishWithOnboarding. That method runs at most once per instance, guarded by firstRun, and
 * shares the registrationStarted flag with the two launch methods.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.presentation.views

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.commons.utils.login.LoginListenerRegistry
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.flow_orchestrator.startup_commons.StartupEnablement
import com.quanerex.android.mercadopago_login.login.activities.MainThreadSingleTransformer
import com.quanerex.android.mercadopago_login.login.databinding.IntroScreenActivityBinding
import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenModule
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.IntroScreenViewModel
import com.quanerex.android.mercadopago_login.login.privacypolicy.data.source.PrivacyPolicyLocalDataSource
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.CheckPrivacyPolicyUseCase
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.PrivacyPolicyUseCaseDefaults
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.sso.SsoLogin
import com.quanerex.android.mercadopago_login.login.sso.SsoLoginState
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import com.quanerex.android.mercadopago_login.login.utils.ThemeUtils
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.onboarding.onboarding.domain.OnboardingManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.AttestationManager
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManager.OnboardingType
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import kotlinx.coroutines.launch

class IntroScreenActivity : AppCompatActivity(), TrackingListener, IgnoreScreenLockEnrollment {

    /* Private fields */

    private var siteId: SiteId? = null
    /**
     * Rebuilt by getDisposables whenever it is null or already disposed, and cleared (not
     * disposed) in onStop.
     */
    internal var disposables: CompositeDisposable? = null
    /**
     * Guards the one-time write of the onboarding type in finishWithOnboarding; both launch
     * methods set it back to false so the next finish records the type.
     */
    private var registrationStarted: Boolean = false
    /**
     * Stays null until setupViews assigns the spinner, so the safe calls that show or hide it do
     * nothing before then.
     */
    private var progressView: AndesProgressIndicatorIndeterminate? = null
    private val themeUtils = ThemeUtils()

    /* Lazy fields */
    private val dependencies = IntroScreenModule(this)
    private val viewModel: IntroScreenViewModel by viewModels { dependencies.factory }
    /**
     * Registered under "login_finish" in setupViews and unregistered in onDestroy; the privacy
     * policy listener follows the same pairing under "privacy_policy".
     */
    private val loginFinishListener = IntroScreenEventListener(this, 0)
    private val privacyPolicyListener = IntroScreenEventListener(this, 1)
    private val tracker: LoginTracker by lazy { dependencies.loginTracker }
    private val connectionChecker: NetworkUtils by lazy { NetworkUtils() }
    private val siteIdProvider: SiteIdHelper by lazy { SiteIdHelper() }
    private val privacyPolicyUseCase: PrivacyPolicyUseCaseDefaults = PrivacyPolicyUseCaseDefaults()
    private val privacyPolicyFetchUseCase: CheckPrivacyPolicyUseCase =
        CheckPrivacyPolicyUseCase(PrivacyPolicyRepository(PrivacyPolicyLocalDataSource()))
    private val privacyPolicyProvider: PrivacyPolicyUrlProvider = PrivacyPolicyUrlProvider()

    /* Private lateinit fields */
    private lateinit var ssoHelper: SsoLogin

    /**
     * Inflated on first access; setupViews is what attaches it as the content view, and
     * showNoInternetError anchors its snackbar to a view inside it.
     */
    private val binding: IntroScreenActivityBinding by lazy {
        IntroScreenActivityBinding.inflate(layoutInflater)
    }

    /**
     * Receives print events from the story view, which gets this activity through setPrintCallback
     * in setupViews.
     */
    override fun track(data: Map<String, Any?>) {
        tracker.trackPrint(data)
    }

    /**
     * The three request codes let onActivityResult tell the login deep link (1), the native
     * registration (2) and the web registration (234) apart; RESULT_SELECTOR_SITE_ID is compared
     * against resultCode, not requestCode.
     */
    companion object {
        private const val REQUEST_OPEN_REGISTRATION_LOGIN = 1
        private const val REQUEST_OPEN_REGISTRATION = 2
        private const val REQUEST_OPEN_REGISTRATION_WEB = 234
        private const val RESULT_SELECTOR_SITE_ID = 410
        private const val SITE_ID = "SITE_ID"
        private const val REGISTRATION_URI = "registration_uri"
        private const val EXTRA_START_INTENT = "extra_start_intent"
        private const val SIGN_IN_KEY = "from_sign_in"
        private const val HOME_DEFAULT_URL = "walletapp://home?from=app_mp"
        private const val ORIGIN = "INTRO"
        private const val ERROR_CODE = 10
    }

    /* Overrides */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place before any view is inflated.
        themeUtils.applyTheme(this.theme)
        super.onCreate(savedInstanceState)
        // ssoHelper is lateinit, so onStart and onDestroy depend on onCreate having run first.
        ssoHelper = SsoLogin()
        AttestationManager.getInstance().state.prepareAttestation(applicationContext, "unknown")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same listener instances registered in setupViews.
        EventBus.unregister("login_finish", loginFinishListener)
        EventBus.unregister("privacy_policy", privacyPolicyListener)

        ssoHelper.release()

        AuthenticationInstance.cleanAuthenticationCallback()
    }

    override fun onResume() {
        super.onResume()

        // An already logged-in user is sent straight through the login observer's success path on
        // every resume.
        if (AuthenticationInstance.isUserLogged) {
            IntroScreenActivityLoginObserver(this).onSuccess(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Both native codes share handling; RESULT_OK finishes with FROM_LOGIN for code 1 and
            // FROM_REGIS for code 2.
            REQUEST_OPEN_REGISTRATION_LOGIN, REQUEST_OPEN_REGISTRATION -> when (resultCode) {
                RESULT_OK -> {
                    finishWithOnboarding(
                        if (requestCode == REQUEST_OPEN_REGISTRATION_LOGIN) {
                            OnboardingType.FROM_LOGIN
                        } else {
                            OnboardingType.FROM_REGIS
                        }
                    )
                }
                RESULT_CANCELED -> {
                    progressView?.visibility = View.GONE
                }
                // Takes the chosen site from the result extras, keeping the previous siteId if the
                // extra is missing, then retries registration through the web flow.
                RESULT_SELECTOR_SITE_ID -> {
                    data?.extras?.getString(SITE_ID)?.let { siteId = SiteId.valueOfCheckingNullability(it) }
                    openRegistrationWeb()
                }
            }
            REQUEST_OPEN_REGISTRATION_WEB -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // Only a tracking event; the flow continues the same way whether or not it
                        // fires.
                        if (shouldTrackRegistrationWithCallerActivity()) {
                            StartupOrchestratorUnknownCases.track(
                                StartupOrchestratorUnknownCases.Event.REGISTRATION_WITH_CALLER_ACTIVITY
                            )
                        }
                        // Skipped only when the startup orchestrator is enabled for this screen
                        // and for never users, leaving the result to the orchestrated path.
                        if (shouldSetResultOk()) {
                            this.setResult(RESULT_OK)
                        }
                        finishWithOnboarding(OnboardingType.FROM_REGIS)
                    }
                    else -> {
                        progressView?.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Unknown request codes only hide the spinner.
                progressView?.visibility = View.GONE
            }
        }
    }

    /**
     * True only when the remote flag (default false) is on and this activity was started for a
     * result, since callingActivity is null otherwise.
     */
    private fun shouldTrackRegistrationWithCallerActivity(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(
            "startup_orchestrator_track_unknown_cases",
            false
        ) && callingActivity != null
    }

    /**
     * Example: enablement true and flag true gives false, so no RESULT_OK is set; if either one is
     * false, the result is set.
     */
    private fun shouldSetResultOk(): Boolean {
        return !StartupEnablement.isEnabled("IntroScreen_onActivityResult") ||
            !FeatureFlagChecker.isFeatureEnabled(
                "startup_orchestrator_is_enabled_for_never_users",
                true
            )
    }

    override fun onStart() {
        super.onStart()

        val disposable = getDisposables()
        // A new SSO login single is created only when the composite is disposed or holds no
        // subscriptions.
        if (disposable.isDisposed || disposable.size() == 0) {
            ssoHelper.createLoginSingle(this@IntroScreenActivity, tracker)
                .compose(MainThreadSingleTransformer(3))
                .subscribe(IntroScreenActivityLoginObserver(this@IntroScreenActivity))
        }

        // Forwards every SSO state change to the view model, scoped to this activity's lifecycle.
        SsoLoginState.observeState(this, {
            viewModel.updateSsoState(it)
        })
    }

    override fun onStop() {
        super.onStop()
        // Clearing lets the next onStart see an empty composite and subscribe again.
        getDisposables().clear()
    }

    /* Public methods */

    fun startLoginFlow() {
        // When offline, nothing is launched and only the no-internet snackbar is shown.
        if (connectionChecker.isNetworkAvailable()) {
            progressView?.visibility = View.VISIBLE
            val intent =
                SafeIntent(applicationContext, Uri.parse("marketapp://login?registrationShown=false"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(REGISTRATION_URI, Uri.EMPTY)
            intent.putExtra(EXTRA_START_INTENT, Bundle())
            startActivityForResult(intent, REQUEST_OPEN_REGISTRATION_LOGIN)
            // Reset after launching so the finish triggered by this flow's result saves the
            // onboarding type.
            registrationStarted = false
        } else {
            showNoInternetError()
        }
    }

    fun openRegistrationWeb() {
        if (connectionChecker.isNetworkAvailable()) {
            // Tracks the story currently shown before leaving the screen.
            val currentTracking = binding.storiesIntroScreenView.getCurrentDataTracking()
            tracker.trackRegistration(currentTracking)
            var registrationUri: Uri = Uri.parse("walletapp://registration/?flow=mp")
            val uriBuilder: Uri.Builder = registrationUri.buildUpon()
            // Adds the site id read in setupViews or chosen through the site selector result.
            registrationUri = uriBuilder.appendQueryParameter("site_id", siteId?.name).build()
            val intent = SafeIntent(this)
            intent.data = registrationUri
            // Starts only if some activity resolves the Uri; otherwise nothing opens and the
            // spinner stays as it was.
            if (intent.resolveActivity(packageManager) != null) {
                progressView?.visibility = View.VISIBLE
                startActivityForResult(intent, REQUEST_OPEN_REGISTRATION_WEB)
            }
            registrationStarted = false
        } else {
            showNoInternetError()
        }
    }

    /* Private methods */

    private var viewSetUp = true
    /**
     * siteId is refreshed on every call; the view wiring below runs only on the first call because
     * viewSetUp is switched off.
     */
    fun setupViews() {
        siteId = siteIdProvider.fetchSiteId()

        if (viewSetUp) {
            viewSetUp = false

            // Lets the content draw edge to edge, behind the system bars
            WindowCompat.setDecorFitsSystemWindows(window, false)
            setContentView(binding.root)

            binding.storiesIntroScreenView.apply {
                visibility = View.VISIBLE
                setOnClickButtons(IntroScreenClickListener(this@IntroScreenActivity))
                // Links tapped in the story view are handed to the view model as
                // terms-and-conditions opens.
                setOnOpenUrlCallback { viewModel.onOpenTermsAndConditions(it) }
            }
            binding.storiesIntroScreenView.setPrintCallback(this)

            viewModel.getScreens().observe(
                this,
                FunctionObserver {
                    binding.storiesIntroScreenView.updateScreens(it)
                }
            )

            viewModel.isLoading().observe(
                this,
                FunctionObserver {
                    // On each false loading value, an error event is tracked and the error
                    // LiveData is observed so that an emitted error shows the no-internet
                    // snackbar.
                    if (!it) {
                        IntroScreenTracker.trackErrorEvent(tracker)
                        viewModel.getError().observe(
                            this,
                            FunctionObserver {
                                showNoInternetError()
                            }
                        )
                    }
                }
            )

            progressView = binding.spinnerIntroScreen

            EventBus.register("login_finish", loginFinishListener)
            EventBus.register("privacy_policy", privacyPolicyListener)

            // Each emission makes the view model call the intro screen with the same error context
            // used by the snackbar.
            viewModel.getCalledIntroScreenViewModel().observe(
                this,
                FunctionObserver {
                    viewModel.callIntroScreen(
                        ErrorContextBuilder.Params(ORIGIN, ERROR_CODE, localClassName).build()
                    )
                }
            )
        }
    }

    /**
     * Makes finishWithOnboarding effective only once per activity instance; later calls return
     * without doing anything.
     */
    var firstRun = true
    fun finishWithOnboarding(onboardingType: OnboardingType) {
        if (firstRun) {
            firstRun = false
            // The onboarding type is persisted only when no earlier finish already recorded it.
            if (!registrationStarted) {
                registrationStarted = true
                ScreenLockManager.instance.saveOnboardingType(onboardingType)
                OnboardingManager.setRegistrationFlag(this, onboardingType)
            }

            LoginListenerRegistry.notifyListeners()

            val configuration = Configuration()
            // The locale is changed only when a site id is set. A fresh Configuration gets the
            // country locale and is applied only if it differs from the current one; for example,
            // English before login and a Spanish country locale triggers the update.
            val appLanguageBeforeLogin: Locale = resources.configuration.locale
            if (!TextUtils.isEmpty(AuthenticationInstance.siteId)) {
                configuration.locale = CountryConfigManager.getCountryConfig(this).getLocale()
                if (appLanguageBeforeLogin != configuration.locale) {
                    resources.updateConfiguration(configuration, null)
                }
            }

            // When the caller supplied a registration Uri extra, the activity only reports
            // RESULT_OK and finishes without redirecting anywhere.
            if (intent.hasExtra(REGISTRATION_URI)) {
                StartupOrchestratorUnknownCases.track(StartupOrchestratorUnknownCases.Event.REGISTRATION_URI_EXTRA)
                setResult(RESULT_OK)
            } else {
                val startIntent: Intent? = if (intent.hasExtra(EXTRA_START_INTENT)) {
                    StartupOrchestratorUnknownCases.track(StartupOrchestratorUnknownCases.Event.EXTRA_START_INTENT)
                    // The forwarded intent has its selector cleared and is kept only if it
                    // resolves to this app's package; otherwise startIntent is null and no
                    // activity is started.
                    intent.getParcelableExtra<Intent>(EXTRA_START_INTENT)
                        ?.apply { selector = null }
                        ?.takeIf { resolvesToOwnPackage(it) }
                } else {
                    // Maps the onboarding type to the key checked by StartupEnablement.
                    val screen = when (onboardingType) {
                        OnboardingType.FROM_REGIS -> "Registration"
                        OnboardingType.FROM_LOGIN -> "Login"
                        OnboardingType.FROM_SSO -> "IntroScreen_SSO"
                        OnboardingType.NONE -> "IntroScreen_None"
                    }

                    // Example: FROM_REGIS with the screen enabled but the never-users flag off
                    // falls through to the onboarding Uri; FROM_LOGIN with the screen enabled
                    // always uses the orchestrator.
                    val shouldUseStartupOrchestrator = StartupEnablement.isEnabled(screen) &&
                        (
                            onboardingType != OnboardingType.FROM_REGIS ||
                                FeatureFlagChecker.isFeatureEnabled(
                                    "startup_orchestrator_is_enabled_for_never_users",
                                    true
                                )
                            )

                    if (shouldUseStartupOrchestrator) {
                        // Shows the opaque spinner and runs the startup action with the onboarding
                        // origin, and the return below skips finish(), so this activity stays
                        // open.
                        lifecycleScope.launch {
                            binding.fullOpaqueSpinner.visibility = View.VISIBLE
                            val origin = when (onboardingType) {
                                OnboardingType.FROM_REGIS -> "REGISTRATION"
                                OnboardingType.FROM_LOGIN -> "LOGIN"
                                OnboardingType.FROM_SSO -> "INTRO_SCREEN_SSO"
                                OnboardingType.NONE -> "INTRO_SCREEN_NONE"
                            }
                            val uri = Uri.parse("walletapp://startup")
                                .buildUpon()
                                .appendQueryParameter("origin", origin)
                                .build()
                                .toString()
                            ActionExecutorHelper.execute(
                                ActionExecutor,
                                ActionClient(this@IntroScreenActivity, true),
                                uri,
                                null
                            )
                        }
                        return
                    }

                    // Registration goes to the onboarding Uri, which is also tracked; every other
                    // type goes to the default home Uri.
                    val uri: Uri = if (onboardingType == OnboardingType.FROM_REGIS) {
                        val uri: Uri = OnboardingManager.getOnboardingUri()
                        tracker.trackOpenOnboarding(uri.toString())
                        uri
                    } else {
                        Uri.parse(HOME_DEFAULT_URL)
                    }

                    // Restricted to this app's package and flagged as internal.
                    Intent(Intent.ACTION_VIEW)
                        .setPackage(packageName)
                        .putExtra("INTERNAL", true)
                        .setData(uri)
                }

                // Applied to either source of the intent: the sign-in extra plus CLEAR_TOP and
                // NEW_TASK flags.
                startIntent?.apply {
                    putExtra(SIGN_IN_KEY, true)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }

                // When there is no intent or no data, the tracked value is the string "null".
                tracker.trackRedirect(startIntent?.data.toString())
                startIntent?.let { startActivity(it) }
            }
            // Reached on every path except the orchestrator branch.
            finish()
        }
    }

    private fun resolvesToOwnPackage(startIntent: Intent): Boolean {
        // A Uri that resolves to no activity gives a null package and therefore false.
        return startIntent.resolveActivity(packageManager)?.packageName == packageName
    }

    private fun showNoInternetError() {

        // Shown on the story view with the same origin, code and class name used for the error
        // context elsewhere.
        ErrorHandler.showSnackBarErrorWithAction(
            binding.storiesIntroScreenView,
            Throwable("No hay conexi\u00f3n a internet"),
            ErrorContextBuilder.Params(ORIGIN, ERROR_CODE, localClassName).build(),
            null
        )
    }

    private fun getDisposables(): CompositeDisposable {
        // A new composite is created when there is none or the current one is disposed; the
        // fallback after the elvis only satisfies nullability.
        if (disposables == null || disposables?.isDisposed == true) {
            disposables = CompositeDisposable()
        }
        return disposables ?: CompositeDisposable()
    }
}
