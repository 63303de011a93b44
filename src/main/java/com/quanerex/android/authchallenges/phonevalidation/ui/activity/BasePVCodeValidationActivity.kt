/*
 * Runs the screen where the user types the phone-validation code, from reading the opening deep
 * link to leaving through the callback URI or a restart. `onCreate` turns the deep link's query
 * values into `PVValidationInfo` on the view model, then sets up the code field and the WhatsApp
 * and phone-call links according to the `channel` parameter. LiveData streams from the view model
 * reach the private handlers through `ObserverAdapter`; these handlers update the field, show
 * snackbars or open deep links. The `pvAttemptData` must be set before `setSentToMessage`,
 * `restartChallenge` or the callback handlers read it. Subclasses supply the `viewModel`.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.authchallenges.AnimRes
import com.quanerex.android.authchallenges.LayoutRes
import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.StringRes
import com.quanerex.android.authchallenges.commons.ui.activity.AuthChallengesBaseActivity
import com.quanerex.android.authchallenges.commons.ui.textfield.LinkClickableSpan
import com.quanerex.android.authchallenges.components.andes.AndesCodeValidationState
import com.quanerex.android.authchallenges.databinding.PvCodeValidationBinding
import com.quanerex.android.authchallenges.deeplink.DeepLinkBuilder
import com.quanerex.android.authchallenges.phonevalidation.data.PVRequestResult
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVSendCodeViaChannelResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerError
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVServerErrorCode
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVValidationInfo
import com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.PVCodeValidationTrackerViewModel
import com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.event.CodeValidationSubmitTracker
import com.quanerex.android.authchallenges.phonevalidation.ui.viewmodel.PVCodeValidationViewModel
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import java.util.Locale

/**
 * Subclasses only provide `viewModel`; all screen logic and the `pv_sms_retriever_event`
 * subscription live here.
 */
@Suppress("TooManyFunctions")
abstract class BasePVCodeValidationActivity :
    AuthChallengesBaseActivity(LayoutRes.authchallenges_activity_pv_code_validation),
    EventListener2 {

    /**
     * Builds the deep link that `restartChallenge` opens to start this challenge again.
     */
    private val deepLinkBuilder = DeepLinkBuilder()

    /**
     * Keeps `contextual`, `entity` and the current channel for tracking, and reuses them for the
     * max-attempts and restart links.
     */
    private val trackerViewModel = PVCodeValidationTrackerViewModel()

    /**
     * Lazy, so `findViewById` runs only on first access, after the base class has set the layout.
     */
    private val bindingLazy: Lazy<PvCodeValidationBinding> = lazy {
        PvCodeValidationBinding.bind(findViewById(R.id.authchallenges_container))
    }

    override val viewBinding: PvCodeValidationBinding
        get() = bindingLazy.value

    /**
     * Must return the same instance every time, because `onCreate` observes its streams and later
     * code reads `pvAttemptData` from it.
     */
    abstract val viewModel: PVCodeValidationViewModel

    /**
     * An error retries by sending through WhatsApp again, and only when the error carries a
     * throwable. The countdown restarts on every result, success or failure, so the links come
     * back when it reaches zero.
     */
    private val sendCodeViaWhatsappCallback: (PVRequestResult<PVSendCodeViaChannelResponse>) -> Unit = { result ->
        if (result is PVRequestResult.ErrorResource && result.e != null) {
            handleError(14, result.e, ::sendCodeViaWhatsApp)
        }
        viewModel.startCountDownTimer()
    }

    /**
     * Same as the WhatsApp callback, but the retry sends the code by phone call.
     */
    private val sendCodeViaPhoneCallback: (PVRequestResult<PVSendCodeViaChannelResponse>) -> Unit = { result ->
        if (result is PVRequestResult.ErrorResource && result.e != null) {
            handleError(14, result.e, ::sendCodeViaPhoneCall)
        }
        viewModel.startCountDownTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = viewBinding.pvCodeValidationToolbar
        setupToolbar(toolbar)

        // The lifecycle owner is this activity, so each observer is removed when the activity is
        // destroyed.
        viewModel.run {
            codeValidationResponse.observe(
                this@BasePVCodeValidationActivity,
                ObserverAdapter(::handleCodeValidationResponse)
            )
            sendCodeViaWhatsAppResponse.observe(
                this@BasePVCodeValidationActivity,
                ObserverAdapter(sendCodeViaWhatsappCallback)
            )
            sendCodeViaPhoneCallResponse.observe(
                this@BasePVCodeValidationActivity,
                ObserverAdapter(sendCodeViaPhoneCallback)
            )
            countDownStatus.observe(
                this@BasePVCodeValidationActivity,
                ObserverAdapter(::handleCountDownUpdate)
            )
            // Emitted values are ignored; only the signal matters.
            taskVerifyingCompleted.observe(
                this@BasePVCodeValidationActivity,
                ObserverAdapter<Any?> { handleVerifyingCompleted() }
            )
            taskVerifiedDelayCompleted.observe(
                this@BasePVCodeValidationActivity,
                ObserverAdapter<Any?> { handleVerifiedDelayCompleted() }
            )
        }

        // Deep-link parsing and field setup run only on a fresh start, not when the activity is
        // recreated from saved state.
        if (savedInstanceState == null) {
            // Stops at the first missing or empty tracking parameter
            val trackingParams = run trackingParams@{
                val values = listOf("contextual", "entity").map { key ->
                    getQueryParameter(key)?.takeIf { it.isNotEmpty() } ?: run {
                        CrashReporter.log("Phone Validation: Empty or NULL value of $key")
                        // Returning from the labelled `run` makes `trackingParams` null as a
                        // whole, so one bad key is enough to show the error screen.
                        return@trackingParams null
                    }
                }
                // The indexes follow the order of the key list: 0 is contextual and 1 is entity.
                Pair(values[0], values[1])
            }
            // The positions in this list decide the `it[0]`..`it[3]` mapping below, so reordering
            // one needs reordering the other.
            val params = getRequiredQueryValues(
                listOf(
                    "phone_validation_id",
                    "phone_intl_fmt",
                    "code_length",
                    "callback"
                )
            )
            val attemptData = params?.let {
                // A `NumberFormatException` while building the info is treated like a missing
                // parameter and leads to the error screen below.
                try {
                    PVValidationInfo(
                        id = it[0],
                        phoneInternationalFormat = it[1],
                        codeLength = it[2],
                        callback = it[3]
                    )
                } catch (exception: NumberFormatException) {
                    CrashReporter.log("AuthChallenges: cannot create PVAttemptData due to NumberFormatException on Code Length")
                    null
                }
            }
            // Both the tracking pair and the attempt data are required; if either is null, nothing
            // is bound and the error screen is shown.
            if (trackingParams != null && attemptData != null) {
                val (contextual, entity) = trackingParams

                trackerViewModel.contextual = contextual
                trackerViewModel.entity = entity
                viewModel.pvAttemptData = attemptData

                // A missing `channel` leaves `currentChannel` as it was, which falls through to
                // the automatic-detection branch.
                getQueryParameter("channel")?.let { trackerViewModel.currentChannel = it }
                // The match is exact against lowercase text, so `channel=whatsapp` selects this
                // branch but `channel=WhatsApp` falls to the default branch.
                if (trackerViewModel.currentChannel == "WHATSAPP".lowercase(Locale.getDefault())) {
                    viewBinding.validation.text = ""
                    viewBinding.titleText.text = getString(StringRes.authchallenges_enter_received_validation_code_whatsapp)
                    setSentToMessage(StringRes.authchallenges_validation_code_sended_to)
                    // Automatic SMS detection is turned off for this channel, so a retrieved
                    // message can't overwrite what the user types; removing the sticky event also
                    // drops one already posted.
                    DataDispatcher.unsubscribe("pv_sms_retriever_event", this)
                    DataDispatcher.removeSticky("pv_sms_retriever_event")
                    showPhoneCallLink()
                    showWhatsappLink()
                    viewModel.startCountDownTimer()
                    viewModel.setNotFirstAttempt()
                    viewBinding.validation.hideProgressIndicator()
                    viewBinding.validation.helper = null
                } else if (trackerViewModel.currentChannel == "CALL".lowercase(Locale.getDefault())) {
                    viewBinding.validation.text = ""
                    viewBinding.titleText.text = getString(StringRes.authchallenges_enter_received_validation_code_call)
                    setSentToMessage(StringRes.authchallenges_validation_code_called_to)
                    DataDispatcher.unsubscribe("pv_sms_retriever_event", this)
                    DataDispatcher.removeSticky("pv_sms_retriever_event")
                    viewModel.setNotFirstAttempt()
                    showPhoneCallLink()
                    showWhatsappLink()
                    viewModel.startCountDownTimer()
                    viewBinding.validation.hideProgressIndicator()
                    viewBinding.validation.helper = null
                } else {
                    viewBinding.validation.text = ""

                    setSentToMessage(StringRes.authchallenges_validation_code_detection_attempt)
                    showPhoneCallLink()
                    showWhatsappLink()
                    viewModel.startCountDownTimer()
                    viewBinding.validation.run {
                        progressIndicator.visibility = View.VISIBLE
                        progressIndicator.start()
                        helper = getString(StringRes.authchallenges_waiting_for_validation_code)
                    }
                    // The sticky subscription delivers an event posted before this point, so a
                    // message retrieved early still fills the field.
                    DataDispatcher.subscribeWithSticky("pv_sms_retriever_event", this)
                }
                viewBinding.validation.isEnabled = true
                viewBinding.validation.state = AndesCodeValidationState.IDLE
                // The field accepts exactly as many characters as the validated code length.
                viewBinding.validation.maxCharacters = viewModel.codeLength
                viewBinding.validation.textComponent.addTextChangedListener(
                    PVCodeTextWatcher(this)
                )

                // The view is tracked once per fresh start, only when parsing succeeded.
                trackerViewModel.sendCodeValidationViewTrack()
            } else {
                val errorMessage = "AuthChallenges: Empty or null query params in PV Code Validation deep link"
                // Code 14 is the same code that every error path on this screen passes.
                showErrorScreen(14, Throwable(errorMessage), javaClass.name)
            }
        }
        // A restart started by `restartChallenge` sets this extra, so the slide animation plays
        // only on the first entry.
        if (!intent.getBooleanExtra("isRestarting", false)) {
            overridePendingTransition(
                AnimRes.authchallenges_slide_in_from_right,
                AnimRes.authchallenges_slide_out_to_left
            )
        }

        window.decorView.setBackgroundColor(
            ColorTokenResolver.getThemeAttributeData(
                this,
                AndesColorTokens.andesColorBackgroundTertiary
            )
        )
    }

    override fun engineClass(): Class<out Any> = BaseEventDispatcher::class.java

    /**
     * Events arrive on the main thread, so `onEvent` can write to views directly.
     */
    override fun threadMode(): ThreadMode {
        return ThreadMode.MAIN
    }

    /**
     * Bundles without `pv_registration_message` are ignored. The first message fills the field,
     * then the subscription and the sticky copy are dropped so it is applied only once.
     */
    override fun onEvent(bundle: Bundle) {
        val message = bundle.getString("pv_registration_message")
        message?.let {
            viewBinding.validation.text = it
            DataDispatcher.unsubscribe("pv_sms_retriever_event", this)
            DataDispatcher.removeSticky("pv_sms_retriever_event")
        }
    }

    /**
     * An error without a throwable is ignored. The retry validates whatever text is in the field
     * at the moment of the retry.
     */
    private fun handleCodeValidationResponse(result: PVRequestResult<PVCodeValidationResponse>) {
        when (result) {
            is PVRequestResult.LoadingResource -> showVerifyingState()
            is PVRequestResult.PVResultSuccess -> handleValidationSuccess(result)
            is PVRequestResult.ErrorResource -> result.e?.let { error ->
                handleError(
                    code = 14,
                    throwable = error
                ) { viewModel.validateCode(application, viewBinding.validation.text.orEmpty()) }
            }
        }
    }

    protected open fun handleValidationSuccess(result: PVRequestResult.PVResultSuccess<PVCodeValidationResponse>) {
        trackerViewModel.sendCodeSubmitEventTrack(CodeValidationSubmitTracker.Status.SUCCESS)
        viewBinding.validation.run {
            helper = getString(StringRes.authchallenges_verified_code)
            state = AndesCodeValidationState.SUCCESS
            hideProgressIndicator()
        }
        val uri = Uri.parse(viewModel.pvAttemptData.callback)
            .buildUpon()
            .appendQueryParameter("transaction_code", result.data.transactionCode)
            .build()
        viewModel.saveStartActivityUri(uri)
    }

    /**
     * Only `ATTEMPTS_EXCEEDED` leaves the screen, opening the max-attempts link with the tracking
     * values; every other server or client error shows a snackbar with a retry.
     */
    private fun handleError(code: Int, throwable: Throwable, retry: () -> Unit) {
        when (throwable) {
            is PVServerError ->
                when (throwable.code) {
                    PVServerErrorCode.ATTEMPTS_EXCEEDED -> {
                        val deepLink = Uri.parse("exampleapp://phone_validation/max_attempts")
                            .buildUpon()
                            .appendQueryParameter("contextual", trackerViewModel.contextual)
                            .appendQueryParameter("entity", trackerViewModel.entity)
                            .build()
                        startActivity(SafeIntent(this, deepLink))
                    }
                    else -> showError(code, throwable, retry)
                }
            else -> showError(code, throwable, retry)
        }
    }

    /**
     * The retry runs when the snackbar's action is clicked.
     */
    private fun showError(code: Int, throwable: Throwable, retry: () -> Unit) {
        showErrorSnackBar(
            viewBinding.codeValidationNestedScrollView,
            throwable,
            javaClass.name,
            code,
            View.OnClickListener { retry() }
        )
    }

    /**
     * Only zero acts: it enables both resend links again, which the send methods disabled before
     * their request.
     */
    private fun handleCountDownUpdate(count: Int) {
        if (count == 0) {
            setWhatsappLinkEnabled(true)
            setPhoneCallLinkEnabled(true)
        }
    }

    /**
     * Once the view model signals that verifying finished, the invalid-code flow runs.
     */
    private fun handleVerifyingCompleted() {
        launchInvalidCodeFlow()
    }

    /**
     * A successful verification, after its delay, restarts the challenge with reason `success`.
     */
    private fun handleVerifiedDelayCompleted() {
        restartChallenge(restartReason = "success")
    }

    /**
     * The callback gets `transaction_code=invalid`, unlike the real code appended on success.
     */
    private fun launchInvalidCodeFlow() {
        val uri = Uri.parse(viewModel.pvAttemptData.callback)
            .buildUpon()
            .appendQueryParameter("transaction_code", "invalid")
            .build()
        startActivity(SafeIntent(this, uri))
    }

    /**
     * The link is disabled before the request, so repeated taps don't send again; it is enabled
     * again only when the countdown reaches zero.
     */
    internal fun sendCodeViaPhoneCall() {
        setPhoneCallLinkEnabled(false)
        viewModel.sendCodeViaPhoneCall(application)
    }

    internal fun sendCodeViaWhatsApp() {
        setWhatsappLinkEnabled(false)
        viewModel.sendCodeViaWhatsApp(application)
    }

    protected fun showPhoneCallLink() {
        viewBinding.sendViaPhoneText.apply {
            visibility = View.VISIBLE
            setOnClickListener { sendCodeViaPhoneCall() }
        }
    }

    /**
     * Colour follows state: accent when enabled and the disabled text colour otherwise. The
     * WhatsApp link uses the same pair below.
     */
    internal fun setPhoneCallLinkEnabled(enabled: Boolean) {
        viewBinding.sendViaPhoneText.run {
            isEnabled = enabled
            setTextColor(
                ColorTokenResolver.getThemeAttributeData(
                    this@BasePVCodeValidationActivity,
                    if (enabled) {
                        AndesColorTokens.andesColorFillAccent
                    } else {
                        AndesColorTokens.andesColorTextDisabled
                    }
                )
            )
        }
    }

    protected fun showWhatsappLink() {
        viewBinding.sendViaWhatsAppText.apply {
            visibility = View.VISIBLE
            setOnClickListener { sendCodeViaWhatsApp() }
        }
    }

    internal fun setWhatsappLinkEnabled(enabled: Boolean) {
        viewBinding.sendViaWhatsAppText.run {
            isEnabled = enabled
            setTextColor(
                ColorTokenResolver.getThemeAttributeData(
                    this@BasePVCodeValidationActivity,
                    if (enabled) {
                        AndesColorTokens.andesColorFillAccent
                    } else {
                        AndesColorTokens.andesColorTextDisabled
                    }
                )
            )
        }
    }

    /**
     * Result code 2 is set before the base handling finishes the activity, so the caller receives
     * it.
     */
    override fun onBackPressed() {
        setResult(2)
        super.onBackPressed()
    }

    /**
     * Clearing the text and setting it back makes the code field lay out its content again after
     * the configuration change; the old value is read first so it survives.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewBinding.validation.run {
            val oldString = textComponent.text
            textComponent.setText(null)
            textComponent.setText(oldString)
        }
    }

    /**
     * Only the subscription is dropped here; a sticky event stays for the next subscriber.
     */
    override fun onDestroy() {
        DataDispatcher.unsubscribe("pv_sms_retriever_event", this)
        super.onDestroy()
    }

    override fun getErrorContainer(): ViewGroup {
        return viewBinding.codeValidationConstraintLayout
    }

    /**
     * The string resource takes the formatted phone number and the change-number text as its two
     * arguments. The clickable span runs from where the change-number text starts to the end of
     * the full string. `pvAttemptData` must already be set.
     */
    protected fun setSentToMessage(stringResId: Int) {
        val subtitleTextStringFirstPart = viewBinding.subtitleText
        val change_number = getString(StringRes.authchallenges_validation_code_detection_attempt_change_number)
        val fullString = getString(stringResId, viewModel.pvAttemptData.phoneInternationalFormat, change_number)

        val textColorHex = ColorTokenResolver.getThemeAttributeData(this, AndesColorTokens.andesColorFillAccent)
        val spannableStringBuilder = SpannableStringBuilder(fullString)
        // A tap restarts the challenge with reason `change_phone`, stops the countdown and tracks
        // the click.
        val clickableSpan = LinkClickableSpan({
            restartChallenge(restartReason = "change_phone")
            viewModel.cancelCountDownTimer()
            trackerViewModel.sendCodeValidationPhoneChangeConfirmClickTrack()
        }, textColorHex)

        val indexStart = fullString.indexOf(change_number)
        spannableStringBuilder.setSpan(clickableSpan, indexStart, fullString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        subtitleTextStringFirstPart.text = spannableStringBuilder
        subtitleTextStringFirstPart.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The field is disabled and shows the spinner while a validation request is pending.
     */
    fun showVerifyingState() {
        viewBinding.validation.run {
            isEnabled = false
            helper = getString(StringRes.authchallenges_verifying_code)
            state = AndesCodeValidationState.DISABLED
            progressIndicator.visibility = View.VISIBLE
            progressIndicator.start()
        }
    }

    /**
     * Starts this challenge again from a rebuilt deep link that carries the same attempt data and
     * tracking values plus the reason. `isRestarting` skips the entry animation, and
     * `startedFromForm` is copied from the current intent so the flag survives restarts.
     */
    private fun restartChallenge(restartReason: String) {
        val uri = deepLinkBuilder.build(
            id = viewModel.pvAttemptData.id,
            phoneInternationalFormat = viewModel.pvAttemptData.phoneInternationalFormat,
            callback = viewModel.pvAttemptData.callback,
            codeLength = viewModel.pvAttemptData.codeLength,
            restartReason = restartReason,
            contextual = trackerViewModel.contextual,
            entity = trackerViewModel.entity
        )
        val intent = SafeIntent(this, uri)
        intent.putExtra("isRestarting", true)
        intent.putExtra(
            "startedFromForm",
            this.getIntent().getBooleanExtra("startedFromForm", false)
        )
        startActivity(intent)
    }

    /**
     * Equality and hash are taken from the wrapped function, so two adapters built around the same
     * function instance compare equal.
     */
    private class ObserverAdapter<T>(
        private val function: (T) -> Unit
    ) : Observer<T> {

        override fun onChanged(value: T) = function(value)

        override fun equals(other: Any?) = other is ObserverAdapter<*> && function == other.function

        override fun hashCode() = function.hashCode()
    }
}
