package com.quanerex.android.login

import com.quanerex.android.melidata.TrackBuilder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.core.model.CountryConfig
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.databinding.ActivityLoginIdentificationBinding
import com.quanerex.android.login.extension.getNavigation
import com.quanerex.android.login.legalidentification.LegalIdentificationResolver
import com.quanerex.android.login.recaptcha.RecaptchaHandler
import com.quanerex.android.login.tracker.ComplaintTracker
import com.quanerex.android.login.tracker.MeliLoginTracker
import com.quanerex.android.login.tracker.TrackerContainer
import com.quanerex.android.login.viewmodel.LoginIdentificationActivityViewModel
import com.quanerex.android.login.viewmodel.SupportChallengeViewModel
import com.quanerex.android.login_components.LoginCardItems
import com.quanerex.android.melidata.TrackType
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

    private val supportViewModel by viewModels<SupportChallengeViewModel>()
    private val identificationViewModel by viewModels<LoginIdentificationActivityViewModel> {
        ToolbarBindingInitializer(this)
    }

    private var titleView2: AndesTextView? = null
    private var secondaryButton2: AndesButton? = null
    private var binding2: ActivityLoginIdentificationBinding? = null
    var cardItems: LoginCardItems? = null

    private val socialTracker = TrackerContainer()

    private val deeplinkMapper = LoginConstants()

    override fun getToolbarTitle(): String? {
        val resolver = LegalIdentificationResolver()
        // The title is looked up by resource name. If no string resource has that name,
        // getIdentifier returns 0 and getString throws.
        return getString(
            resources.getIdentifier(
                resolver.resolve(challengeResponse).title,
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
        // The rest of onCreate dereferences challengeResponse. finish() does not stop execution,
        // so the return is required.
        if (challengeResponse == null) {
            finish()
            return
        }

        binding2 = ActivityLoginIdentificationBinding.inflate(
            layoutInflater
        )

        setContentView(binding2?.root)
        val navigation = challengeResponse.getNavigation()
        // Without navigation data, neither view model is configured, but every observer below is
        // still registered.
        navigation?.let {
            val platform = Platform.ofId(it.platformId)
            val privacyUrl =
                PrivacyUrlResolver().resolvePrivacyUrl(this, it.siteId, platform)

            supportViewModel.configure(challengeResponse, this)
            getViewModel().configure(
                challengeResponse,
                savedInstanceState,
                intent,
                privacyUrl,
                platform === Platform.MERCADO_PAGO
            )
        }

        supportViewModel.helpLiveData.observe(this) {
            onHelpDataReady(false)
        }

        supportViewModel.complaintsLiveData.observe(this) {
            it?.let(::showDataCollected)
        }
        getViewModel().errorValidationLiveData.observe(
            this
        ) {
            it?.let(::onValidationError)
        }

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
            titleView2?.setClickableText(it)
        }

        getViewModel().registrationButtonLiveData.observe(
            this
        ) {
            secondaryButton2?.apply {
                text = it.text
            }
        }

        getViewModel().inputTypeVisibilityLiveData.observe(
            this
        ) {
            it?.let(::inflateInputInformation)
        }

        getViewModel().socialFlowLiveData.observe(this) {
            onSocialClick(it)
        }

        getViewModel().credentialManagerFlowLiveData.observe(
            this
        ) {
            if (it) {
                requestPasskeyToSignin()
            }
        }

        getViewModel().googleButtonLiveData.observe(this) {
            it?.let { googleUrl -> startSocialLogin(googleUrl) }
        }

        // The inherited view fields must be assigned before createPresenter, since the presenter
        // is built from them and used for the rest of onCreate.
        binding2?.let { binding ->
            scrollView = binding.scrollView
            container = binding.identificationContainer
            titleView = binding.titleText

            val inputField = binding.textField
            textField = inputField
            primaryButton = binding.continueButton
            secondaryButton = binding.registrationButton
            progressIndicator = binding.spinner
            titleView2 = binding.privacyText
            secondaryButton2 = binding.helpButton
            cardItems = binding.cardItems

            inputField.findViewById<EditText>(R.id.andes_textfield_edittext)?.apply {
                setOnEditorActionListener(
                    AndesEditorActionListener(
                        this@LoginIdentificationActivity,
                        inputField,
                        this
                    )
                )
            }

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
            components.activeFocusableView = textField
            // The registration button takes the default focus once it has been shown
            components.defaultFocusableView = if (getViewModel().registrationShown) {
                secondaryButton!!
            } else {
                primaryButton!!
            }
            presenter = createPresenter(components)
            // Secondary controls start hidden and disabled. hydrateMainFields later enables the
            // registration button and shows it only when registrationShown is true.
            presenter.components.secondaryButton?.isEnabled = false
            presenter.components.secondaryButton?.visibility = View.GONE
            secondaryButton2?.visibility = View.GONE
            cardItems?.visibility = View.GONE
        }

        setupToolbar()

        // Setup listeners
        presenter.components.primaryButton?.setOnClickListener {
            tapListener("continue")
            challengeTracker.primaryButtonClick(
                challengeResponse,
                identifier!!
            )
            hideKeyboard()
            challengeTracker.primaryButtonClick(
                challengeResponse,
                identifier
            )
            nextStep()
        }

        registerKeyboardListener()
        // The form is locked before the recaptcha handler starts, and its result listener holds
        // this activity.
        lockForm()
        val recaptcha = RecaptchaHandler()
        recaptchaHandler = recaptcha
        recaptcha.start(this, RecaptchaResultListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The help item is only added while no help data has arrived. Once helpLiveData has a
        // value, the menu is built without it.
        if (supportViewModel.helpLiveData.value == null) {
            menuInflater.inflate(R.menu.login_menu, menu)
            MenuItemCompat.setTooltipText(
                menu.findItem(R.id.login_help_button),
                getString(R.string.login_help_button_content_description)
            )
        }

        tintMenuIcons(menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun handleChallengeIntent(intent: Intent?) {
        // A null value from resolveChallengeLiveData throws here. If there is no input, nothing is
        // added. If building the validated response throws NoSuchElementException, the failure is
        // reported and the intent is still launched with the response unchanged.
        val challengeIntent = intent!!
        presenter.getInputValue()?.let {
            val answer = ChallengeAnswer(it)
            try {
                val response = responseMapper.buildValidatedResponse(
                    answer,
                    challengeResponse
                )
                challengeResponse.addResponse(response)
            } catch (e: NoSuchElementException) {
                com.quanerex.android.commons.crashtracking.b.c(
                    TrackableException(
                        "fail to update response from LoginIdentificationActivity input",
                        e
                    )
                )
            }
        }

        // Calls the base launch directly. The override below hands intents to the view model,
        // whose result comes back through resolveChallengeLiveData, so calling the override here
        // would send the intent back to the view model instead of launching it.
        super.launchWithResponse(challengeIntent)
    }

    override fun isInlineErrorEnabled(): Boolean {
        // An inline error is shown when the challenge carries an error for any of phone, nickname,
        // email or legal_id.
        return requiredFields.any { field -> challengeResponse.hasErrorFor(field) }
    }

    override fun buildTrackingData(): Map<String, String?>? = null

    override fun getInputText(): String? {
        return presenter.getInputValue()
    }

    override fun getCaptchaKey(): String {
        return "identification"
    }

    override fun handleGenericError(error: ChallengeResponseResource.Error) {
        // If there is no input, nothing happens. The country name stays null when the error has no
        // site_id hint or no config exists for it.
        presenter.getInputValue()?.let {
            val countryName = error.hints?.get("site_id")?.let { siteId ->
                val config = CountryConfigManager.a(this)
                    .get(SiteId.valueOfCheckingNullability(siteId)) as CountryConfig?
                config?.b()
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
        // The list is replaced so that only this answer is sent, and answers from earlier
        // submissions do not pile up.
        challengeResponse.responses = ArrayList()
        challengeResponse.addResponse(responseMapper.buildResponse(answer, challengeResponse))
        processChallengeResource(challengeResponse)
    }

    private fun startSocialLogin(uri: Uri) {
        // The identifier is sent as the event value before the social login URI is opened from the
        // application context.
        val tracking = identifier
        val trackingId = trackingId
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
        presenter.components.textField.setLabelText(viewData.fieldLabel)
        presenter.components.textField.setHelperText(viewData.fieldHint)
        presenter.components.primaryButton?.text = viewData.primaryButton
        presenter.components.primaryButton?.isEnabled = true
        presenter.components.secondaryButton?.text = viewData.secondaryButton
        presenter.components.secondaryButton?.isEnabled = true
        presenter.setPrimaryButtonEnabled(true)

        presenter.components.secondaryButton?.visibility = if (getViewModel().registrationShown) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val hasInlineError = isInlineErrorEnabled()
        val hasGenericError = genericError != null

        // The checks run in order. A generic error leaves the field state untouched, and an inline
        // error marks the field. Any other error resets the field to ENABLED so a stale error
        // state is cleared. With no error, the state is not changed.
        val inputError = when {
            hasGenericError -> null
            hasInlineError -> AndesTextfieldState.ERROR
            hasError -> AndesTextfieldState.ENABLED
            else -> null
        }

        inputError?.let {
            presenter.components.textField.state = inputError
        }

        presenter.components.activeFocusableView =
            if (hasInlineError) {
                presenter.components.textField
            } else {
                presenter.components.defaultFocusableView
            }

        if (shouldPresentKeyboard) {
            // Posting defers the keyboard to the view's queue, after the current update has run.
            presenter.components.activeFocusableView?.post { showKeyboard() }
        }

        // The generic error is shown once and cleared, so a later hydration does not present it
        // again.
        genericError?.apply {
            presentGenericError(this)
            genericError = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is saved so that the next onCreate can hand it to the view model through
        // savedInstanceState.
        outState.putBoolean("registration_shown", getViewModel().registrationShown)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK closes this screen, and it returns this activity's own launch intent as
        // the result data. Other results leave the screen open.
        if (resultCode == RESULT_OK) {
            // Settingup result and closing activity
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        if (challengeResponse == null) {
            super.onNewIntent(intent)
            return
        }

        // Only URIs whose host is login-identification are handled here. Everything else goes to
        // the default handling.
        val uri = intent.data.takeIf { it?.host == "login-identification" }
        if (uri == null) {
            super.onNewIntent(intent)
            return
        }

        // The last path segment carries the status. A status other than the two checked below is
        // only tracked.
        val action = uri.lastPathSegment
        val trackingId = trackingId
        val builder = TrackBuilder(TrackType.VIEW, "/login/auth/social_account/handle").withData("status", action)
        builder.withData("source", "login")
        builder.withData("client_type", "mobile")
        com.quanerex.android.andes.components.moneyamount.i.y(
            builder,
            "flow",
            "google",
            "tracking_id",
            trackingId
        )

        val lastPathSegment = uri.lastPathSegment
        val locale = Locale.ROOT
        if (com.quanerex.android.andes.components.moneyamount.i.C(
                "SUCCESS",
                locale,
                "toLowerCase(...)",
                lastPathSegment
            )
        ) {
            lockForm()
            // On success, any earlier answers are dropped and a single social_login response is
            // sent. A missing query parameter is stored as a JSON null.
            challengeResponse.responses = ArrayList()
            val response = ChallengeResponseResource.Response()
            response.code = "social_login"
            val accountId = uri.getQueryParameter("social_account_id")
            val socialFlow = uri.getQueryParameter("social_flow")
            response.answer = JsonObject().apply {
                addProperty("social_account_id", accountId)
                addProperty("social_flow", socialFlow)
            }
            challengeResponse.addResponse(response)

            processChallengeResource(challengeResponse)
        } else if (com.quanerex.android.andes.components.moneyamount.i.C(
                "FAILURE",
                locale,
                "toLowerCase(...)",
                lastPathSegment
            )
        ) {
            // raise user facing error message
            AndesSnackbar(
                this,
                container,
                AndesSnackbarType.NEUTRAL,
                getString(R.string.login_social_error_message),
                AndesSnackbarDuration.NORMAL
            ).n()
        }
    }

    override fun launchWithResponse(intent: Intent) {
        getViewModel().resolveChallenge(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.login_help_button) {
            supportViewModel.sendTrackOpenEvent()
            startActivity(SafeIntent(applicationContext, supportViewModel.helpUri))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * These are the fields whose server errors are shown inline on the text field.
         */
        private val requiredFields: List<String> = listOf(
            "phone",
            "nickname",
            "email",
            "legal_id"
        )
    }
}
