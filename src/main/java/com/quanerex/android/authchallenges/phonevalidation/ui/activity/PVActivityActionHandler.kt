/*
 * Turns observed values into UI updates on a code-validation activity, and each handler's switchId
 * picks which branch of invoke runs. Ids 0 and 1 handle the WhatsApp and phone-call resend
 * requests, 2 the code-validation request, 3 a change-phone action, 4 the resend countdown, and 5
 * and 6 boolean triggers. Any other id registers SmsRetrieverReceiver for SMS_RETRIEVED_ACTION,
 * accepting broadcasts only from senders holding SmsRetriever.SEND_PERMISSION. Every other branch
 * casts the context to BasePVCodeValidationActivity and the observed value to the type it expects,
 * so pairing an id with the wrong stream throws a ClassCastException.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.content.Context
import android.content.IntentFilter
import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.components.andes.AndesCodeValidationState
import com.quanerex.android.authchallenges.phonevalidation.data.PVRequestResult
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationResponse
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVCodeValidationResponseStatus
import com.quanerex.android.authchallenges.phonevalidation.data.model.PVResendTimer
import com.quanerex.android.authchallenges.phonevalidation.tracking.codevalidation.event.CodeValidationSubmitTracker
import com.quanerex.android.authchallenges.phonevalidation.utils.SmsRetrieverReceiver
import com.quanerex.android.commons.utils.intent.SafeIntent
import java.util.Locale

/**
 * switchId is fixed at construction, so an instance always runs the same branch;
 * PVPhoneInputObserver builds one with 7 to reach the receiver-registration branch.
 */
internal class PVActivityActionHandler(
    private val context: Context,
    private val switchId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(observedObject: Any?) {
        when (switchId) {
            0 -> with(context as BasePVCodeValidationActivity) {
                // While the resend request is loading the WhatsApp resend control is disabled, and
                // it stays disabled on success because the activity then finishes.
                when (val result = observedObject as PVRequestResult<*>) {
                    is PVRequestResult.LoadingResource -> setWhatsappResendEnabled(false)
                    is PVRequestResult.PVResultSuccess<*> -> {
                        setWhatsappResendEnabled(false)
                        viewBinding.resendWhatsappText.text = getString(R.string.authchallenges_resend_via_whatsapp)
                        // The chosen channel is set as the activity result before finish(), so
                        // whoever started the activity receives it.
                        setResendChannelResult("WHATSAPP".lowercase(Locale.getDefault()))
                        finish()
                    }
                    is PVRequestResult.ErrorResource -> {
                        // On error the resend control and code input are re-enabled, and the
                        // helper and state are reset to IDLE, so the user can retry or type a
                        // code.
                        setWhatsappResendEnabled(true)
                        viewBinding.codeInput.enableInput()
                        viewBinding.codeInput.helper = null
                        viewBinding.codeInput.state = AndesCodeValidationState.IDLE
                        // Error UI appears only when an exception is attached. When the activity
                        // was started with the startedFromForm extra, handleErrorFromForm runs
                        // instead of a retry prompt.
                        result.e?.let { error ->
                            if (intent.getBooleanExtra("startedFromForm", false)) {
                                handleErrorFromForm()
                            } else {
                                // The retry action calls sendCodeViaWhatsApp again.
                                showErrorWithRetry(36, error) { sendCodeViaWhatsApp() }
                            }
                        }
                    }
                }
            }
            // Same flow as branch 0 for the phone-call channel, with 37 and sendCodeViaPhoneCall
            // for the retry.
            1 -> with(context as BasePVCodeValidationActivity) {
                when (val result = observedObject as PVRequestResult<*>) {
                    is PVRequestResult.LoadingResource -> setPhoneCallResendEnabled(false)
                    is PVRequestResult.PVResultSuccess<*> -> {
                        setPhoneCallResendEnabled(false)
                        viewBinding.resendPhoneCallText.text = getString(R.string.authchallenges_resend_via_phone_call)
                        setResendChannelResult("CALL".lowercase(Locale.getDefault()))
                        finish()
                    }
                    is PVRequestResult.ErrorResource -> {
                        setPhoneCallResendEnabled(true)
                        viewBinding.codeInput.enableInput()
                        viewBinding.codeInput.helper = null
                        viewBinding.codeInput.state = AndesCodeValidationState.IDLE
                        result.e?.let { error ->
                            if (intent.getBooleanExtra("startedFromForm", false)) {
                                handleErrorFromForm()
                            } else {
                                showErrorWithRetry(37, error) { sendCodeViaPhoneCall() }
                            }
                        }
                    }
                }
            }
            2 -> with(context as BasePVCodeValidationActivity) {
                when (val result = observedObject as PVRequestResult<*>) {
                    is PVRequestResult.LoadingResource -> showVerifyingState()
                    is PVRequestResult.PVResultSuccess<*> -> {
                        hideKeyboard()
                        // A success result still carries a validation status. SUCCESS passes the
                        // whole result to onCodeValidated, while FAILURE keeps the user on screen
                        // with an invalid-code error, re-enabled input and a FAILURE tracking
                        // event.
                        when ((result.response as PVCodeValidationResponse).status) {
                            PVCodeValidationResponseStatus.SUCCESS -> onCodeValidated(result)
                            PVCodeValidationResponseStatus.FAILURE -> {
                                viewBinding.codeInput.helper =
                                    getString(R.string.authchallenges_textfield_helper_error_invalid_code)
                                viewBinding.codeInput.state = AndesCodeValidationState.ERROR
                                viewBinding.codeInput.enableInput()
                                codeValidationTracker.sendCodeSubmitEventTrack(CodeValidationSubmitTracker.Status.FAILURE)
                            }
                        }
                    }
                    is PVRequestResult.ErrorResource -> {
                        // Tracking SERVER_ERROR and resetting the input happen outside the let, so
                        // they run even when no exception is attached.
                        result.e?.let { error ->
                            if (intent.getBooleanExtra("startedFromForm", false)) {
                                handleErrorFromForm()
                            } else {
                                // Retry is delegated to a PVCodeValidationAction built with this
                                // activity and 1, rather than to a lambda.
                                showErrorWithRetry(35, error, PVCodeValidationAction(this, 1))
                            }
                        }
                        codeValidationTracker.sendCodeSubmitEventTrack(CodeValidationSubmitTracker.Status.SERVER_ERROR)
                        viewBinding.codeInput.enableInput()
                        viewBinding.codeInput.helper = null
                        viewBinding.codeInput.state = AndesCodeValidationState.IDLE
                    }
                }
            }
            3 -> with(context as BasePVCodeValidationActivity) {
                // The result code is set before onBackPressed so it is in place when the activity
                // closes.
                setResult(2)
                codeValidationTracker.sendChangePhoneEventTrack()
                onBackPressed()
            }
            4 -> with(context as BasePVCodeValidationActivity) {
                // Started disables only the WhatsApp resend. Finished re-enables both channels and
                // restores their plain labels, and Ticking rewrites both labels with the remaining
                // time.
                when (val timer = observedObject as PVResendTimer) {
                    is PVResendTimer.Started -> setWhatsappResendEnabled(false)
                    is PVResendTimer.Finished -> {
                        setWhatsappResendEnabled(true)
                        viewBinding.resendWhatsappText.text = getString(R.string.authchallenges_resend_via_whatsapp)
                        setPhoneCallResendEnabled(true)
                        viewBinding.resendPhoneCallText.text = getString(R.string.authchallenges_resend_via_phone_call)
                    }
                    is PVResendTimer.Ticking -> {
                        // formatElapsedTime renders seconds as MM:SS, or as H:MM:SS from one hour
                        // up, so 75 seconds remaining shows as 01:15 inside each countdown string.
                        viewBinding.resendWhatsappText.text = String.format(
                            getString(R.string.authchallenges_resend_via_whatsapp_countdown),
                            DateUtils.formatElapsedTime(timer.secondsRemaining)
                        )
                        viewBinding.resendPhoneCallText.text = String.format(
                            getString(R.string.authchallenges_resend_via_phone_call_countdown),
                            DateUtils.formatElapsedTime(timer.secondsRemaining)
                        )
                    }
                }
            }
            // Only true starts validation; false is ignored. The !! means a null code text throws
            // here.
            5 -> if (observedObject as Boolean) {
                with(context as BasePVCodeValidationActivity) {
                    viewModel.validateCode(application, viewBinding.codeInput.text!!)
                }
            }
            // On true the view model's startActivityUri is opened through SafeIntent. A null URI
            // instead shows an error built from a new Throwable, tagged with the activity's class
            // name.
            6 -> if (observedObject as Boolean) {
                with(context as BasePVCodeValidationActivity) {
                    val startActivityUri = viewModel.startActivityUri
                    if (startActivityUri != null) {
                        startActivity(SafeIntent(applicationContext, startActivityUri))
                    } else {
                        val exception = Throwable("AuthChallenges: Empty or null callback Uri in PV Code Validation deep link")
                        showError(14, exception, javaClass.name)
                    }
                }
            }
            // Invoked once the SMS retriever has started: listen for the incoming SMS
            else -> ContextCompat.registerReceiver(
                context,
                SmsRetrieverReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }
}
