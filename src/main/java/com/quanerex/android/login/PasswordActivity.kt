/*
 * Drives the password step of a login challenge. onCreate inflates the binding, subscribes to
 * LiveData from two view models, copies the bound views into base-class fields and a
 * LoginViewComponents bundle, builds the presenter, configures both view models from the
 * challenge's navigation data and then locks the form. The password view model decides texts,
 * visibility and when to answer or resolve; the activity reacts by appending a password response
 * to the shared challengeResponse and passing it on, either to ChallengeResponseHelper or to the
 * base launchWithResponse. The support view model supplies complaint cards and the help menu
 * entry. challengeResponse must be set before onCreate runs, since every use dereferences it with
 * !!.
 */
package com.quanerex.android.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.databinding.PasswordBinding
import com.quanerex.android.login.extension.getNavigation
import com.quanerex.android.login.extension.getUiTextString
import com.quanerex.android.login.odr.ResourceImageLoader
import com.quanerex.android.login.recaptcha.RecaptchaManager
import com.quanerex.android.login.tracker.ComplaintTracker
import com.quanerex.android.login.ui.ComplaintsViewData
import com.quanerex.android.login.viewmodel.PasswordActivityViewModel
import com.quanerex.android.login.viewmodel.SupportChallengeViewModel
import com.quanerex.android.login_components.LoginCardItems
import com.quanerex.android.mercadopago_login.login.privacypolicy.provider.PrivacyPolicyUrlProvider

open class PasswordActivity : AbstractInputActivity() {

    var titleTextView: AndesTextView? = null
    var cardItems: LoginCardItems? = null
    var binding3: PasswordBinding? = null
    var tagViewIcon: ImageView? = null
    /**
     * Both view models come from this activity's ViewModelStore, so one instance survives
     * configuration changes and every .value access returns that same instance.
     */
    val supportChallengeViewModelLazy = ViewModelLazy(SupportChallengeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val passwordViewModelLazy = ViewModelLazy(PasswordActivityViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    /**
     * Loads the avatar into tagViewIcon by resource identifier during onCreate.
     */
    val tagViewAvatarLoader = ResourceImageLoader()

    final override fun buildTrackingData(): Map<String, Any>? = null
    final override fun getToolbarTitle(): String = getUiTextString(passwordViewModel.headerTitle)
    final override val isInlineErrorEnabled: Boolean
        get() = challengeResponse!!.hasErrorFor("enter_password")
    /**
     * The form is locked first so a second tap cannot submit while processing runs; the password
     * answer is then appended to the shared response, and the whole resource is processed.
     */
    final override fun submitChallenge(answer: ChallengeAnswer) {
        lockForm()

        val challengeResponse = challengeResponse!!
        val passwordResponse = PasswordChallengeResponses.createPasswordResponse(answer)
        challengeResponse.addResponse(passwordResponse)
        ChallengeResponseHelper.processChallengeResource(challengeResponse)
    }

    /**
     * Yields an empty string rather than null when the presenter has no text; the presenter must
     * already exist, and it is created in onCreate.
     */
    final override fun getInputText() = presenter!!.getInputText().orEmpty()

    /**
     * This is the same code used for the inline error check and for the lookup in the resolve
     * observer.
     */
    final override fun getCaptchaKey(): String = "enter_password"
    final override fun handleGenericError(error: ChallengeResponseResource.Error) {
        // Validation errors go to the view model rather than to base-class handling.
        passwordViewModel.handleValidationError(error)
    }

    final override fun launchWithResponse(challengeIntent: Intent) {
        // The intent is only handed to the view model here; the base launch is reached through the
        // resolveChallengeLiveData observer, which first tries to attach the typed password.
        passwordViewModel.resolveChallenge(challengeIntent)
    }

    val passwordViewModel: PasswordActivityViewModel
        get() {
            return passwordViewModelLazy.value
        }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is kept in binding3 so the password toggle observer can reach it later.
        val b = PasswordBinding.inflate(layoutInflater).also { binding3 = it }
        setContentView(b.rootScroll)
        val container = b.container
        val changeUserButton = b.changeUserButton
        binding3?.apply {
            // Null complaint emissions are ignored; observers registered here use the activity as
            // lifecycle owner.
            supportChallengeViewModelLazy.value.complaintsLiveData.observe(this@PasswordActivity) {
                it?.let { complaints -> showComplaints(complaints) }
            }
            with(passwordViewModel) {
                tagViewLiveData.observe(this@PasswordActivity) { pill ->
                    // The pill shows the user and offers to change it; without one it stays hidden.
                    pill?.let {
                        tagView.setTagDataText(it.username)
                        tagView.setTagActionText(getString(R.string.login_v2_change_user_text))
                        // This passes 1, whereas the secondary button's listener is created with
                        // 0.
                        tagView.setOnLoginTagViewClickListener(ChallengeActionClickListener(this@PasswordActivity, 1))
                        tagView.isEnabled = true
                        tagView.visibility = View.VISIBLE
                    }
                }
                changeUserLiveData.observe(this@PasswordActivity) {
                    changeUserButton.visibility = if (it) View.VISIBLE else View.GONE
                }
                // Each of these text LiveData values feeds exactly one view.
                mainFieldsLiveData.observe(this@PasswordActivity) { titleText.text = it }
                hintLiveData.observe(this@PasswordActivity) { textField.label = it }
                primaryButtonTextLiveData.observe(this@PasswordActivity) { continueButton.text = it }
                forgotPasswordLiveData.observe(this@PasswordActivity) { forgottenUserButton.text = it }
                // If the presenter has text and the response already lists an enter_password
                // entry, a password response is added; first throws NoSuchElementException when
                // there is no such entry, and the catch swallows it, so nothing is added.
                resolveChallengeLiveData.observe(this@PasswordActivity) { challengeIntent ->
                    this@PasswordActivity.presenter!!.getInputText()?.let {
                        val answer = ChallengeAnswer(it)
                        try {
                            // only add the password response if the password challenge is present
                            this@PasswordActivity.challengeResponse!!.responses.first { response -> "enter_password".equals(response.code, ignoreCase = true) }
                            val passwordResponse = PasswordChallengeResponses.createPasswordResponse(answer)
                            this@PasswordActivity.challengeResponse!!.addResponse(passwordResponse)
                        } catch (noSuchElementException: NoSuchElementException) {
                        }
                    }
                    // The launch runs in every case, including when the input text is null or no
                    // password entry exists.
                    super@PasswordActivity.launchWithResponse(challengeIntent)
                }
                passwordVisibilityLiveData.observe(this@PasswordActivity) {
                    // The toggle is applied only while the binding exists.
                    binding3?.let { passwordBinding ->
                        setPasswordToggle(passwordBinding, it)
                    }
                }
                // A first name N becomes the format argument ", N"; a null name gives an empty
                // argument, so the title is formatted without any name.
                handleFastTrackLiveData.observe(this@PasswordActivity) { firstName ->
                    titleText.text = getString(
                        R.string.login_welcome_fast_track_title,
                        firstName?.let { ", $it" } ?: ""
                    )
                }
                // Answers pushed by the view model take the same path as submitChallenge,
                // including the form lock.
                answerChallengeLiveData.observe(this@PasswordActivity) { submitChallenge(it) }
                errorValidationLiveData.observe(this@PasswordActivity) { this@PasswordActivity.presenter?.showError(it) }
                privacyClickableTextLiveData.observe(this@PasswordActivity) { uri ->
                    uri?.let {
                        // A null uri leaves the privacy text without any click listener.
                        privacyText.setOnClickListener { startActivity(SafeIntent(applicationContext, uri)) }
                    }
                }
            }
            // The bound views are copied into base-class fields here; LoginViewComponents below
            // reads those fields, so this must happen first.
            this@PasswordActivity.container = container
            this@PasswordActivity.scrollView = this.scrollView
            primaryButton = this.continueButton
            secondaryButton = this.forgottenUserButton
            this@PasswordActivity.textField = this.textField
            progressIndicator = this.spinner
            titleView = this.titleText
            titleTextView = this.privacyText
            this@PasswordActivity.tagView = this.tagView
            // The icon is found by id on the activity rather than through the binding; a null
            // result skips the avatar loading below.
            tagViewIcon = this@PasswordActivity.findViewById<ImageView>(R.id.login_tag_view_icon)
            // The card list stays hidden until showComplaints receives data.
            this@PasswordActivity.cardItems = this.cardItems.apply { visibility = View.GONE }
            tagViewIcon?.let {
                val navigation = challengeResponse!!.getNavigation()
                // One resource name is used when the navigation's platformId matches that Platform
                // constant; any other platform, or null navigation, gets the other name.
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
            helpTextView = secondaryButton
        }
        // presenter
        val presenter = createPresenter(components).apply {
            // disable tagView
            this.components.tagView.visibility = View.GONE
            this.components.tagView?.isEnabled = false
            this.components.tertiaryButton.visibility = View.GONE
        }
        this.presenter = presenter
        val challengeResponse = challengeResponse!!
        // Without navigation data, neither view model is configured and the privacy URL is never
        // built.
        challengeResponse.getNavigation()?.let { navigation ->
            val platform = Platform.ofId(navigation.platformId)
            // The privacy URL is chosen by the navigation's site id.
            val privacyUrl = PrivacyPolicyUrlProvider.getUrl(SiteId.valueOfCheckingNullability(navigation.siteId))
            val isMercadoPagoChallenge = platform == Platform.MERCADO_PAGO
            with(supportChallengeViewModelLazy.value) {
                configure(
                    challengeResponseResource = challengeResponse,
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
        setupToolbar()
        // start ui
        presenter.showContent(requestInProgress)
        // action click listener
        val actionClickListener = ChallengeActionClickListener(this, 0)
        // The secondary (forgotten user) button gets the action listener created with index 0.
        presenter.components.secondaryButton.setOnClickListener(actionClickListener)

        // keyboard visibility listener
        registerKeyboardListener()

        // primary button tap listener
        val listener = ActivityTapListener(this)
        presenter.components.primaryButton?.setOnClickListener(listener)

        // by default, while it's requesting no taps can be accepted
        lockForm()
        // The recaptcha handle is set up after the form is locked, with a callback bound to this
        // activity.
        recaptchaManager = RecaptchaManager().also {
            it.initHandle(this, RecaptchaCallback(this))
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The help menu is inflated only when helpLiveData holds no value; the icons are tinted in
        // either case.
        if (supportChallengeViewModelLazy.value.helpLiveData.value == null) {
            menuInflater.inflate(R.menu.login_menu, menu)
            // MenuItem.setContentDescription exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menu.findItem(R.id.login_help_button).contentDescription = getString(R.string.login_help_button_content_description)
            }
        }
        tintMenuIcons(menu)
        return super.onCreateOptionsMenu(menu)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.login_help_button) {
            // The open event is tracked before helpUri is started, and returning true consumes the
            // selection.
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

    /**
     * Shows the support complaints as the card list. Without card items nothing is shown.
     */
    private fun showComplaints(complaints: ComplaintsViewData) {
        cardItems?.apply {
            // The list delegate is rebuilt from each new complaints value before the cards are
            // shown.
            binding.loginDtoActionsList.setDelegate(complaints.createDelegate())
            visibility = View.VISIBLE
        }
    }

    /**
     * The show/hide password toggle: with [enabled], the field gets the eye icon, which switches
     * the input between hidden and visible text; otherwise the right content is reset.
     */
    private fun setPasswordToggle(passwordBinding: PasswordBinding, enabled: Boolean) {
        val field = passwordBinding.textField
        if (!enabled) {
            field.rightContent = AndesTextfieldRightContent.INDETERMINATE
            return
        }
        field.setRightIcon("andes_ui_visibility_off_24", View.OnClickListener {
            // Masking with TYPE_MASK_VARIATION isolates the variation bits; the password variation
            // counts as hidden and switches to visible, and any other variation switches to
            // hidden. TYPE_CLASS_TEXT is set anew, so other flag bits are dropped.
            val hidden = field.inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
            field.inputType = InputType.TYPE_CLASS_TEXT or if (hidden) {
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        })
    }
}
