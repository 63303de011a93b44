/*
 * Drives the password step of a login challenge: it inflates the layout, hands its views to the
 * base input activity, and copies view-model LiveData values into the base class's display fields.
 * On submit, the form is locked, a password response built from the answer is added to the shared
 * challengeResponse, and the response is passed to ChallengeResponseHelper. Challenge launches are
 * deferred through the view model: launchWithResponse asks it to resolve, and the
 * resolveChallengeLiveData observer may attach the typed password before the base class launches.
 * The two view models are configured in onCreate from the response's navigation, before the
 * presenter shows content.
 */
package com.quanerex.android.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.databinding.PasswordBinding
import com.quanerex.android.login.extension.getNavigation
import com.quanerex.android.login.extension.getUiTextString
import com.quanerex.android.login.odr.ResourceImageLoader
import com.quanerex.android.login.recaptcha.RecaptchaManager
import com.quanerex.android.login.tracker.ComplaintTracker
import com.quanerex.android.login.viewmodel.PasswordActivityViewModel
import com.quanerex.android.login.viewmodel.SupportChallengeViewModel
import com.quanerex.android.login_components.LoginCardItems

open class PasswordActivity : AbstractInputActivity() {

    var titleTextView: AndesTextView? = null
    var cardItems: LoginCardItems? = null
    var binding3: PasswordBinding? = null
    var tagViewIcon: ImageView? = null
    /**
     * Both view models are resolved lazily against this activity's own ViewModelStore, so they
     * survive configuration changes and are shared by the onCreate observers and the menu
     * handlers.
     */
    val supportChallengeViewModelLazy = ViewModelLazy(SupportChallengeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val passwordViewModelLazy = ViewModelLazy(PasswordActivityViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val tagViewAvatarLoader = ResourceImageLoader()

    final override fun buildTrackingData(): Map<*, *>? = null
    final override fun getToolbarTitle(): String = getUiTextString(passwordViewModel.headerTitle)
    /**
     * Inline errors appear only when the challenge response reports an error for the
     * "enter_password" code, the same code that getCaptchaKey returns.
     */
    final override fun isInlineErrorEnabled(): Boolean = challengeResponse.hasErrorFor("enter_password")
    /**
     * The form is locked first so that a second tap cannot submit while the response is processed.
     * The local val captures challengeResponse once, so the add and the processing act on the same
     * object.
     */
    final override fun submitChallenge(answer: ChallengeAnswer) {
        lockForm()

        val challengeResponse = challengeResponse
        val passwordResponse = PasswordChallengeResponses.createPasswordResponse(answer)
        challengeResponse.addResponse(passwordResponse)
        ChallengeResponseHelper.processChallengeResource(challengeResponse)
    }

    final override fun getInputText() = presenter.inputText

    final override fun getCaptchaKey(): String = "enter_password"
    final override fun handleGenericError(error: ChallengeResponseResource.Error) {
        passwordViewModel.handleValidationError(error)
    }

    /**
     * This does not launch anything directly. The view model later emits on
     * resolveChallengeLiveData, and the observer in onCreate then finishes the launch through the
     * superclass.
     */
    final override fun launchWithResponse(challengeIntent: Intent) {
        passwordViewModel.resolveChallenge(challengeIntent)
    }

    val passwordViewModel: PasswordActivityViewModel
        get() {
            return passwordViewModelLazy.value
        }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is kept in binding3 so that callbacks running after onCreate, such as the
        // password-visibility observer, can still reach textField.
        val b = PasswordBinding.inflate(layoutInflater).also { binding3 = it }
        setContentView(b.rootScroll)
        val container = b.loginPasswordConstraintContainer
        val changeUserButton = b.loginPasswordChangeUserBtn
        binding3?.apply {
            // Each observer copies the latest emitted value into a base-class field. Because the
            // activity is the lifecycle owner, delivery stops once the activity is destroyed.
            supportChallengeViewModelLazy.value.complaintsLiveData.observe(this@PasswordActivity) { _complaintsMessage = it }
            with(passwordViewModel) {
                tagViewLiveData.observe(this@PasswordActivity) { _tagData = it }
                changeUserLiveData.observe(this@PasswordActivity) {
                    handleVisibilityChangeUserCta(it.isVisible)
                }
                mainFieldsLiveData.observe(this@PasswordActivity) { _mainFieldData = it }
                hintLiveData.observe(this@PasswordActivity) { _hintData = it }
                primaryButtonTextLiveData.observe(this@PasswordActivity) { _primaryButtonText = it }
                forgotPasswordLiveData.observe(this@PasswordActivity) { _forgotPasswordLabel = it }
                resolveChallengeLiveData.observe(this@PasswordActivity) { challengeIntent ->
                    this@PasswordActivity.presenter.inputText?.let {
                        val answer = ChallengeAnswer(it)
                        try {
                            // only add the password response if the password challenge is present
                            this@PasswordActivity.challengeResponse.responses.first { response -> "enter_password".equals(response.code, ignoreCase = true) }
                            val passwordResponse = PasswordChallengeResponses.createPasswordResponse(answer)
                            this@PasswordActivity.challengeResponse.addResponse(passwordResponse)
                        } catch (noSuchElementException: NoSuchElementException) {
                        }
                    }
                    // Calling the superclass version avoids re-entering this class's
                    // launchWithResponse, which would only ask the view model to resolve again.
                    super@PasswordActivity.launchWithResponse(challengeIntent)
                }
                passwordVisibilityLiveData.observe(this@PasswordActivity) {
                    binding3?.let { passwordBinding ->
                        passwordBinding.textField.label = it
                    }
                }
                handleFastTrackLiveData.observe(this@PasswordActivity) { _fastTrackLogin = it }
                answerChallengeLiveData.observe(this@PasswordActivity) { answerChallenge(it) }
                errorValidationLiveData.observe(this@PasswordActivity) { handleValidationError(it) }
                privacyClickableTextLiveData.observe(this@PasswordActivity) { _privacyPolicyText = it }
            }
            // The binding's views are assigned to the base activity's fields, which the
            // LoginViewComponents built below reads from.
            this@PasswordActivity.container = container
            this@PasswordActivity.scrollView = this.scrollView
            primaryButton = this.continueButton
            secondaryButton = this.forgottenUserButton
            this@PasswordActivity.textField = this.textField
            progressIndicator = this.spinner
            titleView = this.titleText
            titleTextView = this.privacyText
            this@PasswordActivity.tagView = this.tagView
            tagViewIcon = this@PasswordActivity.findViewById<ImageView>(R.id.login_tag_view_icon)
            this@PasswordActivity.cardItems = this.cardItems.apply { visibility = View.GONE }
            tagViewIcon?.let {
                val navigation = challengeResponse.getNavigation()
                // The avatar resource is chosen by the navigation's platform id. A null
                // navigation, or any other platform, uses the second identifier.
                val identifier = if (navigation?.platformId == Platform.MERCADO_LIBRE.id) {
                    "login_tag_view_avatar_ml"
                } else {
                    "signin-login-tag-view-avatar"
                }
                tagViewAvatarLoader.loadImage(it, identifier)
            }
        }
        // components
        val components = LoginViewComponents(scrollView, primaryButton, secondaryButton, changeUserButton, tagView, textField, container, titleView, null, progressIndicator).apply {
            // the assignment below is correct (in the case of Password, logo is actually not the logo,
            // but is used as the input component)
            logoView = textField
            // The help-text slot reuses the secondary (forgotten-user) button instead of a
            // separate view.
            helpTextView = secondaryButton
        }
        // presenter
        presenter = createPresenter(components).apply {
            // disable tagView
            this.components.tagView.visibility = View.GONE
            // Even though an avatar may have been loaded into its icon above, the tag view is
            // hidden and disabled on the presenter's components, and the tertiary button is hidden
            // as well.
            this.components.tagView?.isEnabled = false
            this.components.tertiaryButton.visibility = View.GONE
        }
        // When the response carries no navigation, neither view model is configured, so no privacy
        // URL or platform flag is set.
        challengeResponse.getNavigation()?.let { navigation ->
            val platform = Platform.ofId(navigation.platformId)
            val privacyUrl = PrivacyUrlResolver().getUrl(this, navigation.siteId, platform)
            // The flag is true only when the platform resolved from the navigation id equals one
            // specific enum constant.
            val isMercadoPagoChallenge = platform == Platform.MERCADO_PAGO
            with(supportChallengeViewModelLazy.value) {
                configure(
                    challengeResponse = challengeResponse,
                    context = this@PasswordActivity
                )
            }
            with(passwordViewModel) {
                configure(
                    challengeResponse = challengeResponse,
                    privacyUrl = privacyUrl,
                    isMercadoPagoChallenge = isMercadoPagoChallenge
                )
            }
        }
        // The toolbar is set up after configuration, and its title comes from getToolbarTitle,
        // which reads the view model's headerTitle.
        setupToolbar()
        // start ui
        presenter.showContent(requestInProgress)
        // action click listener
        val actionClickListener = ChallengeActionClickListener(this, 0)
        // The secondary button is routed to ChallengeActionClickListener, built with this activity
        // and index 0.
        presenter.components.secondaryButton.setOnClickListener(actionClickListener)

        // keyboard visibility listener
        registerKeyboardListener()

        // primary button tap listener
        val listener = ActivityTapListener(this)
        // Primary button taps go to ActivityTapListener; the lockForm call below keeps taps from
        // being accepted while a request is running.
        presenter.components.primaryButton?.setOnClickListener(listener)

        // by default, while it's requesting no taps can be accepted
        lockForm()
        // The recaptcha manager is created last. Its callback is bound to this activity, and the
        // result is stored in the base-class recaptchaManager field.
        recaptchaManager = RecaptchaManager().also {
            it.initHandle(this, RecaptchaCallback(this))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The help menu is inflated only while helpLiveData holds no value. Icon tinting and the
        // super call happen in both cases.
        if (supportChallengeViewModelLazy.value.helpLiveData.value == null) {
            menuInflater.inflate(R.menu.login_menu, menu)
            // On API 26 and above, the help item and its content-description string are passed to
            // an extra call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                com.google.firebase.messaging.c.w(menu.findItem(R.id.login_help_button), getString(R.string.login_help_button_content_description))
            }
        }
        tintMenuIcons(menu)
        return super.onCreateOptionsMenu(menu)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Selecting help records an open event and then starts a SafeIntent for helpUri. Returning
        // true consumes the event; any other item falls through to super.
        if (item.itemId == R.id.login_help_button) {
            supportChallengeViewModelLazy.value.sendTrackOpenEvent()
            startActivity(
                SafeIntent(
                    applicationContext,
                    supportChallengeViewModelLazy.value.helpUri
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    val tracker4 = ComplaintTracker()
}
