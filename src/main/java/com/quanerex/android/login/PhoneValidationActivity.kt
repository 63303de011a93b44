/*
 * Native screen for the phone validation challenge, showing SMS auto-detection, a call view or an
 * "SMS not detected" view depending on the challenge response. onCreate first checks that the
 * resource is a pending login-by-phone validation and shows an error screen otherwise. It then
 * hands the bound views to the base class fields and the presenter before choosing a view. The SMS
 * view runs a progress bar and subscribes to the "login_sms_retriever" topic; onEvent takes the
 * code, unsubscribes and animates the bar to its maximum. The call and not-detected views share
 * configureView for texts, placeholder and the identifier tag.
 */
package com.quanerex.android.login

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.animation.AccelerateDecelerateInterpolator
import com.quanerex.android.andesui.tag.AndesTagSimple
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.login.api.LoginExceptionCode
import com.quanerex.android.login.api.LoginRequestException
import com.quanerex.android.login.api.data.ChallengeResponseMapper
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.PhoneValidationResource
import com.quanerex.android.login.component.progressbar.MeliCircleProgressBar
import com.quanerex.android.login.data.PhoneValidationLoginFlow
import com.quanerex.android.login.databinding.LoginPhoneValidationBinding
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher
import com.quanerex.android.login.extension.hasPhoneValidationPending
import com.quanerex.android.login.tracker.MeliLoginTracker
import java.util.HashMap
import java.util.NoSuchElementException

@Deprecated(message = "Esta clase será proximamente deprecada para ser invocada mediante webview.")
open class PhoneValidationActivity : AbstractInputActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    var phoneValidationResource: PhoneValidationResource? = null
    /**
     * Set to true only in onEvent, together with smsCode, once a code has arrived.
     */
    var codeReceived = false
    var smsCode: String? = null

    /**
     * Listener for the progress bar animation.
     */
    var progressListener: CodeSentAnimatorListener? = null

    /**
     * Listens for changes in the code text field.
     */
    var textWatcher: CodeInputTextWatcher? = null

    var binding: LoginPhoneValidationBinding? = null
    lateinit var progressBar: MeliCircleProgressBar
    lateinit var identifierTag: AndesTagSimple
    val phoneValidationTracker = MeliLoginTracker()
    /**
     * Subscribed to in showSmsCodeView and unsubscribed from in onEvent and onDestroy, always on
     * the "login_sms_retriever" topic.
     */
    val dispatcher = DataEventDispatcher()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // True when challengeResponse is null, when the mapper returns null, when the flow is not
        // LOGIN_BY_PHONE (compared case-insensitively), when no phone validation is pending, or
        // when mapping throws either caught exception.
        val sessionNotFound = (
            challengeResponse?.let { challenge ->
                try {
                    ChallengeResponseMapper.getPhoneValidationResource(challenge)?.let {
                        PhoneValidationLoginFlow.LOGIN_BY_PHONE.flow.equals(it.flow, true) &&
                            challenge.hasPhoneValidationPending()
                    }
                } catch (ex: NullPointerException) {
                    false
                } catch (ex: IllegalStateException) {
                    false
                }
            } ?: false
            ).not()
        // Mapped again outside the try and kept for the view methods, which read it with !!.
        phoneValidationResource = ChallengeResponseMapper.getPhoneValidationResource(challengeResponse)
        val application = LoginPhoneValidationBinding.inflate(layoutInflater)
        binding = application
        setContentView(application.root)
        scrollView = application.scrollView
        container = application.containerLayout
        secondaryButton = application.secondaryButton
        textField = application.phoneField
        titleView = application.title
        subtitleView = application.subtitle
        progressIndicator = application.spinner
        progressBar = application.progressBar
        identifierTag = application.tag
        // The presenter gets only the views this layout provides, with null in the other slots.
        val components = LoginViewComponents(
            scrollView,
            null,
            secondaryButton,
            null,
            null,
            textField,
            container,
            titleView,
            subtitleView,
            progressIndicator
        )
        // The presenter and toolbar are set up before the session check, so they exist on the
        // error path too.
        presenter = createPresenter(components)
        setupToolbar()

        if (sessionNotFound) {
            launchErrorScreen(LoginRequestException(LoginExceptionCode.RESOURCE_NOT_FOUND))
            return
        }

        try {
            // Order matters: any error in the response wins over the channel. An "sms" channel, in
            // any case, picks the SMS view, and any other channel, null included, picks the call
            // view.
            when {
                challengeResponse!!.errors?.isEmpty() == false -> showSmsNotDetectedView()
                "sms".equals(phoneValidationResource!!.channel, true) -> showSmsCodeView()
                else -> showCallView()
            }

            registerKeyboardListener()
        } catch (npe: NullPointerException) {
            reportError(npe, "PhoneValidationActivity: error occurred setting view.")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops retriever events from reaching a destroyed activity if no code ever arrived.
        dispatcher.unsubscribe("login_sms_retriever", this)
    }

    /**
     * For example, a resource with a flow but a null channel yields a map holding only "flow".
     */
    override fun buildTrackingData(): Map<String, Any>? = HashMap<String, Any>().apply {
        // A missing flow or channel is left out of the map.
        phoneValidationResource?.let {
            it.flow?.let { flow -> put("flow", flow) }
            phoneValidationResource!!.channel?.let { channel -> put("channel", channel) }
        }
    }

    override fun getToolbarTitle(): String? {
        return getString(R.string.login_phone_validation_header)
    }

    /**
     * Inline errors are shown only when the response has an error for "phone_validation".
     */
    override val isInlineErrorEnabled: Boolean
        get() = challengeResponse!!.hasErrorFor("phone_validation")

    override fun submitChallenge(userInput: ChallengeAnswer) {
        PhoneChallengeResponses.addPhoneValidationResponse(userInput, challengeResponse)
    }

    override fun getInputText(): String = presenter!!.getInputText()?.toString().orEmpty()

    override fun getCaptchaKey(): String = "phone_validation"

    /**
     * An "invalid_code" cause stays on this screen with an inline error, while any other cause
     * restarts planning with the login navigation.
     */
    override fun handleGenericError(errorResource: ChallengeResponseResource.Error) {
        if ("invalid_code" == errorResource.cause) {
            val error = getString(R.string.login_phone_validation_invalid_code)
            presenter!!.showError(error)
            titleView!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            subtitleView!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            identifierTag.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            LoginManager.getInstance().restartPlanning(challengeResponse!!.embedded.login.navigation)
        }
    }

    override fun onEvent(data: Bundle) {
        super.onEvent(data)
        // A bundle without "code" returns before unsubscribing, so the screen keeps listening for
        // a later event.
        val code = data.getString("code") ?: return
        dispatcher.unsubscribe("login_sms_retriever", this)
        smsCode = code
        codeReceived = true

        // Completes the progress animation up to its maximum.
        val circleProgressBar = progressBar
        val listener = progressListener
        // The current progress is read first; then the running animator and its listeners are
        // cleared so the old animation cannot finish on its own.
        val progress = circleProgressBar.progressBar.progress
        circleProgressBar.animator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        // For example, at progress 40 of a max of 100, a new animator runs from 40 to 100 over
        // finishAnimTime with the stored listener. At 0, nothing is animated and only inProgress
        // is cleared.
        if (progress > 0) {
            val animator = ObjectAnimator.ofInt(
                circleProgressBar.progressBar,
                "progress",
                progress,
                circleProgressBar.progressBar.max
            )
            circleProgressBar.animator = animator
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = circleProgressBar.finishAnimTime.toLong()
            if (listener != null) {
                animator.addListener(listener)
            }
            animator.start()
        }
        circleProgressBar.inProgress = false
    }

    /**
     * The "response" extra is parsed as JSON into a ChallengeResponseResource. Missing extras or a
     * null or unparsable payload end in the catch, which reports the failure and opens the error
     * screen. Without errors, the screen reloads phoneValidationResource from challengeResponse
     * and switches to the call view.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            val deeplinkResponse = intent!!.extras!!.getString("response")
            val response = GsonParser.getInstance().fromJsonString(
                deeplinkResponse,
                ChallengeResponseResource::class.java
            ) as ChallengeResponseResource
            if (response.errors == null) {
                phoneValidationResource = ChallengeResponseMapper.getPhoneValidationResource(challengeResponse)
                showCallView()
            }
        } catch (e: Exception) {
            reportError(e, "PhoneValidationActivity: onNewIntent can get resource from intent")
            launchErrorScreen(
                LoginRequestException(
                    LoginExceptionCode.PHONE_VALIDATION_NATIVE_RESOURCE_NOT_FOUND
                )
            )
        }
    }

    /**
     * Wraps the exception with the message in a TrackableException before reporting it to
     * CrashReporter.
     */
    fun reportError(e: Exception, message: String) {
        val exception = TrackableException(message, e)
        CrashReporter.report(exception)
    }

    fun showSmsCodeView() {
        // The listener is created once and reused on later calls.
        if (progressListener == null) {
            progressListener = CodeSentAnimatorListener(this)
        }

        // Setting max time of progress bar
        val maxTime = if (phoneValidationResource!!.animation != null &&
            phoneValidationResource?.animation?.duration != null
        ) {
            phoneValidationResource?.animation?.duration?.max ?: 20000
        } else {
            20000 // Default value, in case we don't receive it from server
        }
        progressBar.apply {
            maxProgressTime = maxTime
            startProgress(progressListener)
        }

        // The toolbar is hidden while the code is awaited; configureView shows it again.
        with(actionBarToolbar) {
            visibility = View.GONE
        }

        // Subscribing after the progress bar has started lets onEvent finish that bar once a code
        // is detected.
        dispatcher.subscribe("login_sms_retriever", this)
    }

    fun showCallView() {
        // View messages for the call flow.
        val title = getString(R.string.login_phone_validation_call_title)
        // The subtitle is empty when the user was identified by phone (compared
        // case-insensitively); otherwise it shows the international phone format.
        val subtitle = if ("phone".equals(challengeResponse!!.embedded.login.embedded.user.identifiedBy, true)) {
            ""
        } else {
            val phoneFormat = getString(R.string.login_phone_validation_call_sent_to)
            String.format(phoneFormat, phoneValidationResource!!.phone.formatting.international)
        }
        // Title and subtitle are announced together as one accessibility message.
        titleView.announceForAccessibility("$title. $subtitle")
        configureView(title, subtitle, getString(R.string.login_try_other_way))
    }

    fun showSmsNotDetectedView() {
        val subtitle = getString(R.string.login_phone_validation_could_not_detect_sms_code_when_phone)
        subtitleView!!.announceForAccessibility(subtitle)
        configureView(
            getString(R.string.login_phone_validation_title),
            subtitle,
            getString(R.string.login_resend_by_call)
        )
        // Each error goes through handleGenericError, so "invalid_code" adds an inline error while
        // any other cause restarts planning.
        challengeResponse!!.errors?.forEach { handleGenericError(it) }
    }

    fun configureView(title: String?, subtitle: String?, buttonText: String?) {
        // Hides the SMS progress bar; the text watcher is created once and attached to the field.
        progressBar.visibility = View.GONE

        val fieldView = textField

        if (textWatcher == null) {
            textWatcher = CodeInputTextWatcher(this, fieldView)
            fieldView.textWatcher = textWatcher
        }

        with(titleView) {
            visibility = View.VISIBLE
        }
        with(subtitleView) {
            visibility = View.VISIBLE
        }
        with(textField) {
            visibility = View.VISIBLE
        }
        with(secondaryButton) {
            visibility = View.VISIBLE
        }
        with(identifierTag) {
            visibility = View.VISIBLE
        }
        with(actionBarToolbar) {
            visibility = View.VISIBLE
        }

        titleView!!.text = title
        subtitleView!!.text = subtitle
        secondaryButton.text = buttonText
        secondaryButton.setOnClickListener(ResendChannelClickListener(this))

        // With touch exploration on, the title is used as placeholder instead of the dash pattern.
        val accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (accessibilityManager.isTouchExplorationEnabled) {
            fieldView.placeholder = title
        } else {
            // A code length of zero or less falls back to 6. At 6, index 3 gets the wider
            // separator, giving "— — —   — — — "; at 5, the gap comes before the third dash.
            val fieldCodeLength =
                phoneValidationResource!!.codeLength.takeIf { it > 0 } ?: 6
            val builder = StringBuilder()
            for (i in 0 until fieldCodeLength) {
                if (i == fieldCodeLength / 2) {
                    builder.append("  — ")
                } else {
                    builder.append("— ")
                }
            }
            fieldView.placeholder = builder.toString()
        }
        identifierTag.setupDismsissableCallback { requestBackToPreviousLoginStep() }
        // An empty identifier is only reported; the tag is still set to it below.
        if (phoneValidationResource!!.userIdentifier.isNullOrEmpty()) {
            reportError(
                java.util.NoSuchElementException(),
                "PhoneValidationActivity: null or empty user identifier received"
            )
        }
        identifierTag.text = phoneValidationResource!!.userIdentifier
        titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        subtitleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        identifierTag.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Dismissing the identifier tag ("not you?") goes back to the previous login step, as the
     * back button does.
     */
    private fun requestBackToPreviousLoginStep() {
        onBackPressed()
    }
}
