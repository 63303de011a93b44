/*
 * Hosts the Compose intro screen and routes the user onward once login or registration completes.
 * onCreate sets up the SSO helper, tracker and attestation. onCreateView renders
 * IntroScreenComposeScreen, whose effects come back through handleEffect to open login,
 * registration, privacy policy, home, onboarding or the startup deeplink. Login and registration
 * results arrive in onActivityResult and end in finishIntro, which finishPending limits to one run
 * per fragment instance. onStart subscribes the SSO login single when the disposable set is empty
 * or disposed, and onStop clears it. loadIntroScreens registers the EventBus listeners that
 * onDestroyView unregisters.
 */
package com.quanerex.android.mercadopago_login.login.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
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
import com.quanerex.android.mercadopago_login.login.fragments.introscreen.IntroScreenComposeScreen
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.state.IntroScreenEffect
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.IntroScreenViewModel
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SharedIntroScreenViewModel
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.views.StartupOrchestratorUnknownCases
import com.quanerex.android.mercadopago_login.login.privacypolicy.data.source.PrivacyPolicyLocalDataSource
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository.PrivacyPolicyRepositoryImpl
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.CheckPrivacyPolicyUseCase
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.PrivacyPolicyUseCaseDefaults
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.privacypolicy.view.CTCWebViewLauncherActivity
import com.quanerex.android.mercadopago_login.login.sso.SsoLogin
import com.quanerex.android.mercadopago_login.login.sso.SsoLoginState
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.onboarding.onboarding.domain.OnboardingManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.AttestationManager
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.ScreenLockManager.OnboardingType
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * Fragmento principal que actúa como el orquestador para la pantalla de introducción.
 * Es el punto de entrada para los flujos de onboarding, muestra la UI nativa de Compose,
 * y gestiona el ciclo de vida de procesos asíncronos como el SSO y el manejo de errores de red.
 */
class IntroScreenComposeFragment : Fragment(), TrackingListener, IgnoreScreenLockEnrollment {

    /**
     * onActivityResult handles both login codes in one branch and separates them only on
     * RESULT_OK: code 1 maps to FROM_LOGIN and code 2 to FROM_REGIS.
     */
    companion object {
        private const val LOGIN_REQUEST_CODE = 1
        private const val LOGIN_REQUEST_CODE_LEGACY = 2
        private const val REGISTRATION_REQUEST_CODE = 234
        /**
         * This is compared against the result code of a login request, not a request code; it
         * makes onActivityResult open registration instead of finishing.
         */
        private const val RESULT_OPEN_REGISTRATION = 410
    }

    /**
     * Set in onCreate only when the host activity implements FragmentCallback, and cleared in
     * onDestroyView.
     */
    private var activityListener: FragmentCallback? = null

    /**
     * Created in onCreate and released and nulled in onDestroy; onStart skips the SSO subscription
     * while it is null.
     */
    private var ssoHelper: SsoLogin? = null

    private val sharedIntroScreenViewModel: SharedIntroScreenViewModel by activityViewModels()

    /**
     * Lazy, so the provider first receives the fragment in onCreate, when provideTracker is
     * called.
     */
    private val introScreenModule by lazy { IntroScreenComposeProvider.provideIntroScreenModule(this) }

    private var tracker: LoginTracker? = null
    private var disposables: CompositeDisposable? = null
    /**
     * Filled by loadIntroScreens or by a SITE_ID extra on a login result. It feeds the
     * registration site_id parameter and the privacy policy URL.
     */
    private var siteId: SiteId? = null
    private var privacyPolicyProvider: PrivacyPolicyUrlProvider? = null
    /**
     * Starts true and becomes false on the first finishIntro. Later calls, for example from
     * onResume and a login result both firing, then return at once.
     */
    private var finishPending: Boolean = true
    /**
     * Makes markOnboardingDone save the onboarding type once. openRegistration and openLoginScreen
     * reset it to false so the next completed flow saves again.
     */
    private var isNavigating: Boolean = false

    /**
     * Fragment-scoped, built with the provider's factory. In contrast, sharedIntroScreenViewModel
     * is scoped to the activity and shares the intro model with it.
     */
    private val introViewModel: IntroScreenViewModel by viewModels {
        IntroScreenComposeProvider.provideIntroViewModel(this)
    }

    private val connectivityChecker by lazy { IntroScreenComposeProvider.provideConnectivityChecker(this) }
    private val siteIdProvider by lazy { IntroScreenComposeProvider.provideSiteIdProvider(this) }

    /**
     * Both listeners are built at construction with this fragment, registered in loadIntroScreens
     * and unregistered in onDestroyView.
     */
    private val loginFinishListener = IntroScreenComposeEventHandler.createLoginFinishListener(this)
    private val privacyPolicyListener = IntroScreenComposeEventHandler.createPrivacyPolicyListener(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // RESULT_CANCELED leaves the user on the intro screen, and any result code other than
            // the three listed is ignored.
            LOGIN_REQUEST_CODE, LOGIN_REQUEST_CODE_LEGACY -> {
                when (resultCode) {
                    Activity.RESULT_CANCELED -> {
                    }
                    RESULT_OPEN_REGISTRATION -> {
                        // The SITE_ID extra replaces siteId only when present; otherwise the value
                        // loaded earlier is kept for the registration URI.
                        data?.extras?.getString("SITE_ID")?.let {
                            siteId = SiteId.valueOfCheckingNullability(it)
                        }
                        // Connectivity is checked before registration is launched; when offline a
                        // snackbar is shown and nothing is started.
                        if (connectivityChecker.isNetworkAvailable()) {
                            openRegistration()
                        } else {
                            showNoConnectionError()
                        }
                    }
                    Activity.RESULT_OK -> {
                        // Example: a RESULT_OK with request code 2 gives FROM_REGIS, so
                        // finishIntro later routes to onboarding instead of home.
                        val onboardingType = if (requestCode == LOGIN_REQUEST_CODE) {
                            OnboardingType.FROM_LOGIN
                        } else {
                            OnboardingType.FROM_REGIS
                        }
                        finishIntro(onboardingType)
                    }
                }
            }
            REGISTRATION_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Tracking runs only when this flag is on, which it is not by default, and
                    // only when the activity was started for a result.
                    if (FeatureFlagChecker.isFeatureEnabled("startup_orchestrator_track_unknown_cases", false)) {
                        if (requireActivity().callingActivity != null) {
                            StartupOrchestratorUnknownCases.trackEvent(StartupOrchestratorUnknownCases.Event.REGISTRATION_WITH_CALLER_ACTIVITY)
                        }
                    }

                    // RESULT_OK is set here only when the orchestrator is disabled for this entry
                    // point or for never users. Otherwise no result is set in this branch.
                    if (!StartupEnablement.isEnabled("IntroScreen_onActivityResult") ||
                        !FeatureFlagChecker.isFeatureEnabled("startup_orchestrator_is_enabled_for_never_users", true)
                    ) {
                        requireActivity().setResult(Activity.RESULT_OK)
                    }

                    finishIntro(OnboardingType.FROM_REGIS)
                }
            }
        }
    }

    /**
     * Maneja el evento de navegación post-login o post-registro.
     *
     * Orquesta el cierre de la pantalla de introducción y el inicio del siguiente flujo (Home, Startup Orchestrator, o Onboarding).
     * Si no se recibió un intent de inicio, verifica si el Startup Orchestrator está habilitado;
     * de ser así, lanza el dispatcher para que asuma el control.
     * Si no, procede con la navegación legacy, decidiendo si se dirige al Home o la pantalla de Onboarding
     * basándose en si fue un registro reciente.
     * Finalmente, cierra la actividad, salvo cuando se lanzó el Startup Orchestrator.
     *
     * @param onboardingType Tipo de onboarding que se debe seguir (e.g. registro o login).
     */
    internal fun finishIntro(onboardingType: OnboardingType) {
        // Makes finishIntro idempotent: only the first call per fragment instance proceeds.
        if (!finishPending) return

        // setIsLogged and finishPending = false run before any navigation, so a call that
        // re-enters during the steps below returns at the guard.
        introViewModel.setIsLogged()
        finishPending = false
        markOnboardingDone(onboardingType)

        LoginListenerRegistry.notifyListeners()

        // A fresh Configuration gets the country locale only when a site id is set, and resources
        // are updated only if that locale differs from the current one.
        val configuration = Configuration()
        val locale = resources.configuration.locale

        if (!TextUtils.isEmpty(AuthenticationInstance.siteId)) {
            val config = CountryConfigManager.getCountryConfig(requireContext())
            configuration.locale = config.locale
            if (locale != configuration.locale) {
                resources.updateConfiguration(configuration, null)
            }
        }

        // With a registration_uri extra, no activity is started; RESULT_OK is set and the activity
        // finishes at the end of the method.
        if (requireActivity().intent.hasExtra("registration_uri")) {
            StartupOrchestratorUnknownCases.trackEvent(StartupOrchestratorUnknownCases.Event.REGISTRATION_URI_EXTRA)
            requireActivity().setResult(Activity.RESULT_OK)
        } else {
            var intent: Intent? = null
            // A caller-supplied start intent takes precedence over both the orchestrator and the
            // legacy home or onboarding routing.
            if (requireActivity().intent.hasExtra("extra_start_intent")) {
                StartupOrchestratorUnknownCases.trackEvent(StartupOrchestratorUnknownCases.Event.EXTRA_START_INTENT)
                intent = requireActivity().intent.getParcelableExtra("extra_start_intent")
            } else {
                // The when over the enum is exhaustive, so each onboarding type maps to exactly
                // one StartupEnablement key.
                val screen = when (onboardingType) {
                    OnboardingType.FROM_REGIS -> "Registration"
                    OnboardingType.FROM_LOGIN -> "Login"
                    OnboardingType.FROM_SSO -> "IntroScreen_SSO"
                    OnboardingType.NONE -> "IntroScreen_None"
                }
                if (StartupEnablement.isEnabled(screen)) {
                    // For registrations the orchestrator only runs when it is enabled for never users
                    val shouldExecuteOrchestratorForNeverUsers =
                        FeatureFlagChecker.isFeatureEnabled(
                            "startup_orchestrator_is_enabled_for_never_users",
                            true
                        )
                    // Example: FROM_REGIS with the flag off falls through to the legacy onboarding
                    // URI, while FROM_LOGIN with Login enabled always takes the orchestrator.
                    if (screen != "Registration" || shouldExecuteOrchestratorForNeverUsers) {
                        lifecycleScope.launch {
                            val origin = when (onboardingType) {
                                OnboardingType.FROM_REGIS -> "REGISTRATION"
                                OnboardingType.FROM_LOGIN -> "LOGIN"
                                OnboardingType.FROM_SSO -> "INTRO_SCREEN_SSO"
                                OnboardingType.NONE -> "INTRO_SCREEN_NONE"
                            }
                            val deeplink = Uri.parse("mercadopago://startup")
                                .buildUpon()
                                .appendQueryParameter("origin", origin)
                                .build()
                                .toString()
                            ActionExecutor.execute(
                                ActionClient(requireContext(), true),
                                deeplink,
                                null
                            )
                        }
                        // Returning here skips requireActivity().finish(), so the intro activity
                        // stays open while the orchestrator takes over.
                        return
                    }
                }

                // Legacy routing: a registration opens the onboarding URI and tracks it, and every
                // other type goes to home.
                val uri: Uri
                if (onboardingType == OnboardingType.FROM_REGIS) {
                    uri = OnboardingManager.getOnboardingUri()
                    tracker?.trackOpenOnboarding(uri.toString())
                } else {
                    uri = Uri.parse("mercadopago://home?from=app_mp")
                }
                intent = buildInternalIntent(requireContext(), uri)
            }

            // The extra and flags are applied to either the caller's start intent or the built
            // internal intent. NEW_TASK|CLEAR_TOP reuses an existing instance of the target.
            intent?.putExtra("from_sign_in", true)
            intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            tracker?.trackRedirect(intent?.data.toString())
            startActivity(intent)
        }

        // Reached for both the registration_uri path and the path that started an activity; only
        // the orchestrator path returns earlier.
        requireActivity().finish()
    }

    /**
     * Marca el proceso de onboarding como completado y guarda el tipo
     * para informar a otros componentes
     * @param onboardingType Tipo de onboarding completado
     */
    private fun markOnboardingDone(onboardingType: OnboardingType) {
        // finishIntro calls this only once per instance, but isNavigating also blocks a repeat
        // after navigation until openRegistration or openLoginScreen resets it.
        if (!isNavigating) {
            isNavigating = true
            ScreenLockManager.saveOnboardingType(onboardingType)
            OnboardingManager.setRegistrationFlag(requireContext(), onboardingType)
        }
    }

    private fun openRegistration() {
        val parameters = Uri.parse("mercadopago://registration/?flow=mp")
            .buildUpon()
            .appendQueryParameter("site_id", siteId?.name)
            .build()
        val intent = SafeIntent(requireContext())
        intent.setData(parameters)
        // If no activity resolves the URI, nothing is launched, but isNavigating is still reset.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(intent, REGISTRATION_REQUEST_CODE)
        }
        isNavigating = false
    }

    private fun showNoConnectionError() {
        // Shows nothing when the fragment has no view yet or its root is not a ViewGroup, since
        // the snackbar needs a parent.
        val parent = view as? ViewGroup ?: return
        ErrorHandler.showSnackBarErrorWithAction(
            parent,
            Error("No hay conexión a internet"),
            ErrorContextBuilder("INTRO", 10, "IntroScreenComposeFragment").build(),
            null
        )
    }

    /**
     * Forwards tracking data to the tracker; after onDestroy nulls it, calls are dropped.
     */
    override fun track(data: Map<String, Any?>) {
        tracker?.trackPrint(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new SsoLogin is made per fragment creation; onDestroy releases it.
        ssoHelper = SsoLogin()
        tracker = introScreenModule.provideTracker()

        PrivacyPolicyUseCaseDefaults()
        CheckPrivacyPolicyUseCase(
            PrivacyPolicyRepositoryImpl(PrivacyPolicyLocalDataSource()) as PrivacyPolicyRepository
        )
        privacyPolicyProvider = PrivacyPolicyUrlProvider()

        // Attestation is prepared at creation so it can run before any login is started.
        AttestationManager.getInstance().state.prepareAttestation(requireContext(), "unknown")
        // The as? cast leaves the listener null when the host activity does not implement
        // FragmentCallback.
        activityListener = activity as? FragmentCallback
        tracker?.trackSplitter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose screen sends its effects back through handleEffect. The connectivity lambda
        // is evaluated on each call, so it reflects the current network state.
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                GlobalTheme {
                    IntroScreenComposeScreen(
                        viewModel = introViewModel,
                        effects = introViewModel.effects,
                        introScreenModel = sharedIntroScreenViewModel.currentIntroScreenModel,
                        onEffect = ::handleEffect,
                        fragment = this@IntroScreenComposeFragment,
                        connectivityChecker = { connectivityChecker.isNetworkAvailable() }
                    )
                }
            }
        }
        return composeView
    }

    /**
     * Consume los `IntroScreenEffect` emitidos por el ViewModel para ejecutar
     * acciones que causan efectos secundarios, como navegar a otras partes de la app.
     *
     * @param effect El efecto a ejecutar.
     */
    private fun handleEffect(effect: IntroScreenEffect) {
        // The when covers every effect type; some navigate while the fragment stays, and only
        // Dismiss finishes the activity.
        when (effect) {
            is IntroScreenEffect.NavigateToLogin -> openLoginScreen()
            is IntroScreenEffect.NavigateToRegistration -> openRegistration()
            is IntroScreenEffect.NavigateToPrivacyPolicy -> {
                // The url extra is null when siteId or the provider is missing, for example before
                // loadIntroScreens or after onDestroy.
                val intent = Intent(requireContext(), CTCWebViewLauncherActivity::class.java).apply {
                    val id = siteId
                    val privacyPolicyUrl = if (id != null && privacyPolicyProvider != null) {
                        PrivacyPolicyUrlProvider.buildPrivacyPolicyUri(id)
                    } else {
                        null
                    }
                    putExtra("url", privacyPolicyUrl)
                }
                startActivity(intent)
            }
            is IntroScreenEffect.NavigateToHome -> startActivity(effect.intent)
            is IntroScreenEffect.NavigateToOnboarding -> {
                // Same intent shape as the legacy path in finishIntro, but the intro activity is
                // not finished here.
                val intent = buildInternalIntent(requireContext(), effect.uri).apply {
                    putExtra("from_sign_in", true)
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            is IntroScreenEffect.ExecuteStartupOrchestrator -> {
                // The deeplink comes ready-made in the effect, unlike finishIntro, which builds
                // its own startup URI.
                lifecycleScope.launch {
                    ActionExecutor.execute(
                        ActionClient(requireContext(), true),
                        effect.deeplink,
                        null
                    )
                }
            }

            is IntroScreenEffect.ShowNetworkError -> showNoConnectionError()
            is IntroScreenEffect.Dismiss -> requireActivity().finish()
            // The fragment takes no action for this effect
            is IntroScreenEffect.ShowSpinner -> effect.show
        }
    }

    /**
     * Drops per-instance references and clears the global authentication callback so it no longer
     * reaches this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        ssoHelper?.release()
        ssoHelper = null
        tracker = null
        disposables = null
        siteId = null
        privacyPolicyProvider = null
        AuthenticationInstance.cleanAuthenticationCallback()
    }

    /**
     * Disposables are disposed and both EventBus listeners unregistered before super.
     * getDisposables then builds a fresh set if the view is recreated.
     */
    override fun onDestroyView() {
        disposables?.clear()
        disposables?.dispose()
        activityListener = null
        EventBus.unregister("login_finish", loginFinishListener)
        EventBus.unregister("privacy_policy", privacyPolicyListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // If the user is already logged in when the fragment resumes, it marks the view model and
        // drives the same success path the SSO subscription uses.
        if (AuthenticationInstance.isUserLogged) {
            introViewModel.setIsLogged()
            IntroScreenComposeLoginObserver(this).onSuccess(true)
        }
    }

    override fun onStart() {
        super.onStart()
        val disposables = getDisposables()
        // Subscribes only when no subscription is held, which avoids a duplicate. onStop clears
        // the set, so the next onStart subscribes again.
        if (disposables.isDisposed || disposables.size() == 0) {
            ssoHelper?.let { sso ->
                sso.createLoginSingle(requireActivity(), tracker!!)
                    ?.compose(MainThreadSingleTransformer(1))
                    ?.subscribe(IntroScreenComposeLoginObserver(this))
            }
        }
        // Observes SSO state with this fragment as the lifecycle owner, so observation follows its
        // lifecycle.
        SsoLoginState.observeState(this, IntroScreenComposeStateObserver(this))
    }

    override fun onStop() {
        super.onStop()
        getDisposables().clear()
    }

    internal fun getDisposables(): CompositeDisposable {
        // Recreates the set when missing or disposed: clear in onStop keeps it reusable, while
        // dispose in onDestroyView forces a new one.
        if (disposables == null || disposables?.isDisposed == true) {
            disposables = CompositeDisposable()
        }
        return disposables ?: CompositeDisposable()
    }

    /**
     * ACTION_VIEW is limited to this app's package and marked INTERNAL, so the URI resolves only
     * to activities inside the app.
     */
    private fun buildInternalIntent(context: Context, uri: Uri): Intent {
        return Intent(Intent.ACTION_VIEW)
            .setPackage(context.packageName)
            .putExtra("INTERNAL", true)
            .setData(uri)
    }

    /**
     * Loads the site id, sets up edge-to-edge, registers listeners and seeds the first intro
     * screen only when the view model has none, so a reload keeps its state.
     */
    fun loadIntroScreens() {
        siteId = siteIdProvider.fetchSiteId()
        activity?.apply {
            window?.apply {
                // With decor fitting disabled, the Compose content draws behind the system bars.
                WindowCompat.setDecorFitsSystemWindows(this, false)
            }
        }

        EventBus.register("login_finish", loginFinishListener)
        EventBus.register("privacy_policy", privacyPolicyListener)

        sharedIntroScreenViewModel.currentIntroScreenModel?.also { introScreenModel ->
            if (introViewModel.screens.value.isNullOrEmpty()) {
                introViewModel.setFirstScreen(introScreenModel.screens.first())
                introViewModel.loadBitmapScreens(introScreenModel)
            }
        }
        // Set even when there is no shared intro model or the screens were already loaded.
        introViewModel.setCalledIntroScreenViewModel(true)
    }

    private fun openLoginScreen() {
        // Login opens with registrationShown=false, and its result returns under
        // LOGIN_REQUEST_CODE, handled in onActivityResult.
        val intent = SafeIntent(requireContext(), Uri.parse("meli://login?registrationShown=false"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Both extras are set on the login intent itself, not on the intro activity's own intent
        // that finishIntro checks.
        intent.putExtra("registration_uri", Uri.EMPTY)
        intent.putExtra("extra_start_intent", Bundle())
        startActivityForResult(intent, LOGIN_REQUEST_CODE)
        isNavigating = false
    }
}
