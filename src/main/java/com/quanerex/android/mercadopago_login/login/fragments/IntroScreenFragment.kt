/*
 * Shows an intro carousel that offers login and registration, then sends a signed-in user onward
 * and closes the host activity. onCreate builds the SSO handler, tracker and privacy-policy
 * helpers. setupView wires the carousel buttons, observes the view model's screens and loading
 * state, and registers two EventBus listeners that onDestroyView removes again. Login and
 * registration start activities for a result. The results, the "login_finish" event and the SSO
 * onboarding states all lead to launchNextScreen, which the firstLaunch flag lets run once per
 * fragment. It records the onboarding type, then hands off to a startup action, the caller's
 * intent or a home or onboarding deep link.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources
import com.quanerex.android.mercadopago_login.login.activities.MainThreadSingleTransformer
import com.quanerex.android.mercadopago_login.login.databinding.IntroScreenFragmentBinding
import com.quanerex.android.mercadopago_login.login.introscreen.di.IntroScreenModule
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.IntroScreenViewModel
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SharedIntroScreenViewModel
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.views.StartupOrchestratorUnknownCases
import com.quanerex.android.mercadopago_login.login.privacypolicy.data.source.PrivacyPolicyLocalDataSource
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.CheckPrivacyPolicyUseCase
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.PrivacyPolicyUseCaseDefaults
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.sso.SSOState
import com.quanerex.android.mercadopago_login.login.sso.SsoLogin
import com.quanerex.android.mercadopago_login.login.sso.SsoLoginState
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import com.quanerex.android.mercadopago_login.login.widgets.IntroScreenView
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper
import com.quanerex.android.onboarding.onboarding.domain.OnboardingManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.AttestationManager
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.security.security_preferences.ScreenLockManager
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * Through TrackingListener the fragment is also the carousel's print callback: setupView assigns
 * it as printCallback, and track forwards the data to the login tracker.
 */
class IntroScreenFragment : Fragment(), TrackingListener, IgnoreScreenLockEnrollment {
    private var _binding: IntroScreenFragmentBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws, because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * Guards registerOnboarding so the onboarding type is saved once per flow; startLogin and
     * startRegistration set it back to false so the next flow can record again.
     */
    private var registrationFlagSet = false
    private var progressIndicator: AndesProgressIndicatorIndeterminate? = null
    /**
     * Taken from the host activity in onCreate and null when the activity does not implement
     * ScreenLockListener; cleared in onDestroyView.
     */
    private var listener: ScreenLockListener? = null
    private var ssoHandler: SsoLogin? = null
    private var loginTracker: LoginTracker? = null
    /**
     * Created lazily and replaced when disposed, through getDisposables.
     */
    private var disposables: CompositeDisposable? = null
    private var siteId: SiteId? = null
    private var privacyPolicyFetchUseCase: PrivacyPolicyUseCaseDefaults? = null
    private var privacyPolicyUseCase: CheckPrivacyPolicyUseCase? = null
    private var privacyPolicyProvider: PrivacyPolicyUrlProvider? = null
    private val sharedViewModel: SharedIntroScreenViewModel by activityViewModels()
    /**
     * Lazy, so the module is built on first use: either the tracker lookup in onCreate or the view
     * model factory, whichever runs first.
     */
    private val introScreenModule: IntroScreenModule by lazy {
        IntroScreenModuleProvider.getModule(this)
    }
    private val viewModel: IntroScreenViewModel by viewModels { introScreenModule.getViewModelFactory() }
    /**
     * One-shot gate: after launchNextScreen runs once, later login results, events or SSO states
     * do nothing.
     */
    private var firstLaunch: Boolean = true

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val startupChecker by lazy {
        NetworkUtils(requireContext())
    }

    private val siteIdProvider by lazy {
        SiteIdHelper()
    }

    /**
     * Ignores the event key and payload; any "login_finish" event counts as a finished login.
     */
    private val loginFinishListener = EventBus.Listener { _: String, _: Bundle ->
        launchNextScreen(ScreenLockManager.OnboardingType.FROM_LOGIN)
    }

    /**
     * Opens the "tnc_url" from the payload in a web view; a payload without that key does nothing.
     */
    private val privacyPolicyListener = EventBus.Listener { _: String, data: Bundle ->
        data.getString("tnc_url")?.let {
            requireContext().openWebViewInstance(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ssoHandler = SsoLogin()
        // The tracker must be set before trackSplitter at the end of onCreate, or that safe call
        // is skipped.
        loginTracker = introScreenModule.getTrackingHelper()
        privacyPolicyFetchUseCase = PrivacyPolicyUseCaseDefaults()
        privacyPolicyUseCase = CheckPrivacyPolicyUseCase(
            repository = PrivacyPolicyRepository(
                dataSource = PrivacyPolicyLocalDataSource()
            )
        )
        privacyPolicyProvider = PrivacyPolicyUrlProvider()
        AttestationManager.getInstance().state.prepareAttestation(requireContext(), "unknown")
        // A safe cast, so an activity that is not a ScreenLockListener leaves listener null
        // instead of throwing.
        listener = activity as? ScreenLockListener
        loginTracker?.trackSplitter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding = IntroScreenFragmentBinding.bind(
            inflater.inflate(
                LoginLayoutResources.mercadopago_login_login_fragment_intro_screen,
                container,
                false
            )
        )
        return binding.root
    }

    /**
     * Releases the SSO handler and drops references that live for the whole fragment; the
     * view-bound ones are cleared earlier, in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        ssoHandler?.release()
        ssoHandler = null
        loginTracker = null
        disposables = null
        progressIndicator = null
        siteId = null
        privacyPolicyFetchUseCase = null
        privacyPolicyUseCase = null
        privacyPolicyProvider = null
        AuthenticationInstance.cleanAuthenticationCallback()
    }

    override fun onDestroyView() {
        // Clears the subscriptions, then disposes the composite; getDisposables later replaces a
        // disposed composite with a new one.
        disposables?.clear()
        disposables?.dispose()
        _binding = null
        listener = null
        // Unregisters the same listener instances that setupView registered; both are stored
        // fields, so the references match.
        EventBus.unregister(
            "login_finish",
            loginFinishListener
        )
        EventBus.unregister(
            "privacy_policy",
            privacyPolicyListener
        )
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // An already logged user skips the intro
        if (AuthenticationInstance.isUserLogged) {
            viewModel.setIsLogged()
            IntroScreenLoginObserver(this).onSuccess(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // takeUnless passes the composite on when it is disposed or empty. Example: size 0 and not
        // disposed gives true && false = false, so the block runs and a login Single is created
        // and subscribed on the main thread.
        getDisposables().takeUnless { !it.isDisposed && it.size() != 0 }?.let {
            ssoHandler?.createLoginSingle(requireActivity(), loginTracker!!)
                ?.compose(MainThreadSingleTransformer())
                ?.subscribe(IntroScreenLoginObserver(this))
        }
        // Onboarding success and onboarding error both continue as a login; reset afterwards
        // consumes the state, so a later onStart does not handle it again.
        SsoLoginState.observeState(this) { ssoLoginResult ->
            when (ssoLoginResult.ssoState) {
                SSOState.STATE_ONBOARDING_SUCCESS -> {
                    launchNextScreen(ScreenLockManager.OnboardingType.FROM_LOGIN)
                }
                SSOState.STATE_ONBOARDING_ERROR -> {
                    launchNextScreen(ScreenLockManager.OnboardingType.FROM_LOGIN)
                }
                SSOState.STATE_EMPTY -> {
                    // noop
                }
            }
            SsoLoginState.reset()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears rather than disposes, so the same composite can be reused after the next onStart.
        getDisposables().clear()
    }

    /**
     * Resets the carousel to its first page, fetches the site id used by registration, and lets
     * the window draw behind the system bars.
     */
    fun setupView() {
        with(binding) {
            storiesIntroScreenView.resetToFirstScreen()
            siteId = siteIdProvider.fetchSiteId()
            activity?.window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }
            storiesIntroScreenView.run {
                visibility = View.VISIBLE
                setOnClickButtons(object : IntroScreenView.ClickButtonListener {
                    override fun firstButtonClicked(view: View?) {
                        startLogin()
                    }

                    // A null or empty url starts registration; any other url opens in a web view.
                    override fun secondButtonClicked(view: View?, url: String?) {
                        if (url.isNullOrEmpty()) {
                            startRegistration()
                        } else {
                            view?.context?.openWebViewInstance(url)
                        }
                    }
                })
                setOnOpenUrlCallback {
                    it?.let {
                        requireContext().openWebViewInstance(it)
                    }
                }
            }
            storiesIntroScreenView.printCallback = this@IntroScreenFragment

            // Both observers use viewLifecycleOwner, so they stop with the view and are not
            // duplicated when the view is recreated.
            viewModel.screens.observe(viewLifecycleOwner) { screens ->
                storiesIntroScreenView.load(screens)
            }
            viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding.skeletonLayout.visibility = View.VISIBLE
                } else {
                    binding.skeletonLayout.visibility = View.GONE
                }
            }
            progressIndicator = spinnerIntroScreen
            // Registered here and unregistered in onDestroyView, so each registration is paired
            // with one removal for the view's lifetime.
            EventBus.register("login_finish", loginFinishListener)
            EventBus.register("privacy_policy", privacyPolicyListener)
        }

        // `?.isEmpty() != false` is true for a null list and for an empty one. Example: null gives
        // null != false, which is true, so the view model is seeded; a list with screens gives
        // false and is kept. first() throws if the shared model has no screens.
        sharedViewModel.getCurrentIntroScreenModel()?.let { introScreenModel ->
            if (viewModel.screens.value?.isEmpty() != false) {
                viewModel.apply {
                    setFirstScreen(introScreenModel.screens.first())
                    loadBitmapScreens(introScreenModel)
                }
            }
        }
        viewModel.setCalledIntroScreenViewModel(true)
    }

    /**
     * Returns the current composite, first replacing it if it is null or disposed; the elvis
     * fallback only matters if the field changes between the two reads.
     */
    fun getDisposables(): CompositeDisposable {
        if (disposables == null || disposables!!.isDisposed) {
            disposables = CompositeDisposable()
        }
        return disposables ?: CompositeDisposable()
    }

    /**
     * Without network it only shows the snackbar. Otherwise it shows the spinner and starts login
     * for LOGIN_REQUEST_CODE, passing an empty registration Uri and an empty start bundle.
     */
    fun startLogin() {
        if (startupChecker.isNetworkAvailable()) {
            progressIndicator?.visibility = View.VISIBLE
            val loginIntent = SafeIntent(requireContext(), Uri.parse("meli://login?registrationShown=false"))
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            loginIntent.putExtra(
                "registration_uri",
                Uri.EMPTY
            )
            loginIntent.putExtra("extra_start_intent", Bundle())
            startActivityForResult(loginIntent, LOGIN_REQUEST_CODE)
            registrationFlagSet = false
        } else {
            showNoConnectionError()
        }
    }

    /**
     * Tracks the carousel's current data, then builds the registration link with the current site
     * id. The spinner is shown and the activity started only when some activity resolves the
     * intent; the flag resets either way.
     */
    fun startRegistration() {
        if (startupChecker.isNetworkAvailable()) {
            loginTracker?.trackRegistration(binding.storiesIntroScreenView.getCurrentDataTracking())
            val url = Uri.parse("mercadopago://registration/?flow=mp").buildUpon()
                .appendQueryParameter("site_id", siteId?.name)
                .build()
            val intent = SafeIntent(requireContext())
            intent.data = url
            // Only start the registration when some activity can handle it
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                progressIndicator?.visibility = View.VISIBLE
                startActivityForResult(intent, REGISTRATION_REQUEST_CODE)
            }
            registrationFlagSet = false
        } else {
            showNoConnectionError()
        }
    }

    /**
     * Runs only on the first call. It marks the user as logged, records the onboarding type,
     * notifies the login listeners and applies the country locale. Then one branch is chosen: a
     * caller that passed "registration_uri" just gets RESULT_OK, a startup action takes over, or a
     * start, onboarding or home intent is launched. Every branch except the startup action
     * finishes the activity.
     */
    fun launchNextScreen(onboardingType: ScreenLockManager.OnboardingType) {
        if (firstLaunch) {
            viewModel.setIsLogged()
            firstLaunch = false
            registerOnboarding(onboardingType)
            LoginListenerRegistry.notifyListeners()
            // Apply the country's locale when it differs from the current one
            val originalConfig = Configuration()
            val locale = resources.configuration.locale
            // The country locale is applied only when a site id is known; the new Configuration
            // carries just that locale.
            if (!TextUtils.isEmpty(AuthenticationInstance.siteId)) {
                val countryLocale = CountryConfigManager
                    .getCountryConfig(requireContext())
                    .getLocale()
                originalConfig.locale = countryLocale
                if (locale != countryLocale) {
                    resources.updateConfiguration(originalConfig, null)
                }
            }
            // When a caller passed "registration_uri", it gets RESULT_OK back, and no new screen
            // is started before finish.
            if (requireActivity().intent.hasExtra("registration_uri")) {
                StartupOrchestratorUnknownCases.trackEvent(StartupOrchestratorUnknownCases.Event.REGISTRATION_URI_EXTRA)
                requireActivity().setResult(Activity.RESULT_OK)
            } else {
                val intent: Intent?
                if (requireActivity().intent.hasExtra("extra_start_intent")) {
                    StartupOrchestratorUnknownCases.trackEvent(StartupOrchestratorUnknownCases.Event.EXTRA_START_INTENT)
                    // Reuses the caller's parcelled start intent, which may be null; the safe
                    // calls below allow for that.
                    intent =
                        requireActivity().intent.getParcelableExtra("extra_start_intent")
                } else {
                    // Maps each onboarding type to the startup feature id that enables it.
                    val startupFeatureId = when (onboardingType) {
                        ScreenLockManager.OnboardingType.FROM_REGIS -> "Registration"
                        ScreenLockManager.OnboardingType.FROM_LOGIN -> "Login"
                        ScreenLockManager.OnboardingType.FROM_SSO -> "IntroScreen_SSO"
                        ScreenLockManager.OnboardingType.NONE -> "IntroScreen_None"
                    }
                    // Registration also needs the never-users flag, which defaults to true.
                    // Example: FROM_REGIS with that flag off skips the startup action and opens
                    // the onboarding deep link instead.
                    if (StartupEnablement.isEnabled(startupFeatureId) &&
                        (
                            onboardingType != ScreenLockManager.OnboardingType.FROM_REGIS ||
                                FeatureFlagChecker.isFeatureEnabled(
                                    "startup_orchestrator_is_enabled_for_never_users",
                                    true
                                )
                            )
                    ) {
                        // The startup action runs in a coroutine with a full-screen spinner; the
                        // return below leaves the activity open for it.
                        lifecycleScope.launch {
                            binding.fullOpaqueSpinner.visibility = View.VISIBLE
                            val origin = when (onboardingType) {
                                ScreenLockManager.OnboardingType.FROM_REGIS -> "REGISTRATION"
                                ScreenLockManager.OnboardingType.FROM_LOGIN -> "LOGIN"
                                ScreenLockManager.OnboardingType.FROM_SSO -> "INTRO_SCREEN_SSO"
                                ScreenLockManager.OnboardingType.NONE -> "INTRO_SCREEN_NONE"
                            }
                            val uri = Uri.parse("mercadopago://startup").buildUpon()
                                .appendQueryParameter("origin", origin)
                                .build()
                                .toString()
                            ActionExecutorHelper.execute(
                                ActionExecutor.state, ActionClient(requireContext(), true),
                                uri, null
                            )
                        }
                        return
                    }
                    // Registration leads to the onboarding URI, which is tracked first; every
                    // other type goes to the home deep link.
                    val deepLinkUri =
                        if (onboardingType == ScreenLockManager.OnboardingType.FROM_REGIS) {
                            OnboardingManager.getOnboardingUri().also {
                                loginTracker?.trackOpenOnboarding(it.toString())
                            }
                        } else {
                            Uri.parse("mercadopago://home?from=app_mp")
                        }

                    // setPackage keeps the view intent inside this app.
                    intent = Intent(Intent.ACTION_VIEW)
                        .setPackage(requireContext().packageName)
                        .putExtra("INTERNAL", true)
                        .setData(deepLinkUri)
                }
                intent?.putExtra("from_sign_in", true)
                // Assigns the flags outright, replacing any flags a reused start intent already
                // had.
                intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                loginTracker?.trackRedirect(intent?.data.toString())
                startActivity(intent)
            }
            // Closes the intro in every branch except the startup action, which returns earlier.
            requireActivity().finish()
        }
    }

    /**
     * Saves the onboarding type to the screen-lock manager and to the registration flag once,
     * until registrationFlagSet is cleared again.
     */
    fun registerOnboarding(onboardingType: ScreenLockManager.OnboardingType) {
        if (!registrationFlagSet) {
            registrationFlagSet = true
            ScreenLockManager.saveOnboardingType(onboardingType)
            OnboardingManager.setRegistrationFlag(requireContext(), onboardingType)
        }
    }

    fun showNoConnectionError() {
        // Anchors the error snackbar to the carousel view, with no action callback.
        ErrorHandler.showSnackBarErrorWithAction(
            binding.storiesIntroScreenView,
            Error(NO_INTERNET_LABEL),
            ErrorContextBuilder("INTRO", 10, "IntroScreenFragment").build(),
            null
        )
    }

    /**
     * Forwards carousel print data to the tracker; after onDestroy the tracker is null, so this
     * does nothing.
     */
    override fun track(data: Map<String, Any?>) {
        loginTracker?.trackPrint(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The login and web view requests share one branch. RESULT_OK counts as login for
            // LOGIN_REQUEST_CODE and as registration for SINGLE_WEBVIEW. Example: requestCode 2
            // with RESULT_OK launches FROM_REGIS.
            LOGIN_REQUEST_CODE, SINGLE_WEBVIEW -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        launchNextScreen(
                            if (requestCode == LOGIN_REQUEST_CODE) ScreenLockManager.OnboardingType.FROM_LOGIN else ScreenLockManager.OnboardingType.FROM_REGIS
                        )
                    }
                    Activity.RESULT_CANCELED -> {
                        progressIndicator?.visibility = View.GONE
                    }
                    // A country change stores the returned SITE_ID, if one is present, and starts
                    // registration again with it.
                    CHANGE_COUNTRY_RESULT_CODE -> {
                        data?.let { intent ->
                            intent.extras?.getString("SITE_ID")?.let { siteId ->
                                this.siteId = SiteId.valueOfCheckingNullability(siteId)
                            }
                        }
                        startRegistration()
                    }
                }
            }
            else -> {
                // A successful registration also counts as a result in the else branch; any other
                // code or result only hides the spinner.
                if (requestCode == REGISTRATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                    if (FeatureFlagChecker.isFeatureEnabled("startup_orchestrator_track_unknown_cases", false)) {
                        if (requireActivity().callingActivity != null) {
                            StartupOrchestratorUnknownCases.trackEvent(StartupOrchestratorUnknownCases.Event.REGISTRATION_WITH_CALLER_ACTIVITY)
                        }
                    }
                    // When the startup orchestration is enabled for this result, no result is set
                    // here; otherwise the caller gets RESULT_OK before the next screen.
                    if (StartupEnablement.isEnabled("IntroScreen_onActivityResult") && FeatureFlagChecker.isFeatureEnabled("startup_orchestrator_is_enabled_for_never_users", true)) {
                        // noop
                    } else {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }
                    launchNextScreen(ScreenLockManager.OnboardingType.FROM_REGIS)
                } else {
                    progressIndicator?.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Request codes for the activities this fragment starts, plus the result code that asks
         * for a country change.
         */
        private const val LOGIN_REQUEST_CODE = 1
        private const val SINGLE_WEBVIEW = 2
        private const val REGISTRATION_REQUEST_CODE = 234
        private const val CHANGE_COUNTRY_RESULT_CODE = 410
        private const val NO_INTERNET_LABEL = "No hay conexi\u00f3n a internet"
    }
}
