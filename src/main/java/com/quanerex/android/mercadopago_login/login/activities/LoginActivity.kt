/*
 * Runs the sign-in landing screen: it picks a landing layout by site and feature flag, shows an
 * optional feedback message taken from the start intent, and launches the login or registration
 * deep link when a button is tapped. Results come back through onActivityResult, keyed by request
 * code (1 and 2 for login, 234 for registration, result code 410 for a site chosen elsewhere).
 * Those results lead to completeOnboarding, which records the onboarding type, notifies login
 * listeners, may switch the locale, forwards to the next screen and finishes. siteId,
 * registrationInProgress and onboardingAllowed are shared between these paths. Registration first
 * needs a site, resolved from the SIM country or a country dialog. EventBus subscribers and RxJava
 * disposables follow the activity lifecycle.
 */
package com.quanerex.android.mercadopago_login.login.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.i18n.model.Currency
import com.quanerex.android.commons.core.decorators.DecimalFormatFactory
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.commons.utils.login.LoginListenerRegistry
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.login.LoginAttrIds
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mercadopago_login.login.LoginDrawableIds
import com.quanerex.android.mercadopago_login.login.LoginLayoutResources
import com.quanerex.android.mercadopago_login.login.LoginStringResources
import com.quanerex.android.mercadopago_login.login.LoginViewIds
import com.quanerex.android.mercadopago_login.login.fragments.CountryDialogFragment
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.repository.PrivacyPolicyRepository
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.CheckPrivacyPolicyUseCase
import com.quanerex.android.mercadopago_login.login.privacypolicy.domain.usecase.PrivacyPolicyUseCaseDefaults
import com.quanerex.android.mercadopago_login.login.privacypolicy.data.source.PrivacyPolicyLocalDataSource
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import com.quanerex.android.mercadopago_login.login.privacypolicy.view.CTCWebViewLauncherActivity
import com.quanerex.android.mercadopago_login.login.sso.SsoLogin
import com.quanerex.android.mercadopago_login.login.sso.SsoLoginState
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.tracking.ModuleTracker
import com.quanerex.android.mercadopago_login.login.utils.NetworkUtils
import com.quanerex.android.onboarding.onboarding.domain.OnboardingManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.attestation.AttestationManager
import com.quanerex.android.security.security_preferences.ScreenLockManager
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.collections.mapOf

/**
 * Open so it can be subclassed; it sets its content view only through setupLoginLayout, reached
 * from setupLandingLayout.
 */
open class LoginActivity : androidx.appcompat.app.AppCompatActivity() {

    companion object {
        const val DEFAULT_FLOW = 0
    }

    /**
     * Created lazily by getDisposables, cleared in onStop and disposed in onDestroy; null until
     * first requested.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Holds the country picker shown by detectCountry when the SIM country gives no usable code.
     */
    private var countryDialog: CountryDialogFragment? = null
    /**
     * Reset in setupLandingLayout and set by detectCountry or by a 410 result; while null,
     * startRegistration detects the country first.
     */
    private var siteId: SiteId? = null
    /**
     * Set true in completeOnboarding when the onboarding type is saved, and set back to false at
     * the end of startRegistration and startLogin.
     */
    private var registrationInProgress = false
    /**
     * One-shot guard: completeOnboarding runs its body at most once per activity instance, even if
     * several results or onResume reach it.
     */
    private var onboardingAllowed = true
    /**
     * Supplies the application context name attached to every track sent from this activity.
     */
    private val loginTracker = ModuleTracker(this)
    /**
     * Created in onCreate and released in onDestroy; null-safe calls cover the time before
     * onCreate.
     */
    private var ssoLoginManager: SsoLogin? = null
    /**
     * Created in onCreate; onActivityResult dereferences it with !!, so it must exist before any
     * result is delivered.
     */
    private var connectivityChecker: NetworkUtils? = null

    private val privacyPolicyDefaultUseCase = PrivacyPolicyUseCaseDefaults()


    /**
     * The repository over the local data source is the run receiver, so the use case wraps that
     * repository instance.
     */
    private val privacyPolicyLoadUseCase = PrivacyPolicyRepository(PrivacyPolicyLocalDataSource())
        .run { CheckPrivacyPolicyUseCase(this) }

    /**
     * Builds the per-site privacy policy URL opened by detectCountry when it is not in the
     * registration flow.
     */
    private val privacyPolicyUrlProvider = PrivacyPolicyUrlProvider()
    /**
     * Both subscribers are kept as fields so that onDestroy can unregister the same instances that
     * setupLandingLayout registered.
     */
    private var loginFinishListener: LoginEventSubscriber? = null
    private var privacyPolicyListener: LoginEventSubscriber? = null
    /**
     * onCreate assigns a detached indicator; setupLandingLayout replaces it with the spinner from
     * the layout, whose visibility the flows toggle.
     */
    private var progressIndicator: AndesProgressIndicatorIndeterminate? = null

    /**
     * Chooses and inflates the landing layout, registers the event subscribers, and fills the
     * feedback text from a forwarded start intent.
     */
    private fun setupLandingLayout() {
        // Clearing the site makes the next registration tap resolve the country again.
        siteId = null

        val site = SiteProvider.getInstance().siteId

        // Stays false for every site except MLB and MLM; the flag itself defaults to false when it
        // is not configured.
        var customLandingEnabled = false

        // The custom landing flag is only consulted for the sites that have a custom landing
        if (site == SiteId.MLB || site == SiteId.MLM) {
            FeatureFlagChecker.isFeatureEnabled(
                applicationContext,
                "is_custom_landing_by_site_enabled",
                false,
            ).also { customLandingEnabled = it }
        }

        // For example, MLB with the flag on gets the rebranding layout with the BR background, MLM
        // gets the MX background, and every other case gets the default layout with no center
        // image.
        if (customLandingEnabled &&
            (site == SiteId.MLB || site == SiteId.MLM)
        ) {
            val backgroundImage = if (site == SiteId.MLB) {
                ContextCompat.getDrawable(baseContext, LoginDrawableIds.mercadopago_login_login_mlb_background_br)
            } else {
                ContextCompat.getDrawable(baseContext, LoginDrawableIds.mercadopago_login_login_mlb_background_mx)
            }

            setupLoginLayout(LoginLayoutResources.mercadopago_login_login_activity_rebranding,
                backgroundImage,
                LoginViewIds.mercadopago_login_login_btn_registry_mlb,
                LoginViewIds.mercadopago_login_login_btn_login_mlb)
        } else {
            setupLoginLayout(LoginLayoutResources.mercadopago_login_login_activity_login,
                null,
                LoginViewIds.btn_registry,
                LoginViewIds.btn_login)
        }

        // Makes the status bar transparent using the color token resolved from the theme
        // attribute.
        window.statusBarColor = ColorTokenResolver.resolveColor(this, LoginAttrIds.andesColorTransparent)
        progressIndicator = findViewById(LoginViewIds.spinner_registro_login)
        // The second argument tells the two subscribers apart: 0 for the login_finish topic, 1 for
        // privacy_policy.
        loginFinishListener = LoginEventSubscriber(this, 0)
        privacyPolicyListener = LoginEventSubscriber(this, 1)
        EventBus.register("login_finish", loginFinishListener)
        EventBus.register("privacy_policy", privacyPolicyListener)

        if (intent.hasExtra("extra_start_intent")) {
            val startInApp =
                intent.getParcelableExtra<Intent>("extra_start_intent")
            if (startInApp != null) {
                // Sets the class loader before any extras are read, so nested parcelables inside
                // the forwarded intent can be unmarshalled.
                startInApp.setExtrasClassLoader(javaClass.classLoader)
                // Starts empty; if no message is derived below, the text view keeps its layout
                // text.
                var feedbackMsg: String? = ""
                // An explicit feedback message takes priority over anything parsed from the
                // intent's deep link.
                if (startInApp.hasExtra("extra_feedback_message")) {
                    feedbackMsg = startInApp.getStringExtra("extra_feedback_message")
                } else {
                    val deepLinkUri = startInApp.data
                    if (deepLinkUri != null && deepLinkUri.toString()
                            .startsWith("mercadopago://receive_money")
                    ) {
                        val amount = deepLinkUri.getQueryParameter("amount")
                        val senderName = deepLinkUri.getQueryParameter("name")
                        var siteId = deepLinkUri.getQueryParameter("site_id")
                        // A link without site_id is treated as MLA, which decides the currency
                        // used below.
                        if (TextUtils.isEmpty(siteId)) {
                            siteId = SiteId.MLA.name
                        }

                        // Both amount and name are required; a missing one leaves the message
                        // empty.
                        if (TextUtils.isEmpty(amount) || TextUtils.isEmpty(senderName)) {
                            u.y("Parameters can not be parsed")

                        } else if (TextUtils.isDigitsOnly(amount)) {
                            // Example: amount "1500" becomes 1500.00 at scale 2. It is then
                            // formatted with the site currency's decimal places and prefixed with
                            // the currency symbol and a space, and the sender name fills the
                            // second placeholder.
                            val priceBigDecimal = BigDecimal(amount).setScale(2,
                                RoundingMode.HALF_UP)
                            val currency = Currency.get(siteId)

                            feedbackMsg = getString(LoginStringResources.mercadopago_login_login_login_feedback_receive_money,
                                "${currency.symbol} " +
                                    DecimalFormatFactory.createFormatter(currency.decimalPlaces, this)
                                        .format(priceBigDecimal), senderName)

                        } else {
                            u.y("Parameters can not be parsed")
                        }
                    }
                }
                // isEmpty also treats null as empty, which covers getStringExtra returning null.
                if (!TextUtils.isEmpty(feedbackMsg)) {
                    findViewById<TextView>(LoginViewIds.feedback_message_textview).text = feedbackMsg
                }
            }
        }
    }

    /**
     * Without a site, either stored here or in SiteProvider, this defers to detectCountry, which
     * calls back here once a site is known. With a site, it opens the registration deep link for
     * request code 234.
     */
    private fun startRegistration() {
        if (siteId == null || SiteProvider.getInstance().siteId == null) {
            detectCountry(true)
        } else {
            val uri =
                Uri.parse("mercadopago://registration/?flow=mp")
                    .buildUpon()
            // Adds site_id only when a site name exists, so the link always carries flow=mp.
            if (siteId?.name != null) {
                uri.appendQueryParameter("site_id",
                    siteId?.name)
            }
            val deepLinkUri = uri.build()
            val deeplinkIntent = SafeIntent(this)
            deeplinkIntent.data = deepLinkUri

            // The sign-up event is tracked before the launch check, so it is sent even when no
            // activity can open the link.
            val applicationContextName = loginTracker.applicationContextName()
            val trackBuilder = TrackBuilder(TrackType.EVENT, "/sign_up/registration")
            trackBuilder.withApplicationContext(applicationContextName)
            trackBuilder.send()
            // If no activity resolves the link, nothing starts and the spinner stays as it was.
            if (deeplinkIntent.resolveActivity(packageManager) != null) {
                progressIndicator?.visibility = View.VISIBLE
                startActivityForResult(deeplinkIntent, 234)
            }
        }
        // Runs on both branches, including the one that only starts country detection.
        registrationInProgress = false
    }

    /**
     * Shows the spinner and opens the login deep link in a new task for request code 1, which
     * onActivityResult maps to FROM_LOGIN.
     */
    private fun startLogin() {
        progressIndicator?.visibility = View.VISIBLE
        val loginBundle = Bundle()
        var registrationUri: Uri = Uri.EMPTY

        val intentLoginActivity =
            SafeIntent(this.applicationContext, Uri.parse("meli://login?registrationShown=false"))
        intentLoginActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentLoginActivity.putExtra("registration_uri", registrationUri)
        intentLoginActivity.putExtra("extra_start_intent", loginBundle)
        startActivityForResult(intentLoginActivity, 1)
        registrationInProgress = false
    }

    /**
     * Prepares the helpers the later callbacks rely on: the connectivity checker, the splitter
     * view track, attestation, the SSO manager and a placeholder progress indicator.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectivityChecker = NetworkUtils(applicationContext)
        val applicationContextName = loginTracker.applicationContextName()
        val trackBuilder = TrackBuilder(TrackType.VIEW, "/LOGIN/SPLITTER")
        trackBuilder.withApplicationContext(applicationContextName)
        trackBuilder.send()
        AttestationManager.getInstance().state.prepareAttestation(applicationContext, "unknown")
        ssoLoginManager = SsoLogin()
        this.progressIndicator = AndesProgressIndicatorIndeterminate(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Disposes only a live composite; a disposed one would throw nothing but needs no second
        // call.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
        }
        // Unregisters with the same subscriber instances; before setupLandingLayout runs, these
        // fields are still null.
        EventBus.unregister("login_finish", loginFinishListener)
        EventBus.unregister("privacy_policy", privacyPolicyListener)
        ssoLoginManager?.release()
        AuthenticationInstance.INSTANCE.cleanAuthenticationCallback()
    }

    /**
     * An already-logged user is sent through the observer's success path directly, the same path a
     * successful SSO login takes.
     */
    override fun onResume() {
        super.onResume()

        if (AuthenticationInstance.INSTANCE.isUserLogged) {
            val listener = LoginSingleObserver(this)
            listener.onSuccess(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribes to the SSO login only when the composite is disposed or empty; onStop clears
        // it, so each start after a stop subscribes again.
        if (getDisposables().isDisposed || getDisposables().size() == 0) {
            ssoLoginManager
                ?.createLoginSingle(this, LoginTracker(applicationContext, localClassName))
                ?.compose(MainThreadSingleTransformer())
                ?.subscribe(LoginSingleObserver(this))
        }

        // Only the in-progress state is handled: it shows the spinner and makes the window
        // touchable again.
        SsoLoginState.observeState(this) { isInProgress ->
            if (isInProgress) {
                progressIndicator?.visibility = View.VISIBLE
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // clear, not dispose, so the same composite can take new subscriptions after the next
        // onStart.
        getDisposables().clear()
    }

    /**
     * A disposed CompositeDisposable rejects new subscriptions, so a disposed or missing one is
     * replaced with a fresh instance.
     */
    private fun getDisposables(): CompositeDisposable {
        if (disposables == null || disposables!!.isDisposed) {
            disposables = CompositeDisposable()
        }
        return disposables as CompositeDisposable
    }

    /**
     * Inflates the layout and sets the window background. A non-null drawable marks the custom
     * landing, which also sets the center image and the top and bottom texts. Finally it wires the
     * two buttons.
     */
    private fun setupLoginLayout(@LayoutRes layout: Int,
        backgroundCenterImageResId: Drawable?,
        @IdRes btnRegistry: Int,
        @IdRes btnLogin: Int) {
        setContentView(layout)
        var hasStringMessage = false
        if (backgroundCenterImageResId != null) {
            hasStringMessage = true
            this.findViewById<ImageView>(LoginViewIds.mercadopago_login_login_background_image_center)
                .setImageDrawable(backgroundCenterImageResId)
            this.findViewById<TextView>(LoginViewIds.mercadopago_login_login_feedback_message_textview)
                .setText(LoginStringResources.mercadopago_login_login_feedback_on_bottom)
            this.findViewById<TextView>(LoginViewIds.mercadopago_login_loginTitleTop).setText(
                LoginStringResources.mercadopago_login_login_feedback_on_top)
        }
        // A missing background is reported to the crash reporter instead of crashing the screen.
        try {
            val drawable = ContextCompat.getDrawable(this,
                if (hasStringMessage) LoginDrawableIds.mercadopago_login_login_background_gradient
                else LoginDrawableIds.mercadopago_login_login_login_background)
            if (drawable != null) {
                // Wraps the chosen drawable in AspectFitDrawable before it is set as the window
                // background.
                val backgroundDrawable =
                    AspectFitDrawable(drawable)
                this.window.setBackgroundDrawable(backgroundDrawable)
            } else {
                CrashReporter.report(
                    TrackableException("MercadoPago Login : drawable not found"))
            }
        } catch (err: Resources.NotFoundException) {
            CrashReporter.report(
                TrackableException("MercadoPago Login : resource to set background window not found",
                    err))
        }
        findViewById<View>(btnRegistry).setOnClickListener { startRegistration() }
        findViewById<View>(btnLogin).setOnClickListener { startLogin() }

        // Applied after inflation, so it replaces whatever background the layout gave the
        // registration button.
        findViewById<View>(btnRegistry).setBackground(ContextCompat.getDrawable(this,
            LoginDrawableIds.mercadopago_login_login_white_button_no_strole))
    }

    /**
     * Finishes a successful login or registration and hands control to the next screen; the guard
     * makes repeat calls do nothing.
     */
    private fun completeOnboarding(onboardingType: ScreenLockManager.OnboardingType) {
        if (onboardingAllowed) {
            onboardingAllowed = false

            // The onboarding type is saved and flagged only when no registration is marked in
            // progress; the flag then stays true.
            if (!registrationInProgress) {
                registrationInProgress = true
                ScreenLockManager.saveOnboardingType(onboardingType)
                OnboardingManager.setRegistrationFlag(this, onboardingType)
            }

            LoginListenerRegistry.notifyListeners()

            val configuration = Configuration()
            val loginLocale = resources.configuration.locale
            // Locale switching needs a site on the authenticated user. The also block stores the
            // country locale in the configuration while it is being compared, so resources update
            // only when that locale differs from the current one.
            if (!TextUtils.isEmpty(AuthenticationInstance.INSTANCE.siteId)) {
                if (!loginLocale.equals(CountryConfigManager.getCountryConfig(
                        this).locale.also { configuration.locale = it })
                ) {
                    resources.updateConfiguration(configuration, null)
                }
            }
            val startIntent: Intent
            // A caller that passed registration_uri gets RESULT_OK back and no new screen is
            // started.
            if (intent.hasExtra("registration_uri")) {
                setResult(RESULT_OK)
            } else {
                // Otherwise it forwards to the caller's start intent, or to the in-package home
                // deep link marked INTERNAL.
                if (intent.hasExtra("extra_start_intent")) {
                    startIntent =
                        intent.getParcelableExtra<Intent>("extra_start_intent")!!
                } else {
                    val defaultDeeplinkUri = Uri.parse("mercadopago://home?from=app_mp")
                    startIntent = Intent(Intent.ACTION_VIEW).setPackage(packageName)
                        .putExtra("INTERNAL", true)
                        .setData(defaultDeeplinkUri)
                }
                startIntent.putExtra("from_sign_in", true)
                // NEW_TASK with CLEAR_TOP replaces any extra flags the forwarded intent carried.
                startIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val deepLinkData = startIntent.data
                // The redirect is tracked only when the target intent has a deep link.
                if (deepLinkData != null) {
                    val applicationContextName = loginTracker.applicationContextName()
                    val trackBuilder = TrackBuilder(TrackType.EVENT, "/sign_in/redirect")
                    trackBuilder.withData(mapOf("deeplink" to deepLinkData.toString()))
                    trackBuilder.withApplicationContext(applicationContextName)
                    trackBuilder.send()
                }
                startActivity(startIntent)
            }
            // Finishes on every path inside the guard, including the setResult-only one.
            finish()
        }
    }

    /**
     * Resolves the site from the SIM country. If that fails, it shows the country dialog, whose
     * callbacks get the same registrationFlow flag. The flag decides whether a resolved site
     * continues to registration or opens the privacy policy.
     */
    private fun detectCountry(registrationFlow: Boolean) {
        var countryCode: String? = null
        val telephonyManager =
            getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        if (telephonyManager != null) {
            try {
                val simCountryCode =
                    telephonyManager.simCountryIso.uppercase(Locale.getDefault())
                // The result is discarded; the call only checks that the code maps to a site, and
                // an unsupported code throws before countryCode is set.
                CountryConfigManager.getSiteIdByCountryCode(this, simCountryCode)
                countryCode = simCountryCode
            } catch (e: CountryConfigManager.SiteIdNotResolvedException) {
                // Unsupported SIM country: the country dialog is shown instead
            } catch (e: RuntimeException) {
                u.y("Error while obtain the country code")
            }
        }
        // A null countryCode, from a missing telephony service or a failed lookup, leads to the
        // dialog branch.
        if (!TextUtils.isEmpty(countryCode)) {
            val context = applicationContext
            siteId = CountryConfigManager.getSiteIdByCountryCode(context, countryCode!!)
            // The stored country is updated before either continuation, so registration and the
            // policy URL both see the new site.
            CountryConfigManager.updateCountry(context, siteId)
            if (registrationFlow) {
                startRegistration()
            } else {
                val intent =
                    Intent(context, CTCWebViewLauncherActivity::class.java).also {
                        it.putExtra("url",
                            privacyPolicyUrlProvider.buildPrivacyPolicyUri(siteId!!))
                    }
                startActivity(intent)
            }
        } else {
            countryDialog = CountryDialogFragment()
            countryDialog!!.setActivityCallbacks(LoginActivityHolder(this, registrationFlow))
            countryDialog!!.show(supportFragmentManager,
                "country_dialog")
        }
    }

    /**
     * Routes results by request code. Login (1) and 2 share success, cancel and 410 handling; the
     * registration link (234) only distinguishes OK from anything else.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1, 2 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // Request code 1 records FROM_LOGIN and code 2 records FROM_REGIS.
                        completeOnboarding(if (requestCode == 1) ScreenLockManager.OnboardingType.FROM_LOGIN else ScreenLockManager.OnboardingType.FROM_REGIS)
                    }

                    RESULT_CANCELED -> {
                        // A cancel with a network connection does nothing here; only an offline
                        // cancel hides the spinner and shows the error snackbar.
                        if (!connectivityChecker!!.isNetworkAvailable()) {
                            progressIndicator?.visibility = View.GONE
                            val errorContext = ErrorContextBuilder("INTRO",
                                10,
                                localClassName).build()
                            // The snackbar parent is picked by the feature flag alone, without the
                            // site check used when the layout was chosen.
                            ErrorHandler.showSnackBarErrorWithAction(findViewById<ViewGroup>(if (FeatureFlagChecker.isFeatureEnabled(
                                    applicationContext,
                                    "is_custom_landing_by_site_enabled",
                                    false)) LoginViewIds.mercadopago_login_root_layout else LoginViewIds.login_layout),
                                Error("No hay conexi\u00f3n a internet"),
                                errorContext,
                                null)
                        }
                    }

                    // Result 410 carries an optional SITE_ID extra, which is converted through its
                    // string form.
                    410 -> {
                        data?.let {
                            if (it.extras?.get("SITE_ID") != null) {
                                siteId = SiteId.valueOfCheckingNullability(
                                    it.extras?.get("SITE_ID").toString())
                            }
                        }
                        // Called even when no site came back; with siteId still null, it goes to
                        // country detection.
                        startRegistration()
                    }
                }
            }

            234 -> if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                completeOnboarding(ScreenLockManager.OnboardingType.FROM_REGIS)
            } else {
                // Any result other than OK hides the spinner so the landing screen can be used
                // again.
                progressIndicator?.visibility = View.GONE
                super.onActivityResult(requestCode, resultCode, data)
            }

            else -> {
                // Unknown request codes only hide the spinner before default handling.
                progressIndicator?.visibility = View.GONE
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
