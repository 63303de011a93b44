/*
 * Drives a two-part card step inside one fragment, expiration date first and then security code.
 * Focus on the CVV field marks which part is active, and next, back, touch and scanner events
 * either move between the parts or leave the step. Input is validated locally, copied into the
 * view model's cardStepValue, reported through tracker events, and reflected in stateCardLiveData
 * and updateCvvStepStatus. StepData messages are kept so that, with accessibility on, a failed
 * check announces them. Field text survives recreation through the saved-state Bundle.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.a4
import com.quanerex.android.andesui.searchbox.behavior.ActionDispatchFunction
import com.quanerex.android.ccapcommons.extensions.announceText
import com.quanerex.android.ccapcommons.extensions.isAccessibilityEnabled
import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.data.model.response.scan.ScannerCardData
import com.quanerex.android.cardform.databinding.CardformSecurityInputFragmentBinding
import com.quanerex.android.cardform.internal.CardFormFeatures
import com.quanerex.android.cardform.presentation.delegate.FragmentViewBindingPropertyDelegate
import com.quanerex.android.cardform.presentation.extensions.runWhenStarted
import com.quanerex.android.cardform.presentation.model.StepData
import com.quanerex.android.cardform.presentation.model.UserAction
import com.quanerex.android.cardform.presentation.model.ViewState2
import com.quanerex.android.cardform.presentation.ui.FragmentActionHandler
import com.quanerex.android.cardform.tracks.model.TrackSteps
import com.quanerex.android.cardform.tracks.model.expiration.ExpirationInvalidTrack
import com.quanerex.android.cardform.tracks.model.expiration.ExpirationValidTrack
import com.quanerex.android.cardform.tracks.model.flow.AbortTrack
import com.quanerex.android.cardform.tracks.model.flow.BackTrack
import com.quanerex.android.cardform.tracks.model.flow.NextTrack
import com.quanerex.android.cardform.tracks.model.security.SecurityCvvInvalidTrack
import com.quanerex.android.cardform.tracks.model.security.SecurityCvvValidTrack
import com.quanerex.android.cardform.tracks.model.security.SecurityExpirationTrack
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.pow

class SecurityInputFragment : InputFragment() {

    private val layoutId = R.layout.cardform_security_input_fragment

    /**
     * Holds the last message from the expiration or code StepData, and each new StepData
     * overwrites it, including with null.
     */
    private var pendingMessage: String? = null

    private val bindingDelegate = FragmentViewBindingPropertyDelegate(
        CardformSecurityInputFragmentBinding::class.java,
        this
    )

    private val binding by bindingDelegate

    override fun getLayoutId(): Int = layoutId

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Field text is saved by hand because onViewCreated turns off the inputs' own state
        // saving.
        outState.putString(STATE_EXPIRATION_TEXT, binding.expirationEditText.text)
        outState.putString(STATE_CODE_TEXT, binding.cvvCodeEditText.text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the root view and all its descendants from accessibility services.
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        if (savedInstanceState != null) {
            binding.expirationEditText.text = savedInstanceState.getString(STATE_EXPIRATION_TEXT, "")
            binding.cvvCodeEditText.text = savedInstanceState.getString(STATE_CODE_TEXT, "")
        }
        // With view state saving off, only the Bundle values restore the field text.
        binding.expirationEditText.input.isSaveEnabled = false
        // A touch on the expiration field re-validates it and, if valid, advances the step state
        // to the CVV part. A touch on the CVV field reverts the status with CancelAction.
        binding.expirationEditText.setTouchListener {
            onExpirationCompleted()
        }
        binding.cvvCodeEditText.input.isSaveEnabled = false
        binding.cvvCodeEditText.setTouchListener {
            onCvvStepStarted()
        }
    }

    override fun observeViewModel() {
        a4.b(viewModel.expirationLiveData, viewLifecycleOwner, ::onSecurityState)
        a4.b(viewModel.codeLiveData, viewLifecycleOwner, ::onCodeState)
        a4.b(viewModel.scannerCardDataLiveData, viewLifecycleOwner, ::onScannerCardData)
    }

    private fun onScannerCardData(scannerCardData: ScannerCardData) {
        // Validation of the scanned date only passes if this formatted resource text satisfies
        // matchesPattern and the month/year split in isExpirationValid.
        val textExpDate = getString(R.string.cardform_card_expiration_date, scannerCardData.expirationMonth, scannerCardData.expirationYear)
        with(binding.expirationEditText) {
            text = textExpDate
            clearFocus()
            // When the date is valid, onExpirationCompleted runs isExpirationValid again, which
            // writes the expiration into cardStepValue a second time.
            if (!isExpirationValid()) {
                focusForAccessibility()
            } else {
                onExpirationCompleted()
            }
        }
    }

    private fun onSecurityState(securityState: StepData) {
        // The error shown here reads expirationLiveData.value, and pendingMessage only feeds later
        // announcements.
        showExpirationDateErrorMessage()
        pendingMessage = securityState.message
    }

    private fun onCodeState(securityState: StepData) {
        pendingMessage = securityState.message
    }

    /**
     * Runs function only when accessibility is off or no message is pending. Otherwise both field
     * errors are shown and the message is announced instead. With no attached context, nothing
     * runs.
     */
    private fun runAfterAnnouncement(function: () -> Unit) {
        context?.let {
            if (it.isAccessibilityEnabled() && pendingMessage.isNotNullOrEmpty()) {
                showCvvErrorMessage()
                showExpirationDateErrorMessage()
                it.announceText(pendingMessage ?: "")
            } else {
                function()
            }
        }
    }

    override fun onInputReset() {
        super.onInputReset()
        // Unlike the super call used when advancing to the CVV part, this override also returns
        // focus to the expiration field.
        binding.expirationEditText.focusForAccessibility()
    }

    override fun onStepEnter() {
        runWhenStarted { binding.expirationEditText.focusForAccessibility() }
    }

    /**
     * Other methods here call super.updateProgressFromPager directly to skip the ViewState2.Error
     * update and CVV focus added here.
     */
    override fun updateProgressFromPager() {
        super.updateProgressFromPager()
        viewModel.stateCardLiveData.value = ViewState2.Error
        with(binding.cvvCodeEditText) {
            focusForAccessibility()
        }
    }

    /**
     * While the CVV field has focus, back stays in this fragment and returns to the expiration
     * part. Otherwise the step is left through move with ViewState2.Success.
     */
    override fun dispatchIndexMove(
        index: Int,
        move: ActionDispatchFunction
    ) {
        if (binding.cvvCodeEditText.hasFocus()) {
            with(viewModel) {
                tracker.trackEvent(BackTrack(TrackSteps.SECURITY.type))
                stateCardLiveData.value = ViewState2.Idle
                updateCvvStepStatus(UserAction.CancelAction)
            }
            super.updateProgressFromPager()
            binding.expirationEditText.focusForAccessibility()
        } else {
            viewModel.stateCardLiveData.value = ViewState2.Success
            viewModel.tracker.trackEvent(BackTrack(TrackSteps.EXPIRATION.type))
            move(index)
        }
    }

    override fun dispatchMove(
        index: Int,
        move: FragmentActionHandler
    ) {
        runWhenStarted {
            onNextPressed(move, index)
        }
    }

    private fun onNextPressed(
        move: FragmentActionHandler,
        index: Int
    ) {
        with(binding) {
            // Expiration focus means the first part is active, and any other focus state is
            // handled as the CVV part.
            if (expirationEditText.hasFocus()) {
                if (isExpirationValid()) {
                    // This is the same advance sequence as in onExpirationCompleted, so keep the
                    // two in step.
                    with(viewModel) {
                        tracker.trackEvent(ExpirationValidTrack())
                        tracker.trackEvent(NextTrack(TrackSteps.EXPIRATION.type))
                        stateCardLiveData.value = ViewState2.Error
                        updateCvvStepStatus(UserAction.ConfirmAction)
                    }
                    // Calling super.onInputReset skips this class's override, which would pull
                    // focus back to the expiration field.
                    super.onInputReset()
                    cvvCodeEditText.focusForAccessibility()
                } else {
                    viewModel.tracker.trackEvent(ExpirationInvalidTrack())
                    runAfterAnnouncement(::showExpirationDateErrorMessage)
                }
            } else {
                // The code is stored in cardStepValue before validation, so rejected input is kept
                // there too.
                val code = cvvCodeEditText.text
                viewModel.updateCardStepInfo(
                    viewModel.cardStepValue.copy(
                        securityCode = code
                    )
                )
                // A code is accepted if it is empty while the new endpoint is on and the code is
                // optional, or if it parses as an Int, the field reports complete and it matches
                // the pattern. For example, '12a' fails the Int parse.
                if ((CardFormFeatures.isNewEndpointEnabled()
                    && viewModel.isSecurityCodeOptional()
                    && code.isEmpty())
                    || (code.toIntOrNull() != null && cvvCodeEditText.isComplete && cvvCodeEditText.matchesPattern())
                ) {
                    viewModel.tracker.trackEvent(SecurityCvvValidTrack())
                    viewModel.tracker.trackEvent(NextTrack(TrackSteps.SECURITY.type))
                    viewModel.stateCardLiveData.value = ViewState2.Idle
                    viewModel.updateCvvStepStatus(UserAction.CancelAction)
                    move(index)
                    // Completed is set only after move returns, and the Idle update comes before
                    // it.
                    viewModel.stateCardLiveData.value = ViewState2.Completed
                } else {
                    viewModel.tracker.trackEvent(SecurityCvvInvalidTrack())
                    runAfterAnnouncement(::showCvvErrorMessage)
                }
            }
        }
    }

    /**
     * Logs an abort for whichever part is active, judged by CVV focus.
     */
    override fun trackFlowStart() {
        with(viewModel) {
            if (binding.cvvCodeEditText.hasFocus()) {
                tracker.trackEvent(AbortTrack(TrackSteps.SECURITY.type))
            } else {
                tracker.trackEvent(AbortTrack(TrackSteps.EXPIRATION.type))
            }
        }
    }

    /**
     * Used by the expiration touch listener and by scanner input. On success it advances to the
     * CVV part without moving focus there, unlike onNextPressed.
     */
    private fun onExpirationCompleted() {
        if (isExpirationValid()) {
            viewModel.stateCardLiveData.value = ViewState2.Error
            viewModel.tracker.trackEvent(ExpirationValidTrack())
            viewModel.tracker.trackEvent(NextTrack(TrackSteps.EXPIRATION.type))
            viewModel.updateCvvStepStatus(UserAction.ConfirmAction)
            super.onInputReset()
        } else {
            binding.expirationEditText.focusForAccessibility()
            runAfterAnnouncement(::showExpirationDateErrorMessage)
            viewModel.tracker.trackEvent(ExpirationInvalidTrack())
        }
    }

    private fun onCvvStepStarted() {
        // Calls the base progress update directly, so this class's override does not set
        // ViewState2.Error or focus the CVV field.
        super.updateProgressFromPager()
        viewModel.updateCvvStepStatus(UserAction.CancelAction)
        viewModel.stateCardLiveData.value = ViewState2.Idle
        viewModel.tracker.trackEvent(BackTrack(TrackSteps.SECURITY.type))
    }

    override fun trackViewShown() {
        viewModel.tracker.trackView(SecurityExpirationTrack())
    }

    private fun showExpirationDateErrorMessage() {
        showFieldError(binding.expirationEditText, viewModel.expirationLiveData.value, binding.expirationEditText.errorType)
    }

    private fun showCvvErrorMessage() {
        showFieldError(binding.cvvCodeEditText, viewModel.codeLiveData.value, binding.cvvCodeEditText.errorType)
    }

    /**
     * Returns true only for month/year text that is not before the current month. As a side effect
     * it always copies the field text into cardStepValue first, even when the text is rejected.
     */
    private fun isExpirationValid(): Boolean {
        with(binding.expirationEditText) {
            viewModel.updateCardStepInfo(
                viewModel.cardStepValue.copy(
                    expiration = text
                )
            )
            // A null input text or a failed matchesPattern falls through to false.
            input.text?.let {
                if (it.isNotEmpty() && matchesPattern()) {
                    val expiration: String = binding.expirationEditText.text
                        .takeIf { string -> string.isNotEmpty() } ?: return false
                    // The text needs exactly one slash, a month that parses into 1..12 (a
                    // non-numeric month gives null, which is outside the range) and a two-digit
                    // year.
                    val monthAndYear = expiration.trim().split('/')
                    if (monthAndYear.size == 2) {
                        if ((1..12).contains(monthAndYear[0].toIntOrNull()) &&
                            monthAndYear[1].matches(Regex("[0-9]{2}"))
                        ) {

                            val date = Date()
                            // Uses the default time zone, and Calendar.MONTH is zero-based, hence
                            // the plus one.
                            val cal =
                                Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
                            cal.time = date

                            val currentYear = cal[Calendar.YEAR]
                            val currentMonth = cal[Calendar.MONTH] + 1

                            val giftExpMonth = monthAndYear[0]
                            val giftExpYear = monthAndYear[1]

                            val ten = 10.0
                            val putUnNumberAsDecimalNumber = 2
                            // Two-digit years are placed in the current century
                            val factor = ten.pow(putUnNumberAsDecimalNumber).toInt()
                            // Integer division drops the last two digits: 2031 / 100 * 100 = 2000,
                            // so an input year of '33' becomes 2033.
                            val expirationCenturyYear = currentYear / factor * factor

                            val expirationYear = expirationCenturyYear + giftExpYear.toInt()

                            // The current month still counts as valid: with year 2031 and month 6,
                            // '06/31' passes and '05/31' fails.
                            return expirationYear > currentYear ||
                                expirationYear == currentYear && giftExpMonth.toInt() >= currentMonth
                        }
                    }
                }
            }
            return false
        }
    }

    companion object {
        /**
         * These are the Bundle keys shared by onSaveInstanceState and onViewCreated.
         */
        private const val STATE_EXPIRATION_TEXT = "expiration_text"
        private const val STATE_CODE_TEXT = "code_text"
    }
}
