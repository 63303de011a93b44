/*
 * Runs the identification step of login: one text field with a continue button, plus a help menu,
 * complaint cards, a privacy footer, a registration button and Google sign-in. onCreate finishes
 * at once without a challenge. Otherwise it configures two activity-scoped view models with that
 * challenge and observes their LiveData, and each value updates one part of the screen. A continue
 * tap reaches submitChallenge, which replaces the challenge's responses with the typed answer and
 * hands the challenge to ChallengeResponseHelper. An intent coming back through
 * resolveChallengeLiveData is completed in handleChallengeIntent and launched by the base class.
 * Social sign-in returns through onNewIntent as a deeplink whose last path segment is the outcome.
 */
package com.quanerex.android.login

import com.quanerex.android.melidata.TrackBuilder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import com.google.gson.JsonObject
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.authsocialaccount.socialaccount.domain.model.SocialAccountButtonStyle
import com.quanerex.android.commons.core.model.CountryConfig
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.databinding.ActivityLoginIdentificationBinding
import com.quanerex.android.login.error.domain.ErrorFormatter
import com.quanerex.android.login.error.domain.ErrorMessageInformation
import com.quanerex.android.login.extension.getNavigation
import com.quanerex.android.login.extension.getUiTextString
import com.quanerex.android.login.legalidentification.LegalIdentificationWording
import com.quanerex.android.login.recaptcha.RecaptchaManager
import com.quanerex.android.login.tracker.ComplaintTracker
import com.quanerex.android.login.ui.ComplaintsViewData
import com.quanerex.android.login.tracker.MeliLoginTracker
import com.quanerex.android.login.tracker.TrackerContainer
import com.quanerex.android.login.tracker.report
import com.quanerex.android.login.viewmodel.LoginIdentificationActivityViewModel
import com.quanerex.android.login.viewmodel.LoginIdentificationViewModelFactory
import com.quanerex.android.login.viewmodel.SupportChallengeViewModel
import com.quanerex.android.login_components.LoginCardItems
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider
import java.util.Locale
import java.util.NoSuchElementException
import androidx.core.view.MenuItemCompat

/**
 * Activity responsible for handling different flows in the login process.
 * It presents one Andes TextField and one Button to resolve any challenge response.
 */
class LoginIdentificationActivity : AbstractInputActivity() {
    val loginTracker: ComplaintTracker = ComplaintTracker()
    val challengeTracker: MeliLoginTracker = MeliLoginTracker()
    val responseMapper: ChallengeResponseBuilder = ChallengeResponseBuilder()

    /**
     * Both view models are scoped to this activity, so they outlive configuration changes; only
     * the identification one needs the application, which its factory receives.
     */
    private val supportViewModel by viewModels<SupportChallengeViewModel>()
    private val identificationViewModel by viewModels<LoginIdentificationActivityViewModel> {
        LoginIdentificationViewModelFactory(application)
    }

    /**
     * Filled from the binding in onCreate; they stay null when onCreate finishes early for a
     * missing challenge.
     */
    var privacyTextView: AndesTextView? = null
    private var helpButton: AndesButton? = null
    var identificationBinding: ActivityLoginIdentificationBinding? = null
    var cardItems: LoginCardItems? = null

    private val socialTracker = TrackerContainer()

    private val deeplinkMapper = LoginConstants()

    /**
     * Resolves a string resource by its name, taken from the wording chosen for the current
     * challenge. getIdentifier returns 0 for an unknown name, and getString then throws
     * Resources.NotFoundException. challengeResponse must be non-null here.
     */
    override fun getToolbarTitle(): String? {
        val resolver = LegalIdentificationWording()
        return getString(
            resources.getIdentifier(
                resolver.resolveWording(challengeResponse!!).title,
                "string",
                packageName
            )
        )
    }

    fun getViewModel(): LoginIdentificationActivityViewModel {
        return identificationViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A local copy lets the null check smart-cast. With no challenge there is nothing to
        // identify, so the activity closes before any view is inflated.
        val challengeResponse = challengeResponse
        if (challengeResponse == null) {
            finish()
            return
        }

        val identificationBinding = ActivityLoginIdentificationBinding.inflate(
            layoutInflater
        )
        // Kept in a field because later callbacks, such as onSocialClick and showGoogleButton,
        // reach views through it.
        this.identificationBinding = identificationBinding

        setContentView(identificationBinding.root)
        // Both view models are configured only when the challenge carries navigation data. The
        // last argument is true only for the one platform constant compared here.
        val navigation = challengeResponse.getNavigation()
        navigation?.let {
            val platform = Platform.ofId(it.platformId)
            val privacyUrl =
                PrivacyPolicyUrlProvider.getUrl(SiteId.valueOfCheckingNullability(it.siteId))

            supportViewModel.configure(challengeResponse, this)
            getViewModel().configure(
                challengeResponse,
                savedInstanceState,
                intent,
                privacyUrl,
                platform === Platform.MERCADO_PAGO
            )
        }

        // The options menu depends on the help data, so it is rebuilt when the data arrives.
        supportViewModel.helpLiveData.observe(this) {
            invalidateOptionsMenu()
        }

        supportViewModel.complaintsLiveData.observe(this) {
            it?.let(::showDataCollected)
        }
        getViewModel().errorValidationLiveData.observe(
            this
        ) {
            it?.let(::onValidationError)
        }

        // The view model emits the intent for the next step, and handleChallengeIntent completes
        // the response before launching it.
        getViewModel().resolveChallengeLiveData.observe(
            this
        ) {
            handleChallengeIntent(it)
        }

        getViewModel().mainFieldsLiveData.observe(
            this
        ) {
            it?.let(::hydrateMainFields)
        }

        getViewModel().privacyClickableTextLiveData.observe(
            this
        ) {
            showPrivacyLink(it)
        }

        getViewModel().registrationButtonLiveData.observe(
            this
        ) {
            showRegistrationButton(it)
        }

        getViewModel().inputTypeVisibilityLiveData.observe(
            this
        ) {
            it?.let(::inflateInputInformation)
        }

        // The social URI makes both Google buttons ready. onSocialClick then asks the view model
        // which of the two to show, and that choice arrives through credentialManagerFlowLiveData.
        getViewModel().socialFlowLiveData.observe(this) {
            onSocialClick(it)
        }

        getViewModel().credentialManagerFlowLiveData.observe(
            this
        ) {
            showGoogleButton(it)
        }

        getViewModel().googleButtonLiveData.observe(this) {
            it?.let { googleUrl -> openCredentialManager(googleUrl) }
        }

        identificationBinding.let { binding ->
            scrollView = binding.scrollView
            container = binding.identificationContainer
            titleView = binding.titleText

            val inputField = binding.textField
            textField = inputField
            primaryButton = binding.continueButton
            secondaryButton = binding.registrationButton
            progressIndicator = binding.spinner
            privacyTextView = binding.privacyText
            helpButton = binding.helpButton
            cardItems = binding.cardItems

            // The keyboard action is bound to the EditText inside the Andes field, found by id. If
            // that id is absent, the field has no editor action listener.
            inputField.findViewById<EditText>(R.id.andes_textfield_edittext)?.apply {
                setOnEditorActionListener(
                    EditorActionListener(
                        this@LoginIdentificationActivity,
                        inputField,
                        this
                    )
                )
            }

            // The null arguments leave those slots of the components empty because this layout has
            // no such views.
            val components = LoginViewComponents(
                scrollView,
                primaryButton,
                secondaryButton,
                null,
                null,
                textField,
                container,
                titleView,
                null,
                progressIndicator
            )
            val presenter = createPresenter(components)
            this.presenter = presenter
            // Registration, help and cards start hidden. showRegistrationButton and
            // showDataCollected reveal them when their data arrives, and hydrateMainFields sets
            // the registration button from registrationShown.
            presenter.components.secondaryButton?.isEnabled = false
            presenter.components.secondaryButton?.visibility = View.GONE
            helpButton?.visibility = View.GONE
            cardItems?.visibility = View.GONE
        }

        setupToolbar()

        // Setup listeners: the continue button submits the typed identifier
        presenter!!.components.primaryButton?.setOnClickListener(ActivityTapListener(this))

        registerKeyboardListener()
        // The form starts locked. hydrateMainFields re-enables the buttons once the view model
        // delivers the field texts.
        lockForm()
        val recaptcha = RecaptchaManager()
        recaptchaManager = recaptcha
        // The manager is stored in the inherited field before it is initialised with a callback
        // bound to this activity.
        recaptcha.initHandle(this, RecaptchaCallback(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The help item is inflated only while helpLiveData holds no value. The helpLiveData
        // observer invalidates the menu, so this check runs again each time a value arrives. Icons
        // are tinted in both cases.
        if (supportViewModel.helpLiveData.value == null) {
            menuInflater.inflate(R.menu.login_menu, menu)
            // MenuItemCompat sets the tooltip on API levels where MenuItem itself has no tooltip
            // setter.
            MenuItemCompat.setTooltipText(
                menu.findItem(R.id.login_help_button),
                getString(R.string.login_help_button_content_description)
            )
        }

        tintMenuIcons(menu)
        return super.onCreateOptionsMenu(menu)
    }

    internal fun handleChallengeIntent(intent: Intent?) {
        // Both the intent and the challenge must be non-null; the !! operators throw otherwise.
        val challengeIntent = intent!!
        val challengeResponse = challengeResponse!!
        // When the presenter has no input text, the responses are left as they are and the intent
        // is still launched.
        presenter!!.getInputText()?.let {
            val answer = ChallengeAnswer(it)
            try {
                val response = ChallengeResponseBuilder.buildValidatedResponse(
                    answer,
                    challengeResponse
                )
                challengeResponse.addResponse(response)
            } catch (e: NoSuchElementException) {
                TrackableException(
                    "fail to update response from LoginIdentificationActivity input",
                    e
                ).report()
            }
        }

        // The base implementation is called on purpose. This class overrides launchWithResponse to
        // call resolveChallenge, so calling the override would send the intent back to the view
        // model instead of launching it.
        super.launchWithResponse(challengeIntent)
    }

    override val isInlineErrorEnabled: Boolean
        get() = requiredFields.any { field -> challengeResponse?.hasErrorFor(field) == true }

    override fun buildTrackingData(): Map<String, Any>? = null

    /**
     * Returns an empty string when there is no presenter or no text.
     */
    override fun getInputText(): String {
        return presenter?.getInputText().orEmpty()
    }

    override fun getCaptchaKey(): String {
        return "identification"
    }

    override fun handleGenericError(error: ChallengeResponseResource.Error) {
        // Nothing is reported while the presenter has no input text. A "site_id" hint becomes a
        // country name through the country configs. A missing hint or an unknown site passes a
        // null name to the view model.
        presenter?.getInputText()?.let {
            val countryName = error.hints?.get("site_id")?.let { siteId ->
                val config = CountryConfigManager.getCountryConfigs(this)
                    .get(SiteId.valueOfCheckingNullability(siteId)) as CountryConfig?
                config?.countryName
            }

            getViewModel().handleValidationError(
                error,
                it,
                countryName
            )
        }
    }

    override fun submitChallenge(answer: ChallengeAnswer) {
        lockForm()
        val challengeResponse = challengeResponse!!
        // The list is replaced, not appended to, so only this answer is sent. The unvalidated
        // builder is used here, unlike handleChallengeIntent.
        challengeResponse.responses = ArrayList()
        challengeResponse.addResponse(ChallengeResponseBuilder.buildResponse(answer, challengeResponse))
        ChallengeResponseHelper.processChallengeResource(challengeResponse)
    }

    fun startSocialLoginAction(uri: Uri) {
        val tracking = challengeResponse?.identifier
        val trackingId = challengeResponse?.trackingId
        // An event is tracked before the social URI opens, carrying the challenge identifier and
        // tracking id. A null challenge sends null for both.
        val builder = TrackBuilder(TrackType.EVENT, "/login/auth/challenge/login_social").withData("challenge", tracking)
        builder.withData("source", "login")
        builder.withData("client_type", "mobile")
        builder.withData("flow", "google")
        builder.withData("tracking_id", trackingId)
        builder.send()

        startActivity(
            SafeIntent(
                applicationContext,
                uri
            )
        )
    }

    private fun hydrateMainFields(
        viewData: LoginViewData
    ) {
        val presenter = presenter!!
        presenter.components.textfield.label = viewData.fieldLabel
        presenter.components.textfield.helper = viewData.fieldHint
        presenter.components.primaryButton?.text = viewData.primaryButton
        presenter.components.primaryButton?.isEnabled = true
        presenter.components.secondaryButton?.text = viewData.secondaryButton
        presenter.components.secondaryButton?.isEnabled = true

        // onSaveInstanceState writes this flag into the bundle that configure receives, so the
        // button keeps its visibility across recreation.
        presenter.components.secondaryButton?.visibility = if (getViewModel().registrationShown) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val hasInlineError = isInlineErrorEnabled
        // For example, errors only for "password": hasInlineError is false and hasError is true,
        // so the field goes to IDLE and the focus goes to a button.
        val hasError = !challengeResponse?.errors.isNullOrEmpty()

        // An inline error marks the field. Any other error resets the field to IDLE so a stale
        // error state is cleared. With no error, the state is not changed. Generic errors are
        // shown by handleGenericError.
        val inputError = when {
            hasInlineError -> AndesTextfieldState.ERROR
            hasError -> AndesTextfieldState.IDLE
            else -> null
        }

        inputError?.let {
            presenter.components.textfield.state = inputError
        }

        // The field takes the focus when it carries the error; otherwise the registration button
        // does once it has been shown, else the continue button.
        val focusView: View? = when {
            hasInlineError -> presenter.components.textfield
            getViewModel().registrationShown -> presenter.components.secondaryButton
            else -> presenter.components.primaryButton
        }
        // Posting defers the focus change to the view's queue, after the current update has run.
        focusView?.post { focusView.requestFocus() }
    }

    /**
     * Shows the support complaints as the card list. Without card items nothing is shown.
     */
    private fun showDataCollected(complaints: ComplaintsViewData) {
        cardItems?.apply {
            binding.loginDtoActionsList.setDelegate(complaints.createDelegate())
            visibility = View.VISIBLE
        }
    }

    /**
     * Shows a validation error: on the text field (INPUT) or in a snackbar (SNACKBAR).
     */
    private fun onValidationError(errorInformation: ErrorMessageInformation) {
        // The message is resolved to a string before the formatter picks where it is shown.
        val message = getUiTextString(errorInformation.message)
        when (errorInformation.formatter) {
            ErrorFormatter.INPUT -> presenter?.showError(message)
            ErrorFormatter.SNACKBAR -> AndesSnackbar(
                this,
                container,
                AndesSnackbarType.NEUTRAL,
                message,
                AndesSnackbarDuration.NORMAL
            ).show()
        }
    }

    /**
     * Makes the privacy footer open the privacy policy. Without a link or a footer view nothing is
     * applied.
     */
    private fun showPrivacyLink(uri: Uri?) {
        if (uri == null) return
        privacyTextView?.let { textView ->
            textView.setTextColor(
                ColorTokenResolver.getThemeAttributeData(this, R.attr.andesColorFillAccent)
            )
            // The footer listener gets 0 as its integer argument. The replaced accessibility
            // action makes screen readers announce the footer's string as the click action.
            textView.setOnClickListener(UriClickListener(this, uri, 0))
            ViewCompat.replaceAccessibilityAction(
                textView,
                AccessibilityActionCompat.ACTION_CLICK,
                getString(R.string.login_privacy_footer),
                null
            )
        }
    }

    /**
     * The registration button opens the registration deeplink for a result (request code 1234).
     */
    private fun showRegistrationButton(uri: Uri) {
        // Nothing happens when there is no presenter or no secondary button.
        presenter?.components?.secondaryButton?.let { button ->
            button.isEnabled = true
            button.visibility = View.VISIBLE
            button.setOnClickListener(UriClickListener(this, uri, 1))
        }
    }

    private fun inflateInputInformation(emailInput: Boolean) {
        presenter?.let { presenter ->
            presenter.components.textfield.inputType = if (emailInput) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else {
                InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            presenter.showContent(requestInProgress)
        }
    }

    /**
     * Prepares both Google sign-in buttons for the social login link: the styled one (index 2)
     * and the custom one (index 3) both start the social login. The view model then tells which
     * of them is shown (credentialManagerFlowLiveData).
     */
    private fun onSocialClick(uri: Uri) {
        // Both buttons get the same label, which the custom one also uses as its content
        // description.
        val googleLabel = getString(R.string.login_registration_with_google)
        identificationBinding?.let {
            it.authsocialaccountSocialGoogleSignInButton.applyStyle(
                googleLabel,
                SocialAccountButtonStyle.GOOGLE_DEFAULT
            )
            // The styled button stays hidden here and the custom one is made visible.
            // showGoogleButton settles which of the two finally shows.
            it.authsocialaccountSocialGoogleSignInButton.visibility = View.GONE
            it.authsocialaccountSocialGoogleSignInButton.setOnClickListener(UriClickListener(this, uri, 2))

            val socialButtonBinding = it.loginIdentificationSocialGoogleSignInButton.binding
            socialButtonBinding.loginGoogleSocialSignInLabel.text = googleLabel
            socialButtonBinding.loginGoogleSocialSignInLabel.setTextColor(
                getColor(ColorResources.andes_text_color_secondary)
            )
            socialButtonBinding.loginGoogleSocialSignInLayout.setBackgroundResource(
                R.drawable.login_shape_bg_social_google_sign_in
            )
            socialButtonBinding.loginGoogleSocialSignInIcon.setImageDrawable(
                ContextCompat.getDrawable(applicationContext, R.drawable.googleg_standard_color_18)
            )
            socialButtonBinding.loginGoogleSocialSignInLayout.contentDescription = googleLabel
            it.loginIdentificationSocialGoogleSignInButton.visibility = View.VISIBLE
            it.loginIdentificationSocialGoogleSignInButton.setOnClickListener(UriClickListener(this, uri, 3))
        }
        // Called after both buttons are ready, so the view model's answer only has to switch
        // visibility.
        getViewModel().checkGoogleButtonAvailable()
    }

    /**
     * Exactly one of the two Google buttons is visible after this update: the styled one when the
     * credential manager is offered. The social layout is shown either way.
     */
    private fun showGoogleButton(credentialManager: Boolean) {
        identificationBinding?.let {
            it.authsocialaccountSocialGoogleSignInButton.visibility =
                if (credentialManager) View.VISIBLE else View.GONE
            it.loginIdentificationSocialGoogleSignInButton.visibility =
                if (!credentialManager) View.VISIBLE else View.GONE
            it.socialLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the credential manager flow. With no activity to handle the URI, a warning is logged
     * instead, and the screen stays as it was.
     */
    private fun openCredentialManager(uri: Uri) {
        try {
            startActivity(SafeIntent(applicationContext, uri))
        } catch (e: ActivityNotFoundException) {
            AppMonitoring.logs.log(
                LogEntry(
                    LogSeverityLevel.WARN,
                    "Login: Credential Manager Activity not found. Exception: $e"
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the flag is in the bundle that the base class saves.
        outState.putBoolean("registration_shown", getViewModel().registrationShown)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code OK from a launched activity closes this screen with OK, whatever the
        // request code. Other results leave it open. The activity's own intent is passed back as
        // the data.
        if (resultCode == RESULT_OK) {
            // Settingup result and closing activity
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Only a deeplink whose host is "login-identification" is handled, and only while a
        // challenge exists. Anything else goes to the default handling. setIntent is not called,
        // so intent keeps returning the original.
        if (challengeResponse == null) {
            super.onNewIntent(intent)
            return
        }

        val challengeResponse = challengeResponse!!
        val uri = intent.data.takeIf { it?.host == "login-identification" }
        if (uri == null) {
            super.onNewIntent(intent)
            return
        }

        val action = uri.lastPathSegment
        val trackingId = challengeResponse.trackingId
        // Each handled deeplink is tracked with its last path segment as status, even when that
        // segment is neither outcome.
        val builder = TrackBuilder(TrackType.VIEW, "/login/auth/social_account/handle").withData("status", action)
        builder.withData("source", "login")
        builder.withData("client_type", "mobile")
        builder.withData("flow", "google")
        builder.withData("tracking_id", trackingId)
        builder.send()

        val lastPathSegment = uri.lastPathSegment
        val locale = Locale.ROOT
        // Compares against the lowercased literal, so only the exact segment "success" matches.
        // For example, ".../success?social_account_id=7&social_flow=x" is sent as the social
        // response, while ".../SUCCESS" does nothing beyond tracking.
        if ("SUCCESS".lowercase(locale) == lastPathSegment) {
            lockForm()
            // The earlier responses are dropped, so the social response is the only one sent.
            challengeResponse.responses = ArrayList()
            val response = ChallengeResponseResource.Response()
            response.code = "social_login"
            val accountId = uri.getQueryParameter("social_account_id")
            val socialFlow = uri.getQueryParameter("social_flow")
            // Gson stores a missing query parameter as JSON null under its key.
            response.answer = JsonObject().apply {
                addProperty("social_account_id", accountId)
                addProperty("social_flow", socialFlow)
            }
            challengeResponse.addResponse(response)

            ChallengeResponseHelper.processChallengeResource(challengeResponse)
        } else if ("FAILURE".lowercase(locale) == lastPathSegment) {
            // raise user facing error message
            AndesSnackbar(
                this,
                container,
                AndesSnackbarType.NEUTRAL,
                getString(R.string.login_social_error_message),
                AndesSnackbarDuration.NORMAL
            ).show()
        }
    }

    /**
     * Routes every launch through the view model, which later emits the intent back through
     * resolveChallengeLiveData.
     */
    override fun launchWithResponse(intent: Intent) {
        getViewModel().resolveChallenge(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The open event is tracked before the help URI from the support view model is started.
        if (item.itemId == R.id.login_help_button) {
            supportViewModel.sendTrackOpenEvent()
            startActivity(SafeIntent(applicationContext, supportViewModel.helpUri))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The fields whose errors count as inline for isInlineErrorEnabled; errors on any other
         * field are not shown on the text field as inline errors.
         */
        private val requiredFields: List<String> = listOf(
            "phone",
            "nickname",
            "email",
            "legal_id"
        )
    }
}
