/*
 * Base for challenge screens that collect one text answer and submit it, optionally after a
 * recaptcha step. submitInput validates the input, then either submits directly or calls lockForm
 * and requests a recaptcha token. showLoading undoes what lockForm sets, and requestInProgress is
 * kept across recreation through the saved state. A new intent replaces the challenge and runs
 * handleChallengeErrors, which sends recaptcha cases to a web view and other errors to the error
 * screen. Most helpers assume a presenter has been created with createPresenter from a parsed
 * challenge.
 */
package com.quanerex.android.login

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.commons.utils.generics.ViewUtils
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.recaptcha.RecaptchaManager
import com.quanerex.android.login.tracker.TrackerUtils
import com.quanerex.android.login_components.LoginTagView

abstract class AbstractInputActivity : AbstractChallengeActivity() {

    /* Member fields */
    var presenter: LoginScreenController? = null

    lateinit var container: ConstraintLayout
    lateinit var scrollView: NestedScrollView
    lateinit var textField: AndesTextfield
    lateinit var primaryButton: AndesButton
    lateinit var titleView: AndesTextView
    lateinit var subtitleView: AndesTextView
    lateinit var secondaryButton: AndesButton
    lateinit var tagView: LoginTagView
    lateinit var progressIndicator: AndesProgressIndicatorIndeterminate

    var recaptchaManager: RecaptchaManager? = null

    private val inputTracker = TrackerUtils()

    /**
     * Runtime subclass name; Java gives an empty simple name for anonymous classes, which
     * onBackPressed replaces with "view_not_found".
     */
    private val finalClassName = this::class.java.simpleName

    /**
     * Set by lockForm, cleared by showLoading, and saved under "request_in_progress" so recreation
     * restores it.
     */
    var requestInProgress = false

    /* Abstract Methods */
    abstract fun getCaptchaKey(): String

    abstract fun getInputText(): String

    abstract fun submitChallenge(answer: ChallengeAnswer)

    /* Activity lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start always begins idle; only a recreated activity restores the saved flag.
        if (savedInstanceState == null) {
            requestInProgress = false
        } else {
            requestInProgress = savedInstanceState.getBoolean("request_in_progress")
        }
    }

    override fun onDestroy() {
        // Called before super.onDestroy, while the activity is still valid.
        recaptchaManager?.ping(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Re-enables the form before the new challenge is handled.
        showLoading()

        try {
            // Only the intent extra is read here, never saved state; an empty value leads to
            // CHALLENGE_INTENT_RESOURCE_NOT_FOUND.
            val serializedChallengeResponse: String? =

                intent.getStringExtra("response")

            if (TextUtils.isEmpty(serializedChallengeResponse)) {
                throw NoSuchElementException()
            }

            // Replaces the challenge only; title, subtitle and tracker keep the values set in
            // onCreate.
            challengeResponse = GsonParser.getInstance().fromJsonString(
                serializedChallengeResponse!!,
                ChallengeResponseResource::class.java
            ) as ChallengeResponseResource?

            challengeResponse?.let { handleChallengeErrors() }
        } catch (e: NoSuchElementException) {
            launchErrorScreen(
                LoginRequestException(
                    LoginExceptionCode.CHALLENGE_INTENT_RESOURCE_NOT_FOUND
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("request_in_progress", requestInProgress)
        super.onSaveInstanceState(outState)
    }

    /* Implements View Interface */
    final override fun showError(exception: LoginRequestException) {
        val errorTitle = getString(R.string.ui_components_errorhandler_retry_button)
        val clickListener = ActivityClickListener(this@AbstractInputActivity)
        // Requires a presenter; calling this before createPresenter throws.
        val presenter = presenter!!
        // Matching is by code type, so any exception whose code type equals NETWORK gets the
        // network text and everything else the server error text.
        val isNetworkError = LoginExceptionCode.NETWORK.type == exception.exceptionCode.type
        val errorTrigText = if (isNetworkError) {
            presenter.activity.getString(R.string.ui_components_errorhandler_network_title)
        } else {
            presenter.activity.getString(R.string.ui_components_errorhandler_snackbar_server_error)
        }
        presenter.hideKeyboard()
        // The snackbar stays until dismissed, and its action hands retry to ActivityClickListener.
        val snackbar = AndesSnackbar(
            presenter.activity,
            presenter.components.container,
            AndesSnackbarType.NEUTRAL,
            errorTrigText,
            AndesSnackbarDuration.INFINITE
        )
        snackbar.setAction(AndesSnackbarAction(errorTitle, clickListener))
        snackbar.n()
    }

    final override fun showLoading() {
        // Clears the back lock and request flag set by lockForm, so the form is usable again.
        backEnabled = true
        requestInProgress = false

        presenter?.let { presenter ->
            val components = presenter.components
            components.primaryButton?.isEnabled = true
            components.secondaryButton?.isEnabled = true
            components.tertiaryButton?.isEnabled = true
            components.progressIndicator.visibility = View.GONE
            val container = components.container
            val animation = container.animate().alpha(1.0f)
            animation.duration = 500

            // Re-enables every view inside the container, including ones disabled individually.
            ViewUtils.setEnabledRecursive(container, true)

            animation.start()
            components.progressIndicator.z0()
        }
    }

    final override fun hideLoading() {
        showLoading()
    }

    final override fun onKeyboardHidden() {
        presenter!!.components.textfield.clearFocus()
    }

    /* Helpers */
    fun createPresenter(components: LoginViewComponents): LoginScreenController {
        // Requires a parsed challenge whose embedded login navigation is present; the platformId
        // picks the platform.
        val platform =
            Platform.ofId(
                challengeResponse!!.embedded.login.navigation.platformId
            )
        return LoginScreenController(components, this, platform)
    }

    /**
     * Launches the error screen for a generic challenge error.
     */
    open fun handleGenericError(error: ChallengeResponseResource.Error) {
        // Every error routed here reports the same generic challenge code.
        val message = LoginExceptionCode.GENERIC_CHALLENGE_ERROR
        launchErrorScreen(LoginRequestException(message))
    }

    open fun launchWithResponse(intent: Intent) {
        val serializedChallenge =
            GsonParser.getInstance().toJson(
                challengeResponse
            )
        val bundle = Bundle()

        // Passes the current challenge on under the same "response" key that the target reads in
        // parseChallengeResponse or onNewIntent.
        bundle.putString("response", serializedChallenge)
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        startActivity(intent)
    }

    fun handleChallengeErrors() {
        val challenge = challengeResponse
        // Requires a challenge; the tracker is also required when the inline branch runs.
        val errors = challenge!!.errors

        if (!errors.isNullOrEmpty() && isInlineErrorEnabled) {
            tracker!!.trackRetry(challenge)

            // Each error launches its own screen, so errors [recaptcha, other] start the web view
            // and then the error screen.
            challenge.errors?.forEach {
                if (it.code.equals("recaptcha")) {
                    val webViewIntent = Intent(baseContext, LoginGenericWebViewActivity::class.java)
                    launchWithResponse(webViewIntent)
                } else {
                    handleGenericError(it)
                }
            }
            // Returning skips the recaptcha response check below whenever inline errors were
            // handled.
            return
        }

        val responses = challenge.responses

        // Response not null && has recaptcha
        if (!responses.isNullOrEmpty() && challenge.hasChallengeFor("recaptcha")) {
            // Add the current response before launching the web view
            val response = challenge.response
            response?.let { challenge.addResponse(it) }
            launchWithResponse(Intent(baseContext, LoginGenericWebViewActivity::class.java))
        }
    }

    fun setupToolbar() {
        val actionBarToolbar = actionBarToolbar
        actionBarToolbar?.let {
            actionBarToolbar.title = getToolbarTitle()
            actionBarToolbar.setNavigationContentDescription(getString(R.string.login_input_activity_back_content_description))
            actionBarToolbar.setBackgroundColor(
                resources.getColor(
                    R.color.login_background
                )
            )
        }
        presenter?.setToolbarAccessibility(2)
    }

    fun lockForm() {
        backEnabled = false
        requestInProgress = true
        // Requires a presenter; it is the counterpart of showLoading.
        presenter!!.let { presenter ->
            val components = presenter.components
            // Resets the text field to idle with an empty helper so earlier error text is cleared
            // while the request runs.
            components.textfield.setState(AndesTextfieldState.IDLE)
            components.textfield.setHelper("")
            components.primaryButton?.isEnabled = false
            components.secondaryButton?.isEnabled = false
            components.tertiaryButton?.isEnabled = false
            presenter.hideKeyboard()
            presenter.showLoader(true)
        }
    }

    // Submits the input. When a recaptcha manager is set, the form is locked
    // and a recaptcha token is requested before submitting.
    fun submitInput() {
        val errorMessage = getString(R.string.login_empty_field)
        val inputText = getInputText()
        val captcha = recaptchaManager
        // Spaces are removed only for this check: "  " counts as empty, while " abc " is submitted
        // as typed.
        val emptyField = TextUtils.isEmpty(inputText.replace(" ", ""))
        if (emptyField) {
            presenter!!.showError(errorMessage)
        } else {
            if (captcha != null) {
                // The form stays locked until showLoading is called again.
                lockForm()
                captcha.executeAction(
                    this,
                    getCaptchaKey(),
                    RecaptchaTokenCallback(this)
                )
            } else {
                val challengeResponse = ChallengeAnswer(inputText)
                submitChallenge(challengeResponse)
            }
        }
    }

    final override fun onBackPressed() {
        // The tracking below runs even when the base ignores back because backEnabled is false.
        super.onBackPressed()
        val toName = if (TextUtils.isEmpty(finalClassName)) {
            "view_not_found"
        } else {
            finalClassName
        }

        // Requires a challenge whenever a tracker is set, since the authentication id is read with
        // !!.
        tracker?.let {
            tracker?.trackError(
                toName,
                loginTitle,
                loginSubtitle,
                challengeResponse!!.getAutenticationId()
            )
        }
    }
}
